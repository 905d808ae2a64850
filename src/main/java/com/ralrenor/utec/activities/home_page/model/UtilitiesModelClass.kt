/*
 * Holds the names, description, icon and background drawable for one service.
 */
package com.ralrenor.utec.activities.home_page.model

import android.graphics.drawable.Drawable

data class  UtilitiesModelClass(

    val serviceName: String,
    val serviceTranslatedName: String,
    val serviceDescription: String,
    val serviceImage: Drawable,
    val serviceBackgroundImage: Drawable

)
