/*
 * Shows a list of document names, one per row, with a separator under every row except the last,
 * and passes row taps to a RecyclerViewClickListener. The list and the listener are static fields.
 * That lets the static holder's click handler reach the listener without a reference to the
 * adapter, and each new adapter replaces the list and listener that every instance reads.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoDocument;

import java.util.List;

public class RegulatoryInfoPlotDetailsDocAdapter extends RecyclerView.Adapter<RegulatoryInfoPlotDetailsDocAdapter.programmingViewHolder> {

    public static List<RegulatoryInfoDocument> documents;
    public static RecyclerViewClickListener listener;

    /**
     * The constructor takes a raw List, so the element type is not checked when the list is
     * stored.
     */
    public RegulatoryInfoPlotDetailsDocAdapter(List documents, RecyclerViewClickListener listener) {
        this.documents = documents;
        this.listener = listener;
    }

    @Override
    public programmingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_regulatory_info_documents, parent, false);
        return new programmingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RegulatoryInfoPlotDetailsDocAdapter.programmingViewHolder holder, final int position) {
        String docTitle = documents.get(position).getName();
        if (docTitle != null) {
            holder.titleView.setText(docTitle);
        }

        // The last row's separator is hidden with INVISIBLE, which keeps its space. Every other
        // row sets VISIBLE again, because a recycled holder may have been the last row before.
        if (position == documents.size() - 1) {
            holder.separatorView.setVisibility(View.INVISIBLE);
        } else {
            holder.separatorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public static class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final View separatorView;
        public final TextView titleView;

        public programmingViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.document_title);
            separatorView = view.findViewById(R.id.separator);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Sends the tapped row's layout position, with -1 as the third argument.
                listener.onRecyclerItemClick(v, getLayoutPosition(), -1);
            }
        }
    }
}
