/*
 * Inflates styles_single_image_view rows, whose holder caches the ImageView with id image, and
 * gives every position its own view type.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

import java.util.ArrayList;

public class DesignElementDetailImagesAdapter extends RecyclerView.Adapter {



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public DesignElementDetailImagesAdapter.DetailImagesViewHolder inflateViewHolder(ViewGroup parent) {
        // attachToRoot is false so RecyclerView attaches the view itself, while the parent still
        // supplies the row's layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.styles_single_image_view, parent,
                false);
        return new DesignElementDetailImagesAdapter.DetailImagesViewHolder(view);
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DesignElementDetailImagesAdapter.DetailImagesViewHolder viewHolder = (DesignElementDetailImagesAdapter.DetailImagesViewHolder) holder;

        throw null;
    }

    /**
     * A distinct view type per position means RecyclerView pools each holder for its own position
     * only.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setList(ArrayList<String> mArrayList) {
        throw null;
    }

    public static class DetailImagesViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public DetailImagesViewHolder(View itemView) {
            super(itemView);

            // The id image must exist in styles_single_image_view, or this field stays null.
            image = itemView.findViewById(R.id.image);
        }
    }
}
