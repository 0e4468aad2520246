// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the Firebase SDK is not served here):
// a plain Service whose two callbacks the app overrides; messages are handed to onMessageReceived by whoever
// delivers them (a run or a test builds a RemoteMessage and calls it).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // No binder here, unlike Firebase's service, which binds to receive messages.
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
