/*
 * Forwards a check change on a language row to the Ask the Expert screen. Click id 205 passes true
 * and 206 passes false to updateLanguageSelection for the tapped position; any other id is
 * ignored.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class AskExpertLanguageCheckClickListener implements RecyclerViewClickListener {
    public final ConstructionAdvisoryAskTheExpertActivity activity;

    public AskExpertLanguageCheckClickListener(ConstructionAdvisoryAskTheExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View v, int position, int checkClick) {
        // The position is passed on unchanged as the index of the language row.
        switch (checkClick) {
            case 205:
                activity.updateLanguageSelection(position, true);
                break;
            case 206:
                activity.updateLanguageSelection(position, false);
                break;
        }
    }
}
