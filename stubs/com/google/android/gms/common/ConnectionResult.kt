// Stand-in for Google Play services, which the registries don't serve: the status codes that the
// app compares with.
package com.google.android.gms.common

object ConnectionResult {
    const val SUCCESS = 0
    const val SERVICE_MISSING = 1
    const val SERVICE_VERSION_UPDATE_REQUIRED = 2
    const val SERVICE_UPDATING = 18
}
