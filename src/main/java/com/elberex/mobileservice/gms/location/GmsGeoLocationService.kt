/*
 * Declares a LocationService that holds a Context and has no members of its own.
 */
package com.elberex.mobileservice.gms.location

import android.content.Context
import com.elberex.core.services.geolocation.LocationService

class GmsGeoLocationService(val context: Context) : LocationService
