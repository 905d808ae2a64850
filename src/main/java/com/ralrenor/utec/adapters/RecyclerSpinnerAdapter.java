/*
 * Builds rows from the item_spinner layout, each with a name text and a divider, and tags each
 * row's view with its bound position so the click handler can read it back.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class RecyclerSpinnerAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The position is stored as the view's tag, and onClick casts that tag back to Integer, so
        // it depends on this tag being set.
        holder.itemView.setTag(position);
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameText;
        public final View divider;

        public ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txt_item_name);
            divider = view.findViewById(R.id.view_divider);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position comes from the tag set at bind time rather than from the holder.
            final int adapterPosition = (Integer) view.getTag();

        }
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner, parent, false);
        return new ViewHolder(view);
    }

}
