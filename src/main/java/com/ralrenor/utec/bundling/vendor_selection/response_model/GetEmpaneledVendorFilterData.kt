/*
 * Maps filter data from JSON as a RestResponse subclass: price and distance both use PriceRange,
 * while experience and language are string lists, all nullable and mutable.
 */
package com.ralrenor.utec.bundling.vendor_selection.response_model

import com.ralrenor.utec.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonProperty

data class GetEmpaneledVendorFilterData(  @JsonProperty("price") var price: PriceRange?,
                                          @JsonProperty("experience") var experience: List<String>?,
                                          @JsonProperty("distance")var distance: PriceRange?,
                                          @JsonProperty("language") var language: List<String>?
):
     RestResponse()
