/*
 * This location callback stores the newest fix on HomeStudio. It then passes that fix to
 * handleLocation, together with the latitude and place name given at construction.
 */
package com.ralrenor.utec.activities.landing_pages

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class HomeStudioRequestNewLocationDataClosure(
    private val homeStudio: HomeStudio,
    private val latitude: Double,
    private val locationName: String
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        val lastLocationData = locationResult.lastLocation

        lastLocationData!!.provider = ""
        // The fix is stored before the call, so handleLocation and anything it triggers can read
        // it from HomeStudio.
        this.homeStudio.lastLocation = lastLocationData
        this.homeStudio.handleLocation(latitude, locationName, lastLocationData)
    }
}
