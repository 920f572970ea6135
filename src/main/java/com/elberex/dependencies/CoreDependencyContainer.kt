/*
 * Hands the application Context to Feather, which then passes it into the other providers here as
 * their parameter.
 */
package com.elberex.dependencies

import android.content.Context
import com.elberex.core.di.annotations.IsTablet
import com.elberex.core.services.ElberexApiService
import com.elberex.feather.Provides
import com.elberex.screens.assembly.DependencyContainer
import javax.inject.Singleton

/**
 * Wires the application context and the objects built from it.
 */
internal class CoreDependencyContainer(private val context: Context) : DependencyContainer {

    @Provides
    fun context(): Context = context

    /**
     * One ElberexApiService is kept for the whole assembly.
     */
    @Provides
    @Singleton
    fun apiService(context: Context) = ElberexApiService(context)

    /**
     * Not cached, so the value is recomputed from the current configuration on each injection. A
     * smallest width of exactly 600dp already gives true.
     */
    @Provides
    @IsTablet
    fun isTablet(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600
}
