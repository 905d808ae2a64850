/*
 * Jackson-mapped payload of the empaneled vendor response, holding a nullable vendor list, base S3
 * URL, total count and filter data.
 */
package com.ralrenor.utec.bundling.vendor_selection.response_model

import org.codehaus.jackson.annotate.JsonProperty

data class GetEmpaneledVendorPayload(
    @JsonProperty("data") var data: MutableList<GetEmpaneledVendorData>?,
    @JsonProperty("baseS3Url") var baseS3Url: String?,
    @JsonProperty("totalCount") var totalCount: Int?,
    @JsonProperty("filtersData") var filtersData: GetEmpaneledVendorFilterData?
)
