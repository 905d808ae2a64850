/*
 * Swaps two layouts on click, hiding the first and showing the second.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.LinearLayout;

public final class VisibilityToggleClickListener implements View.OnClickListener
{
    public final LinearLayout hideView;
    public final LinearLayout showView;
    
    @Override
    public final void onClick(final View view) {
        final String tag = TwodCompassReadingActivity.TAG;
        // Hiding happens before showing, so if the same layout is passed for both, it ends up
        // visible.
        this.hideView.setVisibility(View.GONE);
        this.showView.setVisibility(View.VISIBLE);
    }
    
    public VisibilityToggleClickListener(final LinearLayout hideView, final LinearLayout showView) {
        this.hideView = hideView;
        this.showView = showView;
    }
}
