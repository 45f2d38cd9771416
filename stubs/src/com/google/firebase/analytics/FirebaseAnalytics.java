// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): one instance per
// process that records nothing. Getting it also starts the default FirebaseApp if nothing did.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        FirebaseApp.initializeApp(context);
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
