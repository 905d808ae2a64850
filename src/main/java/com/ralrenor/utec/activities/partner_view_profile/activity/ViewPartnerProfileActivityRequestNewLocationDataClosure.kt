/*
 * Handles location updates for the partner profile by storing the newest fix on the activity and
 * opening directions from it to the loaded office address through PartnerProfileHelper.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.ralrenor.utec.activities.partner_view_profile.helper.PartnerProfileHelper

 class ViewPartnerProfileActivityRequestNewLocationDataClosure (private val activity: ViewPartnerProfileActivity) : LocationCallback() {
  override fun onLocationResult(locationResult: LocationResult) {
   val location = locationResult.lastLocation
   // The !! throws when the result carries no location; the provider name is blanked before the
   // fix is stored.
   location!!.provider = ""
   activity.lastLocation = location

   // The office address must already be loaded, or !! throws here.
   val destLat = activity.officeAddress!!.latitude
   val destLng = activity.officeAddress!!.longitude

   PartnerProfileHelper.openDirections(location, destLat, destLng, activity)
  }
 }
