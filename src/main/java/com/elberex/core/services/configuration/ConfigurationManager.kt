/*
 * Collects configuration change listeners in a public list; adding the same listener twice stores
 * it twice.
 */
package com.elberex.core.services.configuration

import javax.inject.Singleton

@Singleton
class ConfigurationManager {

    val listeners = mutableListOf<ConfigurationChangeListener>()

    fun addOnConfigurationChangeListener(listener: ConfigurationChangeListener) {
        listeners.add(listener)
    }
}
