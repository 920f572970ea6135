/*
 * Declares an analytics tracker that is also a ConfigurationChangeListener; it has no members.
 */
package com.elberex.mobileservice.gms.analytic

import com.elberex.core.services.analytics.AnalyticTracker
import com.elberex.core.services.configuration.ConfigurationChangeListener

class FirebaseAnalyticTracker : AnalyticTracker, ConfigurationChangeListener
