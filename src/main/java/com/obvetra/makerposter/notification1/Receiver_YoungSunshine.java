/*
 * Posts one notification each time the broadcast arrives, cycling through fixed title and text
 * arrays. The positions for the next title and text are kept as strings in the "MyPrefs"
 * preferences, so the cycle carries on from one broadcast to the next. The tap target comes from
 * StoreConfig.notificationTarget: a value containing "http" is opened as a link, any other
 * nonempty value is treated as a package id for a store page, and an empty value opens the splash
 * screen. Each post uses notification id 0.
 */
package com.obvetra.makerposter.notification1;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.obvetra.makerposter.Acivity.Splash_Activity;
import com.obvetra.makerposter.R;

import adconfig.StoreConfig;

public class Receiver_YoungSunshine extends BroadcastReceiver {
    public Intent intent_web;
    public int index1;
    public int index2;
    /**
     * There are twenty titles, so index1 must stay within 0 to 19, which is why the wrap check
     * below tests 19.
     */
    public static final String[] NotificationTitle = new String[]{"Ananya is Online", "Priya is calling you", "Aisha is saying Hii", "Kavya is finding Love", "Meera is finding Love", "Nisha Ananya is Online", "Riya is saying Hii", "Sanya is looking for Boy Friend", "Sneha Ananya is Online", "Tara is saying Hii", "Aishwarya", "Pooja is calling you", "Deepika is looking for Boy Friend", "Anjali Ananya is Online", "Monika is looking for Boy Friend", "Radhika is calling you", "Ishita is finding Love", "Neha Ananya is Online", "Aditi is looking for Boy Friend", "Vidya is calling you"};
    /**
     * There are fourteen texts, indexes 0 to 13, which matches the wrap at 13 below.
     */
    public static final String[] NotificationText = new String[]{"\u0932\u095c\u0915\u0940 \u0938\u0947 \u092c\u093e\u0924 \u0915\u0930\u0928\u0947 \u0935\u093e\u0932\u093e \u0910\u092a", "Free video call with Bhabhi", "\u0930\u093f\u092f\u0932 \u0932\u095c\u0915\u0940 \u0911\u0928\u0932\u093e\u0907\u0928 \u0939\u0948 \u092b\u091f\u093e\u092b\u091f\u0964\u0964 ", "\u0930\u093f\u092f\u093e \u0905\u092d\u0940 \u0905\u0915\u0947\u0932\u0940 \u0939\u0948 \u0914\u0930 \u092c\u094b\u0930 \u0939\u094b \u0930\u0939\u0940 \u0939\u0948\u0964", "\u0930\u093f\u092f\u0932 \u0917\u0930\u094d\u0932 \u0935\u0940\u0921\u093f\u092f\u094b \u0915\u0949\u0932 ", "\u092d\u093e\u092d\u0940 \u0938\u0947 \u092c\u093e\u0924 \u0915\u0930\u0947 ", "\u0932\u095c\u0915\u0940 \u0938\u0947 \u0935\u0940\u0921\u093f\u092f\u094b \u0915\u0949\u0932 \u092a\u0947 \u092c\u093e\u0924 \u0915\u0930\u0947 \u092b\u094d\u0930\u0940 ", "\u0930\u093f\u092f\u0932 \u0935\u0940\u0921\u093f\u092f\u094b \u0915\u0949\u0932 \u092b\u094d\u0930\u0940", "\u090f\u0915\u0947\u0932\u093f \u092d\u093e\u092d\u0940 \u0938\u0947 \u092c\u093e\u0924 \u0915\u0930\u0947", "Free Video With Girl", "Real Girl Video Call for free", "Indian Ladki se baat kare", "Live Random Videocall for you", "Perry11"};

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The reads below go through the local preferences object.
        SharedPreferences prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = prefs.edit();
        // Advance the stored title and text indices, wrapping back to the first entry
        this.index1 = 0;
        // The stored value is the index shown last time, and this call shows the next one: stored
        // 5 shows title 6 and stores 6, while stored 19 wraps to 0. With no stored key the default
        // "0" shows title 1 first. A stored value above 19 leaves index1 at 0 and writes nothing,
        // and a value that is not a number makes parseInt throw.
        int nameIndex = Integer.parseInt(prefs.getString("NotificationName", "0"));
        if (nameIndex == 19) {
            this.index1 = 0;
            myEditor.putString("NotificationName", String.valueOf(this.index1));
            myEditor.apply();
        } else if (nameIndex < 19) {
            this.index1 = nameIndex + 1;
            myEditor.putString("NotificationName", String.valueOf(this.index1));
            myEditor.apply();
        }
        this.index2 = 0;
        // The description index follows the same rule over fourteen entries: stored 13 wraps to 0,
        // and stored 4 shows text 5.
        int descIndex = Integer.parseInt(prefs.getString("NotificationDescription", "0"));
        if (descIndex == 13) {
            this.index2 = 0;
            myEditor.putString("NotificationDescription", String.valueOf(0));
            myEditor.apply();
        } else if (descIndex < 13) {
            this.index2 = descIndex + 1;
            myEditor.putString("NotificationDescription", String.valueOf(this.index2));
            myEditor.apply();
        }
        if (!StoreConfig.notificationTarget.equals("")) {
            String notiPack = StoreConfig.notificationTarget;
            // Any target containing "http" is parsed and used as the link exactly as stored.
            if (notiPack.contains("http")) {
                try {
                    this.intent_web = new Intent(Intent.ACTION_VIEW, Uri.parse(notiPack));
                } catch (ActivityNotFoundException e) {
                    this.intent_web = new Intent(Intent.ACTION_VIEW, Uri.parse(notiPack));
                }
            } else {
                try {
                    // Any other value is taken as a package id and appended to a market details
                    // URI.
                    this.intent_web = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + notiPack));
                } catch (ActivityNotFoundException e2) {
                    this.intent_web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + notiPack));
                }
            }
        } else {
            // An empty target makes a tap open the app's own splash screen.
            this.intent_web = new Intent(context, Splash_Activity.class);
        }
        // The package name serves as the channel id, and the builder below must use the same id.
        String channelid = context.getPackageName();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not add a second channel.
        notificationManager.createNotificationChannel(new NotificationChannel(channelid, "Default_Channel", NotificationManager.IMPORTANCE_HIGH));
        // Because the request code is always 0, the same PendingIntent is reused and its extras are
        // refreshed.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, this.intent_web, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelid);
        builder.setSmallIcon(R.drawable.logo);
        builder.setContentTitle(NotificationTitle[this.index1]);
        builder.setContentText(NotificationText[this.index2]);
        // Auto-cancel sets Notification.FLAG_AUTO_CANCEL (16), so a tap dismisses the notification.
        builder.setAutoCancel(true);
        builder.setSound(soundUri);
        builder.setContentIntent(pendingIntent);
        // Because the id is always 0, each broadcast replaces the notification already shown
        // instead of adding another.
        notificationManager.notify(0, builder.build());
    }
}
