/*
 * Builds RecyclerView rows for an attached image; binding shows the image view and hides the add
 * and delete buttons, and every clickable part of a row reports to its own holder.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class ExpensesBillAdapter extends RecyclerView.Adapter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ViewHolder viewHolder = null;

        viewHolder = createViewHolder(parent);
        return viewHolder;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater infalter = LayoutInflater.from(parent.getContext());
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to RecyclerView.
        View v = infalter.inflate(R.layout.row_attach_imageview, parent, false);
        holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // Visibility is set on every bind because RecyclerView reuses holders between positions.
        viewHolder.btn_add.setVisibility(View.GONE);
        viewHolder.btn_delete.setVisibility(View.GONE);
        viewHolder.image_view.setVisibility(View.VISIBLE);
        // the adapter holds no item data
        throw null;
    }

    @Override
    public int getItemCount() {
        // the adapter holds no item data
        throw null;
    }

    /**
     * Looks up the image and both buttons once per inflated row; the row itself and all three
     * views share this holder as their click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image_view;
        public final ImageView btn_delete;
        public final ImageView btn_add;


        public ViewHolder(View itemView) {
            super(itemView);
            image_view = itemView.findViewById(R.id.attach_image);
            btn_delete = itemView.findViewById(R.id.delete_image);
            btn_add = itemView.findViewById(R.id.add_image);
            itemView.setOnClickListener(this);
            image_view.setOnClickListener(this);
            btn_add.setOnClickListener(this);
            btn_delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // clicks are not handled
        }
    }
}
