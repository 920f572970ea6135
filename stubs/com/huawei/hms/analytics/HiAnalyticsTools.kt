// Stand-in for HMS Analytics' tools, which the registries don't serve: keeps whether the SDK logs
// and logs it.
package com.huawei.hms.analytics

import android.util.Log

object HiAnalyticsTools {

    private var logEnabled = false

    fun enableLog() {
        logEnabled = true
        Log.i("HiAnalytics", "logEnabled=$logEnabled")
    }
}
