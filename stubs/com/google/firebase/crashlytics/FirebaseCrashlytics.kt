// Stand-in for Firebase Crashlytics, which the registries don't serve: keeps the user id that
// crash reports would carry and logs it.
package com.google.firebase.crashlytics

import android.util.Log

object FirebaseCrashlytics {

    private var userId: String? = null

    fun getInstance() = this

    fun setUserId(id: String) {
        userId = id
        Log.i("FirebaseCrashlytics", "userId=$userId")
    }
}
