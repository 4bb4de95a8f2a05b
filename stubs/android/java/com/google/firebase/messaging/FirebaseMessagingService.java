/*
 * Stand-in for the Firebase Cloud Messaging SDK (com.google.firebase:firebase-messaging), which no
 * registry serves. A plain Service base for the app's messaging service: nothing connects to FCM,
 * so onMessageReceived is only called by whoever builds a RemoteMessage.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
