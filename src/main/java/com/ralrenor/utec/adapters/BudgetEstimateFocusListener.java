/*
 * Shows the text cursor in the holder's rate field whenever the view this listener is attached to
 * is clicked.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class BudgetEstimateFocusListener implements View.OnClickListener {
    public final BudgetEstimateRecyclerViewAdapter.programmingViewHolder holder;

    public BudgetEstimateFocusListener(BudgetEstimateRecyclerViewAdapter.programmingViewHolder programmingviewholder) {
        this.holder = programmingviewholder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.rowRate.setCursorVisible(true);
    }
}
