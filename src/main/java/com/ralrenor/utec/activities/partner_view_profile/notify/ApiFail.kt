/*
 * Pairs an API constant with the failure message reported for it.
 */
package com.ralrenor.utec.activities.partner_view_profile.notify

data class ApiFail(
        var apiConstant : String,
        var failMessage : String
)
