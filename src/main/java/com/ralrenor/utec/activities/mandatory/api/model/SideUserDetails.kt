/*
 * Pairs a first name with a mobile number, both mutable non-null strings.
 */
package com.ralrenor.utec.activities.mandatory.api.model

data class SideUserDetails(
    var firstName:String,
    var mobileNumber:String
)
