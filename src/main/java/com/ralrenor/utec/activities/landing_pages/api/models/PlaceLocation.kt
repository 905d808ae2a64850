/*
 * Holds a place's titles and id, each defaulting to an empty string.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

data class PlaceLocation(
    var maintitle: String = "",
    var subtitle: String = "",
    var place_id: String = ""
)
