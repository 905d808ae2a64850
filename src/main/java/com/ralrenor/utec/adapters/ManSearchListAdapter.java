/*
 * RecyclerView adapter whose rows all come from man_search_list_components, with each row's child
 * views found once and kept in a myViewHolder.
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

public class ManSearchListAdapter extends RecyclerView.Adapter<ManSearchListAdapter.myViewHolder>{

    /**
     * viewType is ignored, so every row gets the same layout through createViewHolder.
     */
    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }



    public myViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; passing
        // the parent still lets the root's layout params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.man_search_list_components, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    public  static class myViewHolder extends RecyclerView.ViewHolder{

        ImageView image;
        TextView expert_name,experience,distance,feature,feature_extra;
        RatingBar rating;


        /**
         * An id the layout lacks leaves its field null, since findViewById returns null when
         * nothing matches; feature_extra is read from the id features_extra.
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
