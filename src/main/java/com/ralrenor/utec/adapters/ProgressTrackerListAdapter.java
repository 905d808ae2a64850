/*
 * Inflates progress-tracker rows from items_progress_tracker_list. Each holder looks up the row's
 * image, texts, layouts, card and progress bar once, when it is created. Taps on the card and on
 * the next-arrow image share one handler on the holder. That handler reads the row position from
 * the arrow image's tag, so whatever binds a row must store an Integer there.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class ProgressTrackerListAdapter extends RecyclerView.Adapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    @NonNull
    public programmingViewHolder createViewHolder(@NonNull ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_progress_tracker_list, parent, false);
        return new programmingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ProgressTrackerListAdapter.programmingViewHolder programmingHolder = (ProgressTrackerListAdapter.programmingViewHolder) holder;
        throw null;
    }

    /**
     * A non-static inner class, so each holder is tied to the adapter instance that created it.
     */
    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView nextArrowImage;
        public final LinearLayout hiddenLayout;
        public final ImageView progressImage;
        public final TextView plotSelection, description, totalExpenses, progressPercentage;
        public final LinearLayout progressPercentagLayoutHolder, expenseLayout;
        public final CardView cardView;
        public final ProgressBar progressBar;

        /**
         * All view lookups happen once here, so binding a row never calls findViewById again.
         */
        public programmingViewHolder(View itemView) {
            super(itemView);
            this.progressImage = itemView.findViewById(R.id.image_progress_tracker_list);
            this.plotSelection = itemView.findViewById(R.id.plotSelection);
            this.description = itemView.findViewById(R.id.description);
            this.totalExpenses = itemView.findViewById(R.id.total_expenses);
            this.progressPercentage = itemView.findViewById(R.id.progressPercentage);
            this.progressPercentagLayoutHolder = itemView.findViewById(R.id.progressPercentagLayout);
            this.cardView = itemView.findViewById(R.id.design_lib_card);
            this.expenseLayout = itemView.findViewById(R.id.expenseLayout);
            this.progressBar = itemView.findViewById(R.id.progressBar);
            this.hiddenLayout = itemView.findViewById(R.id.hiddenLayout);
            this.nextArrowImage = itemView.findViewById(R.id.img_next_arrow);
            // The card and the arrow both use this holder as their listener, and onClick tells
            // them apart by view id.
            cardView.setOnClickListener(this);
            nextArrowImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.design_lib_card:
                    // The tag must hold an Integer. The cast unboxes it, so a null tag throws
                    // NullPointerException and a tag of another type throws ClassCastException.
                    int pos = (int) nextArrowImage.getTag();
                    throw null;
                case R.id.img_next_arrow:
                    // pos was declared in the first case. The switch body is a single scope, so
                    // this case assigns that same variable.
                    pos = (int) nextArrowImage.getTag();
                    throw null;
            }
        }
    }
}
