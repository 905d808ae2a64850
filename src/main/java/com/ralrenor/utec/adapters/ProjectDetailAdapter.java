/*
 * Turns a list of image URLs into rows, each holding one ImageView loaded by Picasso. img_default
 * is shown while loading and again if the load fails. Each bind attaches a new
 * ProjectImageClickListener built from this adapter and the bound position.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;

import java.util.List;

public class ProjectDetailAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Held by reference, and one entry is loaded per row.
     */
    public final List<String> modelList;

    public ProjectDetailAdapter(List<String> modelList, Context contex) {
        this.modelList = modelList;
        this.context = contex;
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @NonNull
    public programmingViewHolder createViewHolder(@NonNull ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_detail_component,
                parent, false);
        return new programmingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        programmingViewHolder programmingHolder = (programmingViewHolder) holder;

        // FIT_CENTER scales the whole image to fit inside the view and keeps its aspect ratio. It
        // is set on every bind so a reused view always has it.
        programmingHolder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Picasso.get().load(modelList.get(position)).placeholder(R.drawable.img_default).error(R.drawable.img_default).into(programmingHolder.image, null);
        // The position is fixed when the row is bound. If items move without a rebind, the
        // listener keeps the old position.
        programmingHolder.image.setOnClickListener(new ProjectImageClickListener(ProjectDetailAdapter.this, position));
    }

    /**
     * A static nested class, so a holder keeps no reference to the adapter.
     */
    public static class programmingViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public programmingViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.image_project);
        }
    }
}
