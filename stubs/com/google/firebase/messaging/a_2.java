// Stand-in for Firebase Messaging's token store, under the renamed name the sources use
// (FirebaseMessaging.m). Nothing in the app reads from it.
package com.google.firebase.messaging;

public class a_2 {
}
