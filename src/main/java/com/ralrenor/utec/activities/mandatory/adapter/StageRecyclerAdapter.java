/*
 * Lists stages from EpicData as cards with a title and an image, and marks one selected card with
 * an orange background and, when showProgress is set, an in-progress label. Each bind attaches a
 * fresh StageCardClickListener carrying that position. A tap asks for a full rebind, tells the
 * listener, then stores the new selectedPosition, which the rebind reads when it runs on the next
 * layout pass.
 */
package com.ralrenor.utec.activities.mandatory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.api.model.EpicData;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.ArrayList;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StageRecyclerAdapter extends RecyclerView.Adapter<StageRecyclerAdapter.ViewHolder> {
    @NotNull
    public final Context context;
    @NotNull
    public final ArrayList<EpicData> epics;
    @NotNull
    public final RecyclerViewClickListener listener;
    /**
     * -1 means no card is selected; the constructor replaces it with the caller's value, and card
     * taps update it.
     */
    public int selectedPosition = -1;
    /**
     * Only controls whether the selected card shows the in-progress label.
     */
    public final boolean showProgress;

    public StageRecyclerAdapter(@NotNull Context context, @NotNull ArrayList<EpicData> epics, @Nullable String text, boolean showProgress, int selectedPosition, @NotNull RecyclerViewClickListener listener) {
        this.context = context;
        this.epics = epics;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
        this.showProgress = showProgress;
    }

    @Override
    public int getItemCount() {
        return this.epics.size();
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, int i) {
        // Guards against positions past the list end; such a position is left unbound.
        if (i < this.epics.size()) {
            viewHolder.getEpicTitle().setText(this.epics.get(i).getEpicTitleTranslated());
            String epicImage = this.epics.get(i).getEpicImage();
            ImageView epicImageView = viewHolder.getEpicImage();
            try {
                // Image paths may come without a scheme
                if (!kotlin.text.StringsKt.contains(epicImage, "http", false)) {
                    epicImage = "https://" + epicImage;
                }
                // If building the request throws, the placeholder drawable is loaded in place of
                // the epic image.
                try {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(epicImage).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(epicImageView);
                } catch (Exception e) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(Integer.valueOf(R.drawable.no_image_placeholder)).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(epicImageView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A new listener per bind captures this bind's position i, so a tap reports where the
            // card was when it was last bound.
            viewHolder.getEpicCard().setOnClickListener(new StageCardClickListener(this, viewHolder, i));
            // Selected card: orange background, plus the label only when showProgress is true.
            if (this.selectedPosition == i) {
                if (this.showProgress) {
                    viewHolder.getInProgress().setVisibility(View.VISIBLE);
                }
                viewHolder.getEpicCard().setBackground(ContextCompat.getDrawable(this.context, R.drawable.stage_background_orange));
            } else {
                // Unselected cards always hide the label and get the transparent background, which
                // also clears what a recycled selected card left behind.
                viewHolder.getInProgress().setVisibility(View.GONE);
                viewHolder.getEpicCard().setBackground(ContextCompat.getDrawable(this.context, R.drawable.ic_close_transparent));
            }
        }
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        // Inflated against the parent only for its layout params, not attached; RecyclerView
        // attaches it.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.stage_recycler_view, viewGroup, false);
        return new ViewHolder(inflate);
    }

    /**
     * Looks up the card's four views once per created view, so later binds reuse them through the
     * getters.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView epicImage;
        @NotNull
        public final TextView epicTitle;
        @NotNull
        public final RelativeLayout epicCard;
        @NotNull
        public final TextView inProgress;

        public ViewHolder(@NotNull View view) {
            super(view);
            this.epicImage = (ImageView) view.findViewById(R.id.epic_image);
            this.epicTitle = (TextView) view.findViewById(R.id.epic_desc);
            this.epicCard = (RelativeLayout) view.findViewById(R.id.epic_card);
            this.inProgress = (TextView) view.findViewById(R.id.inProgress);
        }

        @NotNull
        public final RelativeLayout getEpicCard() {
            return this.epicCard;
        }

        @NotNull
        public final ImageView getEpicImage() {
            return this.epicImage;
        }

        @NotNull
        public final TextView getEpicTitle() {
            return this.epicTitle;
        }

        @NotNull
        public final TextView getInProgress() {
            return this.inProgress;
        }
    }
}
