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
        DesignLibraryActivity designLibraryActivity = this.activity;
        // When clearStack is not set, this screen only closes.
        if (!designLibraryActivity.clearStack) {
            designLibraryActivity.finish();
            return;
        }
        Intent intent = new Intent(designLibraryActivity, MainActivity.class);
        intent.addCategory("android.intent.category.HOME");
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        designLibraryActivity.startActivity(intent);
        designLibraryActivity.finish();
    }
}
