/*
 * Shows four server images, each wired to ServerClickListener with codes 0 to 3 in order, after
 * starting ads and a banner manager.
 */
package com.obvetra.makerposter.Acivity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvetra.makerposter.R;

import ads.AdInitializer;

import app.listeners.ServerClickListener;

import ads.BannerAdManager;

public class Server_Activity extends AppCompatActivity   {

    public ImageView imageOne,imageTwo,imageThree,imageFour;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        // Ads are initialized before the banner manager is created, the same order the category
        // and main screens use.
        AdInitializer.initialize(this);
        new BannerAdManager(this);

        imageOne = findViewById(R.id.one);
        imageTwo = findViewById(R.id.two);
        imageThree = findViewById(R.id.three);
        imageFour = findViewById(R.id.four);

        imageOne.setOnClickListener(new ServerClickListener(this, 0));
        imageTwo.setOnClickListener(new ServerClickListener(this, 1));
        imageThree.setOnClickListener(new ServerClickListener(this, 2));
        imageFour.setOnClickListener(new ServerClickListener(this, 3));


    }



}
