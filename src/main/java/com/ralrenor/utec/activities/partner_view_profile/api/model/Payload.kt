/*
 * Holds the single result object read from the result JSON key.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

data class Payload(@param:JsonProperty("result")
                   val result: Result)
