/*
 * Reacts to a choice in the year spinner of the on-site consultancy reschedule screen. It resets
 * the year arrow icon, then passes the chosen position to the activity's selectYear helper, except
 * when selectedYearPosition is 1.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utec.R;

public class OnSiteRescheduleItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final OnSiteConsultancyRescheduleActivity activity;

    public OnSiteRescheduleItemSelectedListener(final OnSiteConsultancyRescheduleActivity onSiteConsultancyRescheduleActivity) {
        this.activity = onSiteConsultancyRescheduleActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View v, int pos, long id) {
        final Drawable upArrow = OnSiteRescheduleItemSelectedListener.this.activity.getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp);
        OnSiteRescheduleItemSelectedListener.this.activity.yearArrowView.setBackground(upArrow);

        // When selectedYearPosition is 1, the spinner's pos is ignored and 2 is passed instead.
        // The flag then drops to 0 so later selections use pos; e.g. flag 1 with pos 0 still
        // selects 2.
        if (OnSiteRescheduleItemSelectedListener.this.activity.selectedYearPosition == 1) {
            OnSiteConsultancyRescheduleActivity.selectYear(OnSiteRescheduleItemSelectedListener.this.activity, 2);
            OnSiteRescheduleItemSelectedListener.this.activity.selectedYearPosition = 0;
        } else {
            OnSiteConsultancyRescheduleActivity.selectYear(OnSiteRescheduleItemSelectedListener.this.activity, pos);
        }

    }

    /**
     * Clearing the selection leaves the chosen year and the arrow as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
