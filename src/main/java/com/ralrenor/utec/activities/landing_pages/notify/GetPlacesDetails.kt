/*
 * Holds one place's coordinates, city, pin code and title as non-null read-only values.
 */
package com.ralrenor.utec.activities.landing_pages.notify

data class GetPlacesDetails(
    val latitude: Double,
    val longitude: Double,
    val city: String,
    val pinCode: String,
    val mainTitle: String,
)
