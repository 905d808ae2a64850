/*
 * Wraps a list of banner details as a single value.
 */
package com.ralrenor.utec.activities.home_page.notify

import com.ralrenor.utec.activities.home_page.api.model.Banner

data class GetBanners(
    val bannerDetailList:ArrayList<Banner>
)
