/*
 * Models one language or experience filter option: string value, name, selection flag defaulting
 * to false, optional Int drawable.
 */
package com.ralrenor.utec.bundling.vendor_selection.request_models

import java.io.Serializable

data class LanguageAndExperienceFilterModel (var value:String, var name:String,
                                        var isSelected:Boolean = false,
                                        var experienceDrawable:Int?):
    Serializable
