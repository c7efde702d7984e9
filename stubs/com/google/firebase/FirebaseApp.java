// Stand-in for Firebase's FirebaseApp (not served): the default app, holding the application context.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context);
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
