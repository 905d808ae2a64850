/*
 * Wraps the profile response, which Jackson builds through the constructor from the payload JSON
 * key.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import com.ralrenor.utec.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonProperty

data class PartnerProfileResponse( @param:JsonProperty("payload")val payload: Payload) : RestResponse(){
}
