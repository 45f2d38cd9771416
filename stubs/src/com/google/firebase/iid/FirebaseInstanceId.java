// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): makes an installation id
// and a push token on this device the first time they are asked for, keeps them in the app's
// preferences and hands the same ones out afterwards.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

/**
 * Makes the installation id and the push token on the device from random bytes and keeps them in
 * private preferences, unlike the real library, which gets the token from the Firebase servers;
 * this stub never contacts them.
 */
public class FirebaseInstanceId {

    private static final String PREFS = "com.google.firebase.iid.stand_in";
    private static FirebaseInstanceId instance;

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        String token = prefs.getString("token", null);
        if (id == null || token == null) {
            id = randomText(8);
            token = id + ":" + randomText(105);
            prefs.edit().putString("id", id).putString("token", token).apply();
        }
        final String keptId = id;
        final String keptToken = token;
        return new Task<>(new InstanceIdResult() {
            @Override
            public String getId() {
                return keptId;
            }

            @Override
            public String getToken() {
                return keptToken;
            }
        });
    }

    private static String randomText(int bytes) {
        byte[] data = new byte[bytes];
        new SecureRandom().nextBytes(data);
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
