/*
 * Groups awards by status into approved, pending and rejected lists, each read from the JSON key
 * named in its annotation and allowed to be null.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

data class Data(
        @JsonProperty("approved")
        val approved: ArrayList<Award>?,
        @JsonProperty("pending")
        val pending: ArrayList<Award>?,
        @JsonProperty("rejected")
        val rejected: ArrayList<Award>?
)
