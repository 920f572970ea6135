/*
 * Wraps Google Play services and Firebase behind the MobileService interface. initialize tags
 * crash reports with the stored user's id. isAvailable checks the Play services status code.
 * getPushToken turns the Firebase instance-id callback into a suspending result. Analytics and
 * location objects are built fresh on each read, while the performance tracker is one stored
 * instance.
 */
package com.elberex.mobileservice.gms

import android.content.Context
import com.elberex.core.app.BaseApp
import com.elberex.core.data.user.UserStorage
import com.elberex.core.services.analytics.AnalyticTracker
import com.elberex.mobileservice.api.MobileService
import com.elberex.mobileservice.gms.analytic.FirebaseAnalyticTracker
import com.elberex.mobileservice.gms.location.GmsGeoLocationService
import com.elberex.mobileservice.gms.performance.FirebasePerformanceTracker
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.CompletableDeferred

class GoogleMobileService(private val context: Context) : MobileService {

    companion object {
        const val NAME = "gms"
    }

    /**
     * Besides SUCCESS, the updating and update-required states also count as available.
     */
    private val availableStatuses = arrayOf(ConnectionResult.SUCCESS, ConnectionResult.SERVICE_UPDATING, ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED)

    override fun initialize() {
        // The user lookup sits outside the try, so only a Crashlytics failure is caught and
        // printed.
        val user = BaseApp.getApplication().assembly.getInstance(UserStorage::class.java).getUser()
        try {
            FirebaseCrashlytics.getInstance().setUserId(user.id.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isAvailable(): Boolean = availableStatuses.contains(
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
    )


    override suspend fun getPushToken(): String {
        // Whichever listener fires completes the deferred, so await either resumes with the token
        // or rethrows the task's exception.
        val token = CompletableDeferred<String>()
        FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener {
                    token.complete(it.token)
                }.addOnFailureListener {
                    token.completeExceptionally(it)
                }
        return token.await()
    }

    /**
     * Each read builds a new tracker instance.
     */
    override val tracker: AnalyticTracker
        get() = FirebaseAnalyticTracker()

    override val locationService: GmsGeoLocationService
        get() = GmsGeoLocationService(context)
    /**
     * One tracker per service, so a trace started through this property can be stopped through it.
     */
    override val performanceTracker: FirebasePerformanceTracker = FirebasePerformanceTracker()

    override val name: String
        get() = NAME

}
