/*
 * Click handler on the main activity that calls postIntermediateResponse with the value 1, leaving
 * all handling to that method.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.postIntermediateResponse(1);
    }
}
