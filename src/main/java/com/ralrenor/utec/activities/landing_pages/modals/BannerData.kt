/*
 * Pairs an optional image base URL with a list of BannerFile entries.
 */
package com.ralrenor.utec.activities.landing_pages.modals

import com.ralrenor.utec.activities.landing_pages.api.models.BannerFile

data class BannerData(
    val baseImageUrl: String?,
    val bannerFile: List<BannerFile>
)
