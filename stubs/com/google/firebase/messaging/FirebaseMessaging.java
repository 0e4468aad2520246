// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (the Firebase SDK is not served here): the
// e(), whether automatic initialisation is on, which MultiCallback reads.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    /**
     * Always true here; Firebase reads this setting from preferences and the manifest.
     */
    private boolean autoInitEnabled = true;

    public boolean e() {
        return autoInitEnabled;
    }
}
