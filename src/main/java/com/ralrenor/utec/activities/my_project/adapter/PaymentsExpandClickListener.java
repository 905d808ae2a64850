/*
 * Expands or collapses the order details of a payment row on each tap. The visibility of the order
 * layout is the only state kept. If the layout is visible, it is hidden and the arrow shows the
 * down icon. Otherwise, including when it is INVISIBLE, it is shown and the arrow shows the up
 * icon.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.view.View;
import android.widget.ImageView;

import com.ralrenor.utec.R;

public final class PaymentsExpandClickListener implements View.OnClickListener {
    public final PaymentsAdapterNew adapter;
    public final PaymentsAdapterNew.ViewHolder holder;

    public PaymentsExpandClickListener(PaymentsAdapterNew adapter, PaymentsAdapterNew.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // Toggle the details section and flip the arrow icon accordingly
        if (this.holder.binding.orderLayout.getVisibility() == View.VISIBLE) {
            ImageView arrowImage = this.holder.binding.arrowOrderImage;
            com.android.tools.r8.AppHelpers.setImageDrawableFromResource(this.adapter.context, R.drawable.ic_orange_down, arrowImage);
            // GONE is used rather than INVISIBLE, so the collapsed section takes no space in the
            // row.
            this.holder.binding.orderLayout.setVisibility(View.GONE);
        } else {
            ImageView arrowImage = this.holder.binding.arrowOrderImage;
            com.android.tools.r8.AppHelpers.setImageDrawableFromResource(this.adapter.context, R.drawable.ic_orange_up, arrowImage);
            this.holder.binding.orderLayout.setVisibility(View.VISIBLE);
        }

    }
}
