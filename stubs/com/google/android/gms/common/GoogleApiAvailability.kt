// Stand-in for Google Play services, which the registries don't serve: Play services count as
// available when their package is installed on the device.
package com.google.android.gms.common

import android.content.Context
import android.content.pm.PackageManager

object GoogleApiAvailability {

    fun getInstance() = this

    fun isGooglePlayServicesAvailable(context: Context): Int = try {
        context.packageManager.getPackageInfo("com.google.android.gms", 0)
        ConnectionResult.SUCCESS
    } catch (e: PackageManager.NameNotFoundException) {
        ConnectionResult.SERVICE_MISSING
    }
}
