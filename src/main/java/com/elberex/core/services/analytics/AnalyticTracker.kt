package com.elberex.core.services.analytics

/**
 * A destination of analytics events.
 */
interface AnalyticTracker
