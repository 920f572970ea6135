package com.elberex.mobileservice.stub

import com.elberex.core.services.analytics.PerformanceTracker

/**
 * For services without performance tracking: measures nothing.
 */
class StubPerformanceTracker : PerformanceTracker {

    override fun startEvent(key: String, attrs: Map<String, Any>) = Unit

    override fun stopEvent(key: String) = Unit
}
