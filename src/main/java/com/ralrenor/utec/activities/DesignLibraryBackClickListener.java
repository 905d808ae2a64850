/*
 * Back button handler for DesignLibraryActivity. It either just finishes the screen or, when
 * clearStack is set, returns to MainActivity and then finishes.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class DesignLibraryBackClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public DesignLibraryBackClickListener(DesignLibraryActivity designLibraryActivity) {
        this.activity = designLibraryActivity;
    }

    @Override
    public final void onClick(View view) {
        // When clearStack is not set, this screen only closes.
        if (!this.activity.clearStack) {
            this.activity.finish();
            return;
        }
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.addCategory("android.intent.category.HOME");
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
