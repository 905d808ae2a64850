/*
 * Flips the expanded flag of one FAQ entry in FaqNewAdapter and refreshes only that row with
 * notifyItemChanged.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.serviceObjects.supportServiceObjects.data.Faq;

public final class FaqNewExpandClickListener implements View.OnClickListener {
    public final FaqNewAdapter adapter;
    public final Faq faq;
    public final int position;

    public FaqNewExpandClickListener(FaqNewAdapter faqNewAdapter, Faq faq, int i) {
        this.adapter = faqNewAdapter;
        this.faq = faq;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.Adapter adapter = this.adapter;
        this.faq.setExpanded(!this.faq.getExpanded());
        // The row refreshed is the position given at construction, so it must be the row that
        // shows this FAQ, or the wrong row is rebound.
        adapter.notifyItemChanged(this.position);
    }
}
