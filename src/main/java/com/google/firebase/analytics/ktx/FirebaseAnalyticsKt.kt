/*
 * Lazily creates and caches FirebaseAnalytics for the default Firebase app with double-checked
 * locking.
 */
@file:JvmName("a")

package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

@Volatile
private var a_4: FirebaseAnalytics? = null

private val b_3 = Any()

/**
 * Returns the [FirebaseAnalytics] instance of the default [FirebaseApp].
 */
fun Firebase.a(): FirebaseAnalytics {
    if (a_4 == null) {
        synchronized(b_3) {
            // This second check inside the lock stops a racing thread from creating another
            // instance.
            if (a_4 == null) {
                a_4 =
                    FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
            }
        }
    }
    return a_4!!
}
