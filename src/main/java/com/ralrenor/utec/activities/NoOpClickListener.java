/*
 * A shared, stateless click listener whose onClick does nothing, reused through INSTANCE.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {

    }
}
