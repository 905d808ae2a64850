/*
 * Creates rows from the attach-image layout and gives each row a holder that finds its image,
 * delete, add and format views once, at construction. onCreateViewHolder sends every view type
 * through createViewHolder, so all rows share that layout. The holder listens for clicks on the
 * row and on the attach, add and delete images, but its onClick body does nothing with them.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class ThreedModeSiteImageAdapter extends RecyclerView.Adapter {

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView attachImage;
        public final ImageView deleteImage;
        public final ImageView addImage;
        public final LinearLayout linearFormat;
        public final ImageView formatIcon;
        public final TextView formatText;

        /**
         * The views are looked up once per holder and kept in final fields, which a recycled
         * holder reuses across binds.
         */
        public ViewHolder(View view) {
            super(view);
            attachImage = view.findViewById(R.id.attach_image);
            deleteImage = view.findViewById(R.id.delete_image);
            addImage = view.findViewById(R.id.add_image);
            linearFormat = view.findViewById(R.id.linear_format);
            formatIcon = view.findViewById(R.id.format_iv);
            formatText = view.findViewById(R.id.format_text);

            view.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // No click listener is attached to this adapter
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Takes its inflater from the parent's context, since the adapter holds none. Passing false
     * for attachToRoot leaves adding the row to RecyclerView.
     */
    public ThreedModeSiteImageAdapter.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_row_attach_imageview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // No item list is attached to this adapter
        throw null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ThreedModeSiteImageAdapter.ViewHolder viewHolder = (ThreedModeSiteImageAdapter.ViewHolder) holder;
        throw null;
    }
}
