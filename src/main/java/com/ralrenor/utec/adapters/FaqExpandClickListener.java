/*
 * Flips one FAQ entry between expanded and collapsed when its row is clicked, then asks the
 * FaqAdapter to rebind only that row.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.serviceObjects.supportServiceObjects.data.Faq;

public final class FaqExpandClickListener implements View.OnClickListener {
    public final FaqAdapter adapter;
    public final Faq faq;
    public final int position;

    public FaqExpandClickListener(FaqAdapter faqAdapter, Faq faq, int i) {
        this.adapter = faqAdapter;
        this.faq = faq;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.Adapter adapter = this.adapter;
        // A null expanded value counts as collapsed, so the first click on such an entry sets it
        // to true.
        this.faq.setExpanded(!Boolean.TRUE.equals(this.faq.getExpanded()));
        adapter.notifyItemChanged(this.position);
    }
}
