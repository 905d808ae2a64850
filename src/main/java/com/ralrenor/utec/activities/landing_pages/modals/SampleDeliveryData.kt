/*
 * Combines a title, a baseImageUrl string and a list of SampleDeliveryFile entries into one
 * immutable value with generated equality.
 */
package com.ralrenor.utec.activities.landing_pages.modals

import com.ralrenor.utec.activities.landing_pages.api.models.SampleDeliveryFile

data class SampleDeliveryData(
    val title: String,
    val baseImageUrl: String,
    val sampleDeliveryList: List<SampleDeliveryFile>
)
