/*
 * Mutable record pairing a filter option's id and name with its selection flag.
 */
package com.ralrenor.utec.activities.my_project.model

data class FilterModel(var id:Int,var name:String,var isSelected:Boolean)
