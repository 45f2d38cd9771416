// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the service that
// receives a push as an Intent (action com.google.android.c2dm.intent.RECEIVE, data in the extras),
// turns it into a RemoteMessage and passes it to onMessageReceived, then stops. Unlike the real one
// it calls onMessageReceived on the thread that delivered the Intent.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_RECEIVE.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
