/*
 * Shows each string of a list as one tag row, binding the string at a position into the
 * item_tag_detail text view of an inflated item_vr_tag_detail layout.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

import java.util.List;

public class VRTagAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<String> tags;

    public VRTagAdapter(Context context, List<String> arrayList) {
        this.context = context;
        this.tags = arrayList;
    }


    public ViewHolder inflateViewHolder(ViewGroup parent) {
        // Inflates with this adapter's context and does not attach, leaving RecyclerView to add
        // the row view.
        View v = LayoutInflater.from(this.context).inflate(R.layout.item_vr_tag_detail, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The list is held by reference and read by index, so it must not shrink between
        // getItemCount and binding unless a notify call follows.
        viewHolder.tagText.setText(tags.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tagText;

        public ViewHolder(View itemView) {
            super(itemView);

            this.tagText = itemView.findViewById(R.id.item_tag_detail);

        }


    }
}
