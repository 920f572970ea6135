package com.elberex.core.parser

import android.net.Uri

/**
 * An elberex:// link: the host names the module, query parameters carry the ids.
 */
class Deeplink(val uri: Uri) {

    val host: String?
        get() = uri.host

    fun getParameter(name: String): String? = uri.getQueryParameter(name)
}
