// Stand-in for Huawei AppGallery Connect's crash service, which the registries don't serve: keeps
// whether crashes are collected and logs it.
package com.huawei.agconnect.crash

import android.util.Log

object AGConnectCrash {

    private var enabled = false

    fun getInstance() = this

    fun enableCrashCollection(enable: Boolean) {
        enabled = enable
        Log.i("AGConnectCrash", "crashCollection=$enabled")
    }
}
