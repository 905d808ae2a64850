/*
 * Input to AddonsHolder.setAddonsData, where skuType "Bundle" makes the category row visible.
 */
package com.ralrenor.utec.activities.landing_pages.modals

import com.ralrenor.utec.activities.landing_pages.api.models.AddOn

data class AddOnsData(
    val title: String,
    val baseUrl: String,
    val addOnsList: List<AddOn>,
    val skuType: String
)
