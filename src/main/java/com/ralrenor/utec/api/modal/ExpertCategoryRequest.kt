/*
 * Request body with a required persona string and a numeric pincode.
 */
package com.ralrenor.utec.api.modal

import com.ralrenor.utec.restObjects.RestRequest

data class ExpertCategoryRequest(
	val persona : String,
	val pincode : Long
) : RestRequest() {
	override fun checkParameters() {
	}
}
