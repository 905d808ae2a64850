/*
 * Holds one sub-category read from JSON, with Jackson mapping each listed key onto its nullable
 * property.
 */
package com.ralrenor.utec.api.modal

import org.codehaus.jackson.annotate.JsonProperty

data class SubCategory(
    @JsonProperty("subCategoryId")
    val subCategoryId: Int?,
    @JsonProperty("subCategoryName")
    val subCategoryName: String?,
    @JsonProperty("subCategoryNameTranslated")
    val subCategoryNameTranslated: String?,
    @JsonProperty("subCategoryNameTranslationKey")
    val subCategoryNameTranslationKey: String?
)
