/*
 * RecyclerView adapter for review rows inflated from row_review, each row showing an image, the
 * expert's name, a rating bar and a review value text.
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

public class ManSearchReviewsAdapter extends RecyclerView.Adapter<ManSearchReviewsAdapter.myViewHolder>{

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return createViewHolder(parent);

    }



    public myViewHolder createViewHolder(ViewGroup parent) {
        // Inflated against the parent but not attached, as RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_review, parent, false);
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
        TextView expert_name,review_value;
        RatingBar rating;


        /**
         * Finds the four views once per row so binding can reuse them; a missing id leaves its
         * field null.
         */
        public myViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            expert_name = itemView.findViewById(R.id.expert_name);
            rating = itemView.findViewById(R.id.rating);
            review_value = itemView.findViewById(R.id.review_value);

        }
    }
}
