/*
 * Mutable selectable option whose toString returns only name, so string rendering shows the name.
 */
package com.ralrenor.utec.activities.my_project.model

data class MyProjectSpinnerObject(
    var id:Int,
    var name:String,
    var value:String,
    var isSelected:Boolean
)
{
    override fun toString(): String {

        return name

    }
}
