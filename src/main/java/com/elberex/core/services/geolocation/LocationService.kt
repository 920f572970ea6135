package com.elberex.core.services.geolocation

/**
 * Provides the user's location.
 */
interface LocationService
