/*
 * Supplies the mobile-service objects to the dependency graph. A singleton repository is built
 * from the Context and exposes the MobileService, and every other provider draws from that
 * service. Location, analytics and performance providers are singletons, while the service and
 * both use cases are resolved again on each request. Analytics combines the service's tracker with
 * a Kibana tracker, after first registering the service tracker for configuration changes with the
 * application assembly.
 */
package com.elberex.dependencies

import android.content.Context
import com.elberex.core.app.BaseApp
import com.elberex.core.services.ElberexApiService
import com.elberex.core.services.analytics.AnalyticManager
import com.elberex.core.services.analytics.kibana.KibanaAnalyticTracker
import com.elberex.core.services.configuration.ConfigurationChangeListener
import com.elberex.core.services.configuration.ConfigurationManager
import com.elberex.feather.Provides
import com.elberex.mobileservice.api.InitMobileServiceUseCase
import com.elberex.mobileservice.api.MobileService
import com.elberex.mobileservice.api.MobileServiceRepository
import com.elberex.mobileservice.api.SendPushTokenUseCase
import com.elberex.screens.assembly.DependencyContainer
import javax.inject.Singleton

internal class MobileServicesDependencyContainer : DependencyContainer {

    @Provides
    @Singleton
    fun mobileServiceRepository(context: Context): MobileServiceRepository {
        return MobileServiceRepository(context)
    }


    /**
     * Unscoped, so each injection reads repository.mobileService again; only the repository behind
     * it is a singleton.
     */
    @Provides
    fun mobileService(repository: MobileServiceRepository) = repository.mobileService

    @Provides
    @Singleton
    fun locationService(service: MobileService) = service.locationService

    @Provides
    @Singleton
    fun analyticManager(service: MobileService): AnalyticManager {
        val tracker = service.tracker
        val applicationAssembly = BaseApp.getApplication().assembly
        // The cast requires the service's tracker to implement ConfigurationChangeListener;
        // otherwise this provider throws before any manager is built.
        applicationAssembly.getInstance(ConfigurationManager::class.java).addOnConfigurationChangeListener(tracker as ConfigurationChangeListener)

        val trackers = listOf(tracker, KibanaAnalyticTracker())
        return AnalyticManager(trackers)
    }

    @Provides
    @Singleton
    fun performanceMonitor(service: MobileService) = service.performanceTracker


    @Provides
    fun initServiceUseCase(service: MobileService) = InitMobileServiceUseCase(service)

    @Provides
    fun sendTokenUseCase(service: MobileService, api: ElberexApiService) = SendPushTokenUseCase(service, api)

}
