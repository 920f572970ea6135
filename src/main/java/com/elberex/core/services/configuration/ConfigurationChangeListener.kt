package com.elberex.core.services.configuration

/**
 * Told of changes of the app's configuration by ConfigurationManager.
 */
interface ConfigurationChangeListener
