/*
 * Nullable floor count plus a flag saying whether it is mandatory.
 */
package com.ralrenor.utec.activities.mandatory.api.model

data class Floor
    (
    var floorCount: Int?,
    var isFloorMandatory: Boolean
)
