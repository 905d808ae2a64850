/*
 * Holds plot, plan, address and area details as one mutable record, with every field nullable and
 * defaulting to null so an instance can be created empty and filled in step by step.
 */
package com.ralrenor.utec.activities.mandatory.api

import com.ralrenor.utec.threed.network.model.updatepaymentmodels.HouseDetails3D

/**
 * As a data class, equals, hashCode, toString and copy use every property below, so two instances
 * with the same values, including nulls, compare equal.
 */
data class FinalBundleData (
    var planName: String? = null,
    var floors: String? = null,
    var plotAddress: String? = null,
    var dimensArea: String? = null,
    var dimensWidth: String? = null,
    var plotWidth: String? = null,
    var plotArea: String? = null,
    var homeBuildingStage: String? = null,
    var epicName: String? = null,
    var plotLatitude: String? = null,
    var plotLongitude: String? = null,
    var streetAddress: String? = null,
    var city: String? = null,
    var pin: String? = null,
    var plotShape: String? = null,
    var purposeOfHomeBuilding: String? = null,
    var isFreshConstruction: Int? = null,
    var serviceRequestId: Long? = null,
    var designRequestId: Long? = null,
    var plotDimensionSaved: Boolean? = null,
    var numberOfFloors: List<String>? = null,
    var houseDetails: HouseDetails3D? =null,
    var reasonForAtypical: String? = null,
    var email: String? = null,
    var roofArea: String? = null,
    var roofAreaUnit: String? = null,
    var plinthArea: String? = null,
    var plinthAreaUnit: String? = null,
)
