/*
 * Shows a full-screen, title-less loading dialog whose logo plays an animated vector drawable,
 * with AnimationEndRestarter registered as its animation callback. The back key can dismiss the
 * dialog but an outside touch cannot. If the drawable cannot be created, the image is set to null
 * and nothing animates.
 */
package com.payu.threedsui.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.payu.threedsui.R

class LoaderDialog(context: Context) : Dialog(context, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) {
    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.custom_progress_dialog, null)
        setContentView(view)
        val logo =
            view.findViewById<View>(R.id.payu_progress_loader) as AppCompatImageView
        val res = AnimatedVectorDrawableCompat.create(logo.context, R.drawable.threeds_payu_logo)
        if (res != null) {
            res.registerAnimationCallback(AnimationEndRestarter(logo, res))
        }
        logo.setImageDrawable(res)
        res?.start()
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }
}
