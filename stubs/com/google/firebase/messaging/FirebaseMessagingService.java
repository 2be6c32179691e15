// Stand-in for Firebase's push service: Android starts it with an intent whose extras are the
// pushed message, and it hands them to f(g0).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.c.b.u.g0;

public class FirebaseMessagingService extends Service {

    /** A new registration token. */
    public void h(String token) {
    }

    /** A message arrived. */
    public void f(g0 message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Calls f synchronously for any action; Firebase handles messages on a worker thread.
        f(new g0(intent.getExtras()));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
