/*
 * Holds one user type decoded by Gson from JSON keys, plus a mutable selection flag tied to no key
 * that defaults to false.
 */
package com.ralrenor.utec.activities.site_centric.api.response

import com.google.gson.annotations.SerializedName

data class GetUserTypeListPayload(
        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("user_type_name_translated")
        val user_type_name_translated: String? = null,

        var isSelected: Boolean = false

)
