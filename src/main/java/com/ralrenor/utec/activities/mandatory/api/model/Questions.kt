/*
 * Pairs two boolean flags, isFresh and rentAny, each with its own Mandatory flag.
 */
package com.ralrenor.utec.activities.mandatory.api.model

data class Questions(
    var isFresh: Boolean,
    var isFreshMandatory : Boolean,
    var rentAny: Boolean,
    var rentAnyMandatory: Boolean
)
