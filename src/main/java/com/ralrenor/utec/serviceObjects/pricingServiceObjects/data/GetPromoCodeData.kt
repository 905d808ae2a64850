package com.ralrenor.utec.serviceObjects.pricingServiceObjects.data

import org.codehaus.jackson.annotate.JsonProperty

/*Name of the class: GetPromoCodeData

Description: PromoCode details

Input Parameters: PromoCode

Output Parameters: None*/

class GetPromoCodeData(
    @JsonProperty("promoCodeId") val promoCodeId: String? = null,
    @JsonProperty("promoCode") val promoCode: String? = null,
    @JsonProperty("disocountPercentDesc") val disocountPercentDesc: String? = null,
    @JsonProperty("promoCodeDesc") val promoCodeDesc: String? = null,
    @JsonProperty("termsCondition") val termsCondition: String? = null
) {
}
