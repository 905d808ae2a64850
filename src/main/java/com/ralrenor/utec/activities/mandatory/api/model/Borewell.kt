/*
 * Four mutable flags: two water-source answers, each paired with its mandatory flag.
 */
package com.ralrenor.utec.activities.mandatory.api.model

data class Borewell
    (
    var isUnderWaterTank: Boolean,
    var isUnderWaterTankMandatory: Boolean,
    var isBorewellAvailable: Boolean,
    var isBorewellAvailableMandatory: Boolean
)
