package com.elberex.mobileservice.api

import android.content.Context
import com.elberex.mobileservice.gms.GoogleMobileService
import com.elberex.mobileservice.hms.HuaweiMobileService

class MobileServiceRepository(private val context: Context) {

    /**
     * Read anew on each access: Google's service when available, else Huawei's when available, else
     * Google's.
     */
    val mobileService: MobileService
        get() = listOf(GoogleMobileService(context), HuaweiMobileService(context))
            .firstOrNull { it.isAvailable() } ?: GoogleMobileService(context)
}
