package com.elberex.core.data.user

import android.content.Context
import javax.inject.Inject

/**
 * The signed-in user as kept in the app's SharedPreferences; signing in is not part of this
 * project.
 */
class UserStorage @Inject constructor(private val context: Context) {

    companion object {
        const val PREFERENCES = "user"
        const val USER_ID = "user_id"
    }

    fun getUser() = User(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(USER_ID, 0))
}

class User(val id: Int)
