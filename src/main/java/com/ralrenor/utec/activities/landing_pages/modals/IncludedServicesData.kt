/*
 * Bundles a title, a baseurl string and a list of IncludedServices into one value; generated
 * equality compares all three.
 */
package com.ralrenor.utec.activities.landing_pages.modals

import com.ralrenor.utec.activities.landing_pages.api.models.IncludedServices

data class IncludedServicesData(
    val title: String,
    val baseurl: String,
    val includedServicesList: List<IncludedServices>
)
