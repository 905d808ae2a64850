/*
 * Click handler that finishes the bundle activity it was built with, closing that screen.
 */
package com.ralrenor.utec.activities.my_project.activity;

import android.view.View;

public final class BundleBackClickListener implements View.OnClickListener {

    public final MyProjectBundleSRActivity activity;

    public BundleBackClickListener(MyProjectBundleSRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        int value = MyProjectBundleSRActivity.defaultIndex;
        this.activity.finish();
    }
}
