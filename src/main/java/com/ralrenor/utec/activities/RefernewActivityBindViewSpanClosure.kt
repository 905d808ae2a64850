/*
 * Clickable text span for the referral screen. Tapping it opens the know-more screen with the
 * activity's analytics result, and drawing it underlines the text in the dark orange colour.
 */
package com.ralrenor.utec.activities

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.ralrenor.utec.R
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper

class RefernewActivityBindViewSpanClosure(private val activity: RefernewActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Without a result there is nothing to pass on, so a generic error toast is shown instead.
        if(activity.analyticsResult != null) {
            val intent = Intent(activity, ReferralKnowMoreActivity::class.java)
            intent.putExtra("result", activity.analyticsResult)
            activity.startActivity(intent)
        } else {
            AndroidDesignHelper.showCenteredToast(
                activity,
                activity.getString(R.string.f_something_went_wrong)
            )
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = ContextCompat.getColor(activity, R.color.icon_orange_dark)
    }
}
