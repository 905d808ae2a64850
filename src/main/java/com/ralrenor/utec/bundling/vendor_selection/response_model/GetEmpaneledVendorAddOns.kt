/*
 * Holds one add-on's nullable id, name and price, bound by Jackson to JSON keys addOnId, addonName
 * and addOnPrice.
 */
package com.ralrenor.utec.bundling.vendor_selection.response_model

import org.codehaus.jackson.annotate.JsonProperty

data class GetEmpaneledVendorAddOns(@JsonProperty("addOnId") val addOnId:Int?,
                                    @JsonProperty("addonName") val addonName:String?,
                                    @JsonProperty("addOnPrice") val addOnPrice:Double?)
