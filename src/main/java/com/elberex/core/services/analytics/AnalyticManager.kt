package com.elberex.core.services.analytics

/**
 * Holds the analytics trackers in the order they were given.
 */
class AnalyticManager(val trackers: List<AnalyticTracker>)
