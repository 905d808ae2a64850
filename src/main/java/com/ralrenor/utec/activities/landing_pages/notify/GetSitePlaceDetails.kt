/*
 * Holds coordinates with a formatted address and its city, pin code, state and country, all
 * non-null and read-only.
 */
package com.ralrenor.utec.activities.landing_pages.notify

data class GetSitePlaceDetails(
    val latitude: Double,
    val longitude: Double,
    val formattedAddress: String,
    val city: String,
    val pinCode: String,
    val state: String,
    val country: String,
)
