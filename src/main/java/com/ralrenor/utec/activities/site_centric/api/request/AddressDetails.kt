/*
 * Immutable site address; pin is an Int, while the plot coordinates are kept as strings.
 */
package com.ralrenor.utec.activities.site_centric.api.request

data class AddressDetails(
    val city: String,
    val landmark: String,
    val pin: Int,
    val plot_latitude: String,
    val plot_longitude: String,
    val plot_number: String,
    val state: String,
    val street_address: String
)
