// Stand-in for HMS Push's instance ID, which the registries don't serve: makes this install's
// push token for an app id once, and hands it out after.
package com.huawei.hms.aaid

import android.content.Context
import android.util.Log
import java.util.UUID

object HmsInstanceId {

    private val tokens = mutableMapOf<String, String>()

    fun getInstance(context: Context) = this

    @Synchronized
    fun getToken(appId: String, scope: String): String {
        val token = tokens.getOrPut(appId) { "$appId:${UUID.randomUUID()}" }
        Log.i("HmsInstanceId", "appId=$appId scope=$scope token=$token")
        return token
    }
}
