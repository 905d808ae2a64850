/*
 * Finishes the held MandatoryPageActivity when the view it is set on is clicked, ignoring which
 * view it was and starting nothing in its place.
 */
package com.ralrenor.utec.activities.mandatory.bundle;

import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final MandatoryPageActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public FinishActivityClickListener(MandatoryPageActivity activity) {
        super();
        this.activity = activity;
    }
}
