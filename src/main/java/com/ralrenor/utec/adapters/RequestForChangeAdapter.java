/*
 * Describes a plan-change request row that holds a count, a status and a status-date text view.
 * onCreateViewHolder hands inflation to createViewHolder, which uses the parent's context. The
 * holder is static and registers no click handling, so the rows are display-only.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class RequestForChangeAdapter extends RecyclerView.Adapter {

    public ViewHolder createViewHolder(ViewGroup viewGroup) {
        // The inflater takes its context from the parent view group.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_row_plan_change, viewGroup, false);
        return new RequestForChangeAdapter.ViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast depends on createViewHolder, which makes only this ViewHolder type.
        final RequestForChangeAdapter.ViewHolder holder = (RequestForChangeAdapter.ViewHolder) viewHolder;
        // This adapter has no data and always fails here
        throw null;
    }

    @Override
    public int getItemCount() {
        // This adapter has no data and always fails here
        throw null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView countText;
        public final TextView statusText;
        public final TextView statusDateText;

        public ViewHolder(View v) {
            super(v);

            // Fields are found once per holder and kept for binding.
            countText = v.findViewById(R.id.count_text);
            statusText = v.findViewById(R.id.status_text);
            statusDateText = v.findViewById(R.id.status_date_text);

        }
    }
}
