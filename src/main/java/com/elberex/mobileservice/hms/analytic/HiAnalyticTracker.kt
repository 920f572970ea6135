/*
 * Declares an analytics tracker that is also a ConfigurationChangeListener, with no members.
 */
package com.elberex.mobileservice.hms.analytic

import com.elberex.core.services.analytics.AnalyticTracker
import com.elberex.core.services.configuration.ConfigurationChangeListener

class HiAnalyticTracker : AnalyticTracker, ConfigurationChangeListener
