/*
 * Lists regulatory document names, one row per document, with a separator between rows, and
 * reports row taps to a listener. The document list and the listener are static, so each new
 * adapter replaces them for every instance. The static holder also reads the listener from there
 * when a row is tapped.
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

public class RegulatoryInfoConstructionDetailsDocAdapter extends RecyclerView.Adapter {

    /**
     * Static and set by each constructor call, so the list passed in last is the one every
     * instance counts and binds.
     */
    public static List<RegulatoryInfoDocument> documents;
    public static RecyclerViewClickListener listener;

    /**
     * Takes a raw List, and its elements are treated as RegulatoryInfoDocument only when bind
     * reads them by position.
     */
    public RegulatoryInfoConstructionDetailsDocAdapter(List documents, RecyclerViewClickListener listener) {
        this.documents = documents;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        programmingViewHolder pHolder = (programmingViewHolder) holder;

        final String title = documents.get(position).getName();

        if (title != null) {
            pHolder.titleText.setText(title);
        }

        // The last row hides its separator and leaves its space empty. Other rows set it back
        // to visible, since holders are recycled.
        if (position == documents.size() - 1) {
            pHolder.separator.setVisibility(View.INVISIBLE);
        } else {
            pHolder.separator.setVisibility(View.VISIBLE);
        }
    }

    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_regulatory_info_documents, parent, false);

        return new programmingViewHolder(view);
    }

    /**
     * As a static nested class it has no adapter reference and reaches the listener only through
     * the static field.
     */
    public static class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView titleText;
        public final View separator;

        public programmingViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.document_title);
            separator = view.findViewById(R.id.separator);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps pass the layout position and type -1, and with no listener set they do nothing.
            if (listener != null) {
                listener.onRecyclerItemClick(view, getLayoutPosition(), -1);
            }
        }
    }
}
