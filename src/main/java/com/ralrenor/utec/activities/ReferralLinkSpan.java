/*
 * A clickable text span on the user referral screen, drawn underlined in dark orange. It opens the
 * referral know-more screen with the activity's analytics result as the "result" extra, or shows a
 * centred "something went wrong" toast while that result is null.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public class ReferralLinkSpan extends ClickableSpan {
    public final UserReferralActivity activity;

    public ReferralLinkSpan(UserReferralActivity value) {
        activity = value;
    }

    @Override
    public void onClick(View view) {
        // The analytics result is read at click time, so a click that comes before it is set gets
        // the toast instead of opening the screen.
        if (activity.analyticsResult != null) {
            Intent myIntent = new Intent(activity, ReferralKnowMoreActivity.class);
            myIntent.putExtra("result", activity.analyticsResult);
            activity.startActivity(myIntent);
        } else {
            AndroidDesignHelper.showCenteredToast(activity, activity.getString(R.string.f_something_went_wrong));
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(ContextCompat.getColor(activity, R.color.icon_orange_dark));
    }
}
