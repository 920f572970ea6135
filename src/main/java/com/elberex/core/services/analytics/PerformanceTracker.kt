package com.elberex.core.services.analytics

/**
 * Measures named events, such as the loading of a screen.
 */
interface PerformanceTracker {

    fun startEvent(key: String, attrs: Map<String, Any>)

    fun stopEvent(key: String)
}
