/*
 * Holds one category read from JSON through Jackson annotations, with optional names, a numeric id
 * and nested SubCategory entries.
 */
package com.ralrenor.utec.api.modal

import org.codehaus.jackson.annotate.JsonProperty

data class Catagory (
	@JsonProperty("catagoryName") val catagoryName : String?,
	@JsonProperty("catagoryNameKey") val catagoryNameKey : String?,
	@JsonProperty("catagoryNameTranslated") val catagoryNameTranslated : String?,
	@JsonProperty("categoryId") val categoryId : Int?,
	@JsonProperty("subCategoryList") val subCategoryList : List<SubCategory>?
)
