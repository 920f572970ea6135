// Stand-in for Google Play services' Task, which the registries don't serve: the stand-ins' tasks
// are complete when made, so each listener is told at once; they never fail.
package com.google.android.gms.tasks

class Task<T>(private val result: T) {

    fun addOnSuccessListener(listener: (T) -> Unit): Task<T> {
        listener(result)
        return this
    }

    fun addOnFailureListener(listener: (Exception) -> Unit): Task<T> = this
}
