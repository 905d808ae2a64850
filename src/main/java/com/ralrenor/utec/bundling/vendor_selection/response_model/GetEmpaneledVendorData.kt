/*
 * Maps one vendor record from JSON through Jackson 1.x annotations, nesting a VendorLocationModel
 * and a list of VendorPriceDetailsModel entries. Every field is nullable and read-only except
 * isSelected, a non-null Boolean var.
 */
package com.ralrenor.utec.bundling.vendor_selection.response_model

import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorLocationModel
import org.codehaus.jackson.annotate.JsonProperty

/**
 * isPerfectMatch is typed Int rather than Boolean, and distance is a Float while finalPrice and
 * netAmount are Doubles.
 */
data class GetEmpaneledVendorData(
            @JsonProperty("isPerfectMatch") val isPerfectMatch:Int?,
            @JsonProperty("vendorName") val vendorName:String?,
            @JsonProperty("userId") val userId:String?,
            @JsonProperty("videoLink") val videoLink:String?,
            @JsonProperty("profilePicture") val profilePicture:String?,
            @JsonProperty("experience") val experience:String?,
            @JsonProperty("distance") val distance:Float?,
            @JsonProperty("location") val location:VendorLocationModel?,
            @JsonProperty("finalPrice") val finalPrice:Double?,
            @JsonProperty("netAmount") val netAmount:Double?,
            @JsonProperty("vendorId") val vendorId:Long?,
            @JsonProperty("vendorPersona") val vendorPersona:String?,
            @JsonProperty("priceDetails") val priceDetails: List<VendorPriceDetailsModel>?,
            @JsonProperty("isSelected") var isSelected:Boolean)
