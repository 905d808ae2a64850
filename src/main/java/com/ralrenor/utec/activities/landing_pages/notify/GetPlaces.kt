/*
 * Wraps an ArrayList of PlaceLocation; the list itself stays mutable despite the read-only
 * property.
 */
package com.ralrenor.utec.activities.landing_pages.notify

import com.ralrenor.utec.activities.landing_pages.api.models.PlaceLocation

data class GetPlaces(
    val placeLocation: ArrayList<PlaceLocation>
)
