/*
 * RecyclerView adapter for rows inflated from man_search_maps_components; each row's avatar, name,
 * experience, distance, rating and feature views are found once in myViewHolder.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class ManSearchMapsAdapter extends RecyclerView.Adapter<ManSearchMapsAdapter.myViewHolder>{


    /**
     * viewType is not used: every row is built by createViewHolder from the one layout.
     */
    @NonNull
    @Override
    public ManSearchMapsAdapter.myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return createViewHolder(parent);
    }

    public myViewHolder createViewHolder(ViewGroup parent) {
        // The row is inflated against the parent for its layout params but not attached, as
        // RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.man_search_maps_components, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ManSearchMapsAdapter.myViewHolder holder, int position) {
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    public static class myViewHolder extends RecyclerView.ViewHolder{

        ImageView image;
        TextView expert_name,experience,distance,feature,feature_extra;
        RatingBar rating;

        /**
         * Uses the same ids as ManSearchListAdapter's holder, so the maps layout needs avatar,
         * expert_name, experience, distance, rating, feature and features_extra for every field to
         * be filled; a missing id leaves that field null.
         */
        public myViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.avatar);
            expert_name = itemView.findViewById(R.id.expert_name);
            experience = itemView.findViewById(R.id.experience);
            distance = itemView.findViewById(R.id.distance);
            rating = itemView.findViewById(R.id.rating);
            feature = itemView.findViewById(R.id.feature);
            feature_extra = itemView.findViewById(R.id.features_extra);
        }
    }
}
