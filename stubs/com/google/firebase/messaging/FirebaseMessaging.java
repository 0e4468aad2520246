// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (the Firebase SDK is not served here): the
// static store m and e(), whether automatic initialisation is on, which MultiCallback reads.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public static a_2 m = new a_2();
    private boolean autoInitEnabled = true;

    public boolean e() {
        return autoInitEnabled;
    }
}
