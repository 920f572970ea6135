/*
 * Wraps Huawei Mobile Services behind the MobileService interface. initialize switches on
 * HiAnalytics logging, analytics and AGConnect crash collection. isAvailable compares the
 * availability status code to an allowed list. getPushToken asks HmsInstanceId for a token, using
 * the app id from the AGConnect config. Performance tracking is a stub.
 */
package com.elberex.mobileservice.hms

import android.content.Context
import com.elberex.core.services.analytics.PerformanceTracker
import com.elberex.mobileservice.api.MobileService
import com.elberex.mobileservice.hms.analytic.HiAnalyticTracker
import com.elberex.mobileservice.hms.location.HmsGeoLocationService
import com.elberex.mobileservice.stub.StubPerformanceTracker
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.agconnect.crash.AGConnectCrash
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsTools
import com.huawei.hms.api.HuaweiApiAvailability

class HuaweiMobileService(val context: Context) : MobileService {

    companion object {
        const val NAME = "hms"
    }

    // Коды статуса HuaweiApiAvailability, при которых сервис считается доступным
    private val availableStatuses = arrayOf(0, 9004, 2)

    override fun initialize() {

        HiAnalyticsTools.enableLog()
        HiAnalytics.getInstance(context).setAnalyticsEnabled(true)
        AGConnectCrash.getInstance().enableCrashCollection(true)
    }

    override fun isAvailable(): Boolean {
        return availableStatuses.contains(
                HuaweiApiAvailability.getInstance().isHuaweiMobileNoticeAvailable(context)
        )
    }

    override suspend fun getPushToken() : String {
        val appId = AGConnectOptionsBuilder().build(context).getString("client/app_id")
        // The token comes straight from getToken with no callback bridging, and any exception from
        // that call reaches the caller.
        return HmsInstanceId.getInstance(context).getToken(appId, "HCM")
    }

    /**
     * The tracker, the location service and the performance tracker are each built anew on every
     * read.
     */
    override val tracker: HiAnalyticTracker
        get() = HiAnalyticTracker()

    override val locationService: HmsGeoLocationService
        get() = HmsGeoLocationService(context)

    override val performanceTracker: PerformanceTracker
        get() = StubPerformanceTracker()

    override val name: String
        get() = NAME

}
