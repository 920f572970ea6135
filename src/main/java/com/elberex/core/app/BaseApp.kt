/*
 * Starts the application. It first stores the instance in a static field so that code without a
 * Context can reach it. It then builds the Assembly from the core and the mobile-service
 * containers. Last, on a background thread, it sets up the mobile service and sends its push
 * token. getApplication() throws until onCreate has run, because the lateinit field is unset
 * before then.
 */
package com.elberex.core.app

import android.app.Application
import android.util.Log
import com.elberex.dependencies.CoreDependencyContainer
import com.elberex.dependencies.MobileServicesDependencyContainer
import com.elberex.mobileservice.api.InitMobileServiceUseCase
import com.elberex.mobileservice.api.SendPushTokenUseCase
import com.elberex.screens.assembly.Assembly
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking

open class BaseApp : Application() {

    companion object {
        private const val TAG = "BaseApp"

        private lateinit var application: BaseApp

        @JvmStatic
        fun getApplication(): BaseApp = application
    }

    lateinit var assembly: Assembly
        private set

    override fun onCreate() {
        super.onCreate()
        application = this
        // The assembly must be set before anything calls getInstance:
        // MobileServicesDependencyContainer reads it through getApplication() when it builds the
        // AnalyticManager.
        assembly = Assembly(CoreDependencyContainer(this), MobileServicesDependencyContainer())

        // The mobile service and its push token are set up off the main thread; a failure is
        // logged and does not stop the app.
        thread {
            try {
                // runBlocking lets the two suspending execute calls run on this plain thread in
                // order, so the token is sent only after initialisation returns.
                runBlocking {
                    assembly.getInstance(InitMobileServiceUseCase::class.java).execute(null)
                    assembly.getInstance(SendPushTokenUseCase::class.java).execute(null)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Mobile service set-up failed", e)
            }
        }
    }
}
