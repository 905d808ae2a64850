/*
 * Reacts to a year picked in the reschedule screen's year spinner. It resets the arrow icon and
 * passes the chosen index to selectYear. A one-shot flagCount of 1 forces index 2 for that one
 * selection.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utec.R;

public class OnSiteRescheduleNewYearItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final OnSiteConsultancyRescheduleActivityNew activity;

    public OnSiteRescheduleNewYearItemSelectedListener(OnSiteConsultancyRescheduleActivityNew activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The arrow goes back to pointing down after every selection, matching the closed-spinner
        // icon.
        Drawable d = this.activity.getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp);
        this.activity.yearArrow.setBackground(d);
        // When flagCount is 1, the real position is ignored and index 2 is used. flagCount is then
        // cleared, so the next selection uses its own position.
        if (this.activity.flagCount == 1) {
            OnSiteConsultancyRescheduleActivityNew.selectYear(this.activity, 2);
            this.activity.flagCount = 0;
            return;
        }
        OnSiteConsultancyRescheduleActivityNew.selectYear(this.activity, position);
    }
}
