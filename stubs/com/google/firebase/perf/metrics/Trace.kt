// Stand-in for Firebase Performance Monitoring's Trace, which the registries don't serve: measures
// the time from start to stop and logs it with the trace's name and attributes.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log

class Trace(private val name: String) {

    private val attributes = mutableMapOf<String, String>()
    private var startTime = 0L

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun start() {
        startTime = SystemClock.elapsedRealtime()
    }

    fun stop() {
        Log.i("FirebasePerformance", "$name $attributes ${SystemClock.elapsedRealtime() - startTime} ms")
    }
}
