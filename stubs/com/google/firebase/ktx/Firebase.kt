// Stand-in for Firebase's Kotlin entry point com.google.firebase.ktx (not served): the Firebase object and its default app.
package com.google.firebase.ktx

import com.google.firebase.FirebaseApp

object Firebase

val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
