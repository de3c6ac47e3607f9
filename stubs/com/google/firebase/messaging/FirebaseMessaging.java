// Stand-in for Firebase Messaging's entry point (firebase-messaging is not served): the app's
// bundled build reads its app instance as field a. Push messaging itself is not rebuilt.
package com.google.firebase.messaging;

import unnamed.AppInstance;

public final class FirebaseMessaging {
    public final AppInstance a;

    public FirebaseMessaging(AppInstance app) {
        this.a = app;
    }
}
