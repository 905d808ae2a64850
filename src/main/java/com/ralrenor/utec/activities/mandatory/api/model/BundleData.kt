/*
 * Holds one field description read from JSON: data field, variable name, mandatory flag, min and
 * size numbers, type and a list of string values, all nullable.
 */
package com.ralrenor.utec.activities.mandatory.api.model

import org.codehaus.jackson.annotate.JsonProperty

data class BundleData(
    @JsonProperty("dataField")
    val dataField: String?,
    @JsonProperty("isMandatory")
    val isMandatory: Boolean?,
    @JsonProperty("min")
    val min: Int?,
    @JsonProperty("size")
    val size: Int?,
    @JsonProperty("type")
    val type: String?,
    @JsonProperty("valueArray")
    val valueArray: List<String>?,
    @JsonProperty("varName")
    val varName: String?
)
