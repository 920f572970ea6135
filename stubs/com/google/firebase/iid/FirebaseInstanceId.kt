// Stand-in for Firebase Instance ID, which the registries don't serve: makes this install's push
// token once and hands it out in a Task.
package com.google.firebase.iid

import android.util.Log
import com.google.android.gms.tasks.Task
import java.util.UUID

object FirebaseInstanceId {

    private val token by lazy { UUID.randomUUID().toString() }

    fun getInstance() = this

    val instanceId: Task<InstanceIdResult>
        get() {
            Log.i("FirebaseInstanceId", "token=$token")
            return Task(InstanceIdResult(token))
        }
}

class InstanceIdResult(val token: String)
