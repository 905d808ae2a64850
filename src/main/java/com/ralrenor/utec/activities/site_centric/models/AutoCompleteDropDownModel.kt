/*
 * Holds one dropdown entry (shown name, stored value, selection flag and stage id) whose toString
 * gives the name for display.
 */
package com.ralrenor.utec.activities.site_centric.models

class AutoCompleteDropDownModel(var name: String? = null,
                                var value: String? = null,
                                var isSelected: Boolean = false,
                                var stageId: Int = 0) {

    override fun toString(): String {
        return name.toString()
    }
}
