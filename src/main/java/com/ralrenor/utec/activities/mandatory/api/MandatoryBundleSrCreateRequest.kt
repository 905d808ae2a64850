/*
 * Carries the fields for creating a bundle service request as a RestRequest: house and plot
 * details, construction flags, pincode, plan, vendor and source data. Every property is a nullable
 * var, so a caller can fill the object step by step.
 */
package com.ralrenor.utec.activities.mandatory.api

import com.ralrenor.utec.activities.mandatory.api.model.HouseDetails
import com.ralrenor.utec.activities.mandatory.api.model.PlotDetails
import com.ralrenor.utec.restObjects.RestRequest

data class MandatoryBundleSrCreateRequest(

    var dateTime: String?,

    var houseDetails: HouseDetails?,

    var isBorewellAvailable: Int?,

    var isFreshConstruction: Int?,

    var pincode: Long?,

    var planName: String?,

    var platformId: Int?,

    var plotDetails: PlotDetails?,

    var purposeOfHomeBuilding: String?,

    var reasonForAtypical: String?,

    var rentAnySectionOfProperty: Long?,

    var requestedFor: String?,

    var serviceTypeId: Long?,

    var skuType: String?,

    var sourceOfRequest: String?,

    var stageOfConstruction: Int?,

    var typeOfRequest: String?,

    var undergroundTank: Int?,

    var vendorId: Int?,

    var vendorName: String?

) : RestRequest() {

    /**
     * Passes null for all twenty properties, giving an empty instance whose fields are then set
     * through the var setters.
     */
    constructor(): this (null, null, null, null, null,
        null, null, null, null, null, null,
        null, null, null, null, null,
        null, null, null, null)

    override fun checkParameters() {
        TODO("Not yet implemented")
    }
}
