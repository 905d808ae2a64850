/*
 * A clickable "know more" span for the refer screen. Tapping it opens ReferralKnowMoreActivity
 * with the activity's analyticsResult as the "result" extra. If that result is still null, it
 * shows a centred error toast instead. The span is drawn underlined in the dark orange colour.
 */
package com.ralrenor.utec.activities

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.ralrenor.utec.R
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper

class RefernewPartnerKnowMoreSpanClosure(private val activity: RefernewActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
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
        // This runs after super, so the colour set here replaces the default link colour that
        // super applies.
        ds.color = ContextCompat.getColor(activity, R.color.icon_orange_dark)
    }
}
