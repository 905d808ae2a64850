/*
 * Holds a plot's location, dimensions, shape and roof details as optional text.
 */
package com.ralrenor.utec.activities.mandatory.api.model

/**
 * All fields default to null.
 */
data class PlotDetails(
    var city: String? = null,
    var geoCoordinates: String? = null,
    var plinth: String? = null,
    var plotAddress: String? = null,
    var plotArea: String? = null,
    var plotShape: String? = null,
    var plotWidth: String? = null,
    var roof: String? = null
)
