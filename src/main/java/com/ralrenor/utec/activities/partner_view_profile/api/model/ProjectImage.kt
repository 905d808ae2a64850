/*
 * One project image entry; each of its three fields is null when the JSON omits it.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

data class ProjectImage( @param:JsonProperty("imageId")val imageId: Int?,
                         @param:JsonProperty("imageOption")val imageOption: String?,
                         @param:JsonProperty("isVerified")val isVerified: Int?)
