/*
 * Declares a LocationService that holds a Context and has no other members.
 */
package com.elberex.mobileservice.hms.location

import android.content.Context
import com.elberex.core.services.geolocation.LocationService

class HmsGeoLocationService(val context: Context) : LocationService
