// Stand-in for HMS Core's availability check, which the registries don't serve: HMS Core counts as
// available when its package is installed on the device.
package com.huawei.hms.api

import android.content.Context
import android.content.pm.PackageManager

object HuaweiApiAvailability {

    fun getInstance() = this

    /** 0 (success) when HMS Core is installed, else 1 (service missing). */
    fun isHuaweiMobileNoticeAvailable(context: Context): Int = try {
        context.packageManager.getPackageInfo("com.huawei.hwid", 0)
        0
    } catch (e: PackageManager.NameNotFoundException) {
        1
    }
}
