/*
 * Keeps started Firebase traces by event name so that a later stopEvent with the same key can stop
 * them.
 */
package com.elberex.mobileservice.gms.performance

import com.elberex.core.services.analytics.PerformanceTracker
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class FirebasePerformanceTracker : PerformanceTracker {

    private val traces: MutableMap<String, Trace> = mutableMapOf()

    private val firebase: FirebasePerformance
        get() = FirebasePerformance.getInstance()

    /**
     * Начать событие
     */
    override fun startEvent(key: String, attrs: Map<String, Any>) {
        val trace = firebase.newTrace(key).apply {
            attrs.forEach {
                putAttribute(it.key, it.value.toString())
            }
            start()
        }
        // Reusing a running key replaces its entry, so only the newest trace can be stopped.
        traces[key] = trace
    }

    /**
     * Завершить событие
     */
    override fun stopEvent(key: String) {
        // Removing before stopping means a second stop, or an unknown key, does nothing.
        traces.remove(key)?.stop()
    }
}
