// Stand-in for HMS Analytics, which the registries don't serve: keeps whether analytics are
// collected and logs it.
package com.huawei.hms.analytics

import android.content.Context
import android.util.Log

object HiAnalytics {

    private var enabled = false

    fun getInstance(context: Context) = this

    fun setAnalyticsEnabled(enabled: Boolean) {
        this.enabled = enabled
        Log.i("HiAnalytics", "analyticsEnabled=${this.enabled}")
    }
}
