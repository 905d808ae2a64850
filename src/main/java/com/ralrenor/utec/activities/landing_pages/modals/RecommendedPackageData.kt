/*
 * Groups a title, a baseUrl string and a list of RecommendedPackage items; generated equality and
 * copy cover all three fields.
 */
package com.ralrenor.utec.activities.landing_pages.modals

import com.ralrenor.utec.activities.landing_pages.api.models.RecommendedPackage

data class RecommendedPackageData(
    val title: String,
    val baseUrl: String,
    val recommendedPackageList: List<RecommendedPackage>
)
