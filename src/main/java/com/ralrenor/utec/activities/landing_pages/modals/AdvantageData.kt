/*
 * Groups an advantages section's title, optional image base URL and Advantage list.
 */
package com.ralrenor.utec.activities.landing_pages.modals

import com.ralrenor.utec.activities.landing_pages.api.models.Advantage

data class AdvantageData(
    val baseImageUrl: String?,
    val title: String,
    val advantageList: List<Advantage>
)
