/*
 * Builds report rows whose holder finds a type label and a download button and registers itself as
 * their click handler. onCreateViewHolder hands inflation to the one-argument createViewHolder,
 * which uses the parent's context. Binding only casts the holder and sets no content.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class ReportListAdapter extends RecyclerView.Adapter {

    public ViewHolder createViewHolder(ViewGroup viewGroup) {
        // LayoutInflater.from gets the parent's context here before
        // inflating.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_reports, viewGroup, false);
        return new ReportListAdapter.ViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast depends on createViewHolder, which makes only this ViewHolder type.
        final ReportListAdapter.ViewHolder holder = (ReportListAdapter.ViewHolder) viewHolder;
    }

    @Override
    public int getItemCount() {
        // This adapter has no data and always fails here
        throw null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView typeText;
        public TextView downloadButton;

        public ViewHolder(View v) {
            super(v);

            typeText = v.findViewById(R.id.service_report_type_txt);
            downloadButton = v.findViewById(R.id.download_report);

            // Taps on the whole row and on the download button both go to the same handler.
            v.setOnClickListener(this);
            downloadButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

}
