/*
 * Shows the policy page from StoreConfig.privacyUrl in a WebView, with a loading dialog passed to
 * PolicyWebViewClient together with this activity.
 */
package com.obvetra.makerposter.Acivity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.obvetra.makerposter.R;

import ui.BackClickListener;

import app.listeners.PolicyWebViewClient;

import adconfig.StoreConfig;

public class Privacy_Policy extends AppCompatActivity {

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webviewpolicy);
        // Indeterminate and not cancelable by the user, so it stays up until code dismisses it.
        ProgressDialog progressDialog = ProgressDialog.show(this, "Loading", "Please wait...", true);
        progressDialog.setCancelable(false);

        webView = findViewById(R.id.WebView);
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this, 3));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Together these zoom the page out so that its full width fits the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webView.setWebViewClient(new PolicyWebViewClient(this, progressDialog));
        webView.loadUrl(StoreConfig.privacyUrl);

    }

    @Override
    public AppCompatDelegate getDelegate() {
        return super.getDelegate();
    }
}
