/*
 * Click handler that resets the builder's error state through clearError, whichever view was
 * clicked.
 */
package com.payu.ui.view.customViews;

import android.view.View;

public final class RetryClickListener
implements View.OnClickListener {
    public final BottomSheetHolder.Builder builder;

    @Override
    public final void onClick(View view) {
        this.builder.clearError();
    }

    public RetryClickListener(BottomSheetHolder.Builder builder) {
        this.builder = builder;
    }
}
