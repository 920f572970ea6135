/*
 * Sends a push token and the service name to the server as a form-encoded POST, throwing
 * IOException for any status outside 200 to 299.
 */
package com.elberex.core.services

import android.content.Context
import android.content.pm.PackageManager
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Client of the app's server, at the address in the manifest's api_url meta-data.
 */
class ElberexApiService(private val context: Context) {

    /**
     * Read from the manifest on each access; a missing meta-data bundle or a missing api_url key
     * makes this throw.
     */
    private val apiUrl: String
        get() = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("api_url")!!

    fun sendToken(token: String, service: String) {
        val body = "token=${URLEncoder.encode(token, "UTF-8")}&service=${URLEncoder.encode(service, "UTF-8")}"
        val connection = URL(apiUrl).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
            if (connection.responseCode !in 200..299) {
                throw IOException("Push token refused: HTTP ${connection.responseCode}")
            }
        } finally {
            // Disconnecting in finally closes the connection on success, on a refused status and
            // on a write failure alike.
            connection.disconnect()
        }
    }
}
