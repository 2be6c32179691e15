/*
 * Turns each incoming message into a system notification. f fills the message's cached data map
 * from its extras bundle once, logs it as JSON, and on Android 8.0 and later makes sure a
 * high-importance channel exists. It then builds the notification with the app name as title and
 * posts it. Every call uses the same fixed id, so a new message replaces one still on screen
 * instead of adding another.
 */
package com.solbeto.authenticator.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import b.e.a_2;
import b.h.c.l;

import c.c.b.u.d0;
import c.c.b.u.g0;

import com.solbeto.authenticator.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Left empty, so the string passed in is ignored.
     */
    @Override
    public void h(String s) {

    }


    @Override
    public void f(final g0 remoteMessage) {

        // Build the data map from the extras once, skipping the keys reserved by Firebase
        if (remoteMessage.k == null) {
            Bundle extras = remoteMessage.j;
            a_2<String, String> dataMap = new a_2<>();
            // Only String values are kept; a key whose value is another type, or null, fails the
            // instanceof test and is dropped.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, text);
                    }
                }
            }
            // Caching the map in k means later calls reuse it and do not rescan the extras.
            remoteMessage.k = dataMap;
        }
        Map<String, String> data = remoteMessage.k;
        Log.e("JSON_OBJECT", new JSONObject(data).toString());

        // Wait 0 ms, vibrate 1000 ms, pause 500 ms, vibrate 1000 ms.
        long[] vibrationPattern = {0, 1000, 500, 1000};
        String channelID = "PinPad_channel";
        int notifyID = 1000;
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // This runs on every message. Re-creating a channel with an existing id is allowed, and
        // the system keeps settings the user has changed, such as importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Your Notifications";
            String description = "";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel =
                    new NotificationChannel(channelID, name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setVibrationPattern(vibrationPattern);
            mChannel.enableVibration(true);
            notificationManager.createNotificationChannel(mChannel);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.getNotificationChannel(channelID).canBypassDnd();
        }

        l mBuilder =
                new l(this, channelID);
        mBuilder.g(Notification.FLAG_AUTO_CANCEL, true);
        mBuilder.C = b.h.d.a_2.b(this, R.color.colorAccent);
        mBuilder.e(getString(R.string.app_name));
        // Create the notification part of the message once, when the extras carry one
        if (remoteMessage.l == null && d0.l(remoteMessage.j)) {
            // The notification part is built only when d0.l accepts the extras; otherwise l stays
            // null and the title below gets null.
            remoteMessage.l = new g0.a_2(new d0(remoteMessage.j), null);
        }
        mBuilder.d(remoteMessage.l == null ? null : remoteMessage.l.a);
        mBuilder.f(Notification.DEFAULT_ALL);
        // when and icon are set directly on the builder's notification object before a() is
        // called.
        Notification notification = mBuilder.M;
        notification.when = System.currentTimeMillis();
        notification.icon = R.drawable.ic_launcher_background;

        mBuilder.g(Notification.FLAG_AUTO_CANCEL, true);

        // With a fixed id of 1000, a new post replaces any notification still shown under that id.
        notificationManager.notify(notifyID, mBuilder.a());

    }

}
