/*
 * Lists an expert's projects in a RecyclerView, one row per project showing the first display
 * image and the location text. Taps on a row go to the RecyclerViewClickListener with the layout
 * position and an id of -1.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.ExpertDetailProjects;

import java.util.List;

public class ExpertProjectAdapter extends RecyclerView.Adapter {

    public final List<ExpertDetailProjects> dataModelList;
    public final Context context;
    /**
     * Not final and may be null; a null listener makes row taps do nothing.
     */
    public RecyclerViewClickListener listener;

    public ExpertProjectAdapter(List<ExpertDetailProjects> modelList,
                                Context context,
                                RecyclerViewClickListener recyclerViewClickListener) {
        this.dataModelList = modelList;
        this.context = context;
        this.listener = recyclerViewClickListener;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        myViewHolder viewHolder = null;

        viewHolder = createViewHolder(parent);
        return viewHolder;
    }

    public myViewHolder createViewHolder(ViewGroup parent) {
        myViewHolder holder;
        // Each row comes from projects_image_components, inflated against the parent without
        // attaching it.
        View v = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.projects_image_components, parent, false);
        holder = new myViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        myViewHolder viewHolder = (myViewHolder) holder;
        viewHolder.bind(dataModelList.get(position));
    }

    @Override
    public int getItemCount() {
        // Every list entry counts as a row, including those whose bind hides them.
        return dataModelList.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;
        public final TextView location;

        public myViewHolder(View itemView) {
            super(itemView);
            image =  itemView.findViewById(R.id.image);
            location =  itemView.findViewById(R.id.location);
            // Only the row view is given the click listener.
            itemView.setOnClickListener(this);
        }

        /**
         * A project with no usable first display URL hides its whole row but keeps its slot, and
         * a row bound to a usable URL is shown again, so a recycled holder does not stay hidden.
         */
        public void bind(ExpertDetailProjects dataModel) {
            // Worked cases: a null URL list, an empty list or an empty first entry all hide the
            // row; with a non-empty first entry only that URL is loaded, showing a progress
            // animation while loading and no_image_placeholder on failure.
            if (dataModel.getDisplayUrl() != null && !dataModel.getDisplayUrl().isEmpty() && !TextUtils.isEmpty(dataModel.getDisplayUrl().get(0))) {
                this.itemView.setVisibility(View.VISIBLE);
                com.android.tools.r8.AppHelpers.loadPicassoUrl(Picasso.get(), dataModel.getDisplayUrl().get(0), R.drawable.progress_animation_small, R.drawable.no_image_placeholder).into(image, null);
            }
            else{
                this.itemView.setVisibility(View.GONE);
            }
            // A null location clears the text, so a recycled holder does not show the previous one.
            if (dataModel.getLocation()!=null){
                location.setText(dataModel.getLocation());
            }
            else{
                location.setText("");
            }

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onRecyclerItemClick(v, getLayoutPosition(), -1);
            }
        }


    }

}
