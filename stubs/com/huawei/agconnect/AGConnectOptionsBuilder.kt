// Stand-in for Huawei AppGallery Connect, which the registries don't serve: reads the app's
// assets/agconnect-services.json.
package com.huawei.agconnect

import android.content.Context
import org.json.JSONObject

class AGConnectOptionsBuilder {

    fun build(context: Context) =
        AGConnectOptions(JSONObject(context.assets.open("agconnect-services.json").reader().use { it.readText() }))
}

class AGConnectOptions(private val json: JSONObject) {

    /**
     * The value at a slash-separated path such as client/app_id.
     */
    fun getString(path: String): String {
        val keys = path.split('/')
        return keys.dropLast(1).fold(json) { node, key -> node.getJSONObject(key) }.getString(keys.last())
    }
}
