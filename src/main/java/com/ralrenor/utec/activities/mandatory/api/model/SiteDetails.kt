/*
 * Wraps a single Site in one mutable, non-null property.
 */
package com.ralrenor.utec.activities.mandatory.api.model

import com.ralrenor.utec.activities.site_centric.api.models.Site

data class SiteDetails(var site:Site
)
