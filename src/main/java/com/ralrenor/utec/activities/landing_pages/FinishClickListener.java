/*
 * Closes the HomeStudio screen when the attached view is clicked; the clicked view is ignored and
 * nothing else runs before finish().
 */
package com.ralrenor.utec.activities.landing_pages;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final HomeStudio homeStudio;

    public FinishClickListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    @Override
    public final void onClick(View it) {
        int tag = HomeStudio.DEFAULT_POSITION;
        this.homeStudio.finish();
    }
}
