/*
 * Declares an AnalyticTracker with no members; analyticManager always lists it second.
 */
package com.elberex.core.services.analytics.kibana

import com.elberex.core.services.analytics.AnalyticTracker

class KibanaAnalyticTracker : AnalyticTracker
