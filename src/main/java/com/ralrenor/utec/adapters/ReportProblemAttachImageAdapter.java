/*
 * Holds the views of an attach-image row: a thumbnail, a delete button and an add button. The
 * holder wires the whole row and all three images to its own click handler. onCreateViewHolder
 * hands inflation to createViewHolder, and neither binding nor the item count reads any data.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class ReportProblemAttachImageAdapter extends RecyclerView.Adapter {

    public ViewHolder createViewHolder(ViewGroup viewGroup) {
        // The inflater gets its context from the parent view group.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_attach_imageview, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast depends on createViewHolder being the only place holders are made.
        ViewHolder holder = (ViewHolder) viewHolder;
        // This adapter has no data and always fails here
        throw null;
    }

    @Override
    public int getItemCount() {
        // This adapter has no data and always fails here
        throw null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView attachImage;
        public final ImageView deleteButton;
        public final ImageView addButton;

        public ViewHolder(View v) {
            super(v);

            // Views are found once per holder and kept for every bind.
            attachImage = (ImageView) v.findViewById(R.id.attach_image);
            deleteButton = (ImageView) v.findViewById(R.id.delete_image);
            addButton = (ImageView) v.findViewById(R.id.add_image);

            // All four click registrations go to the holder's single onClick.
            v.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addButton.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
