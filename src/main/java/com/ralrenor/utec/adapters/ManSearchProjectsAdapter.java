/*
 * RecyclerView adapter for image rows inflated from projects_image_components, each showing an
 * image and a location text held by myViewHolder.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class ManSearchProjectsAdapter extends RecyclerView.Adapter<ManSearchProjectsAdapter.myViewHolder>{

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return createViewHolder(parent);
    }

    public myViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false since RecyclerView attaches each row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.projects_image_components, parent, false);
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

    public static class myViewHolder extends RecyclerView.ViewHolder{

        ImageView image;
        TextView location;

        /**
         * Both views are looked up once per row; an id absent from the layout leaves the field
         * null.
         */
        public myViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            location = itemView.findViewById(R.id.location);

        }
    }
}
