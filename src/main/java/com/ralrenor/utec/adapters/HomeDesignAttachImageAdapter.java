/*
 * Shows a strip of attached images followed by one trailing tile for adding another. The
 * constructor appends an empty string to both the path list and the server-key list it is given,
 * so the last position is the add tile and the caller's lists grow too. Binding loads each other
 * non-empty path with Picasso. Taps on the row, image, add or delete views go to the shared
 * RecyclerViewClickListener with the adapter position and a type code.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.ArrayList;

public class HomeDesignAttachImageAdapter extends RecyclerView.Adapter {

    public final ArrayList<String> imagePaths;
    public final Context context;
    public final RecyclerViewClickListener listener;

    public HomeDesignAttachImageAdapter(Context context, ArrayList<String> arrayList, RecyclerViewClickListener listener, ArrayList<String> imgServerkey) {
        this.context = context;
        this.imagePaths = arrayList;
        this.listener = listener;
        // The empty entry is the add-tile slot. Two picked images give three rows, and position 2
        // (size minus one) shows the add button. imgServerkey also gains one empty entry, so both
        // lists grow by one.
        imagePaths.add("");
        imgServerkey.add("");
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(context).inflate(R.layout.row_attach_imageview, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder innerHolder = (ViewHolder) holder;
        // The last slot shows only the add icon, and every other slot shows only the attached
        // image. Both branches hide the delete icon.
        if (position == imagePaths.size() - 1) {

            innerHolder.addImageView.setVisibility(View.VISIBLE);
            innerHolder.deleteImageView.setVisibility(View.GONE);
            innerHolder.attachImageView.setVisibility(View.GONE);
        } else {
            innerHolder.addImageView.setVisibility(View.GONE);
            innerHolder.deleteImageView.setVisibility(View.GONE);
            innerHolder.attachImageView.setVisibility(View.VISIBLE);

            // An empty path skips the Picasso request entirely.
            if (!TextUtils.isEmpty(imagePaths.get(position))) {
                RequestCreator requestCreator = Picasso.get().load(imagePaths.get(position));
                // The image is resized to 740 by 620 pixels before display. The animated
                // placeholder shows while loading, and no_image_placeholder replaces a failed
                // load.
                requestCreator.resize(740, 620);

                requestCreator.placeholder(R.drawable.progress_animation_small);
                requestCreator.error(R.drawable.no_image_placeholder);
                // The null callback means no success or error notice comes back.
                requestCreator.into(innerHolder.attachImageView, null);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView attachImageView;
        public final ImageView deleteImageView;
        public final ImageView addImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            attachImageView = itemView.findViewById(R.id.attach_image);
            deleteImageView = itemView.findViewById(R.id.delete_image);
            addImageView = itemView.findViewById(R.id.add_image);
            // The holder listens on the row and on all three image views, and onClick tells them
            // apart by view id.
            itemView.setOnClickListener(this);
            attachImageView.setOnClickListener(this);
            addImageView.setOnClickListener(this);
            deleteImageView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Type codes: the add view sends 6, the attached image and delete view both send
                // 4, and a tap on the row itself keeps -1.
                int currentType = -1;

                switch (v.getId()) {
                    case R.id.add_image:
                        currentType = 6;
                        break;
                    case R.id.attach_image:
                    case R.id.delete_image:
                        currentType = 4;
                        break;
                }

                // The adapter position is sent; it is NO_POSITION while the data is being
                // refreshed, and the tap is then ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onRecyclerItemClick(v, position, currentType);
            }
        }
    }
}
