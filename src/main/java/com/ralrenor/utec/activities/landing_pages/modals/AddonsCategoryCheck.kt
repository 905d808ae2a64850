/*
 * Pairs an add-on category name with whether it is currently selected.
 */
package com.ralrenor.utec.activities.landing_pages.modals

data class AddonsCategoryCheck(
    var isCheck : Boolean = false,
    val addOnsCategoryName : String
)
