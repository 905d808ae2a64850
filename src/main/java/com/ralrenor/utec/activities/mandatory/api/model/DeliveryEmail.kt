/*
 * Mutable email with a mandatory flag; both have defaults, so no-argument construction works.
 */
package com.ralrenor.utec.activities.mandatory.api.model

data class DeliveryEmail(var email: String = "", var isFloorMandatory: Boolean = false)
