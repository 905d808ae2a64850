/*
 * Adapter for service-request tiles in a bundle. Each tile shows name, reformatted creation date,
 * icon loaded through Glide, and status text. It may also show a five-icon feedback bar.
 * onCreateViewHolder stores the parent's context, which onBindViewHolder later hands to Glide.
 * Binding first resets the bar icons to their layout defaults, then shows, hides or highlights the
 * bar from collectFeedback and the stored rating. The row, the bar and each icon get listener
 * objects that receive this adapter and the position; the two Kotlin callbacks are kept for them.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utec.databinding.AdapterMyProjectBundleSrBinding;
import com.ralrenor.utec.databinding.FeedbackRatingBarOnSrTileBinding;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.FeedBackDetails;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyProjectBundleSRAdapter
extends RecyclerView.Adapter {
    /**
     * Null until the first onCreateViewHolder call; RecyclerView always creates a holder before
     * binding it, so Glide gets a context.
     */
    @Nullable
    public Context context;
    @NotNull
    public ArrayList<ServiceRequestListResult> serviceRequests;
    /**
     * Takes one Integer argument.
     */
    @NotNull
    public Function1<? super Integer, Unit> onItemClick;
    /**
     * Takes two Integer arguments.
     */
    @NotNull
    public Function2<? super Integer, ? super Integer, Unit> onFeedbackClick;

    public MyProjectBundleSRAdapter(@NotNull ArrayList<ServiceRequestListResult> serviceRequests, @NotNull Function1<? super Integer, Unit> onItemClick, @NotNull Function2<? super Integer, ? super Integer, Unit> onFeedbackClick) {
        this.serviceRequests = serviceRequests;
        this.onItemClick = onItemClick;
        this.onFeedbackClick = onFeedbackClick;
    }

    @Override
    public int getItemCount() {
        return this.serviceRequests.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        ViewHold holder = (ViewHold)viewHolder;
        holder.getBinding().srName.setText(this.serviceRequests.get(n).getServiceName());
        TextView srDate = holder.getBinding().srDate;
        // Expected as a timestamp whose part before "T" is year-month-day.
        String createdOn = this.serviceRequests.get(n).getCreatedOn();
        String formattedDate;
        try {
            // only the date part before "T" is shown
            if (!TextUtils.isEmpty(createdOn) && kotlin.text.StringsKt.contains(createdOn, "T", false)) {
                String datePart = kotlin.text.StringsKt.split(createdOn, new String[]{"T"}, false, 0).get(0);
                Locale locale = Locale.ENGLISH;
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                // Reparses the date part and prints it as day, short English month name, comma,
                // year; the fixed English locale keeps month names the same on every device.
                formattedDate = new SimpleDateFormat("dd MMM, yyyy", locale).format(inputFormat.parse(datePart));
            } else {
                formattedDate = "";
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            formattedDate = "";
        }
        srDate.setText(formattedDate);
        ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(this.context)
                .load(this.serviceRequests.get(n).getServiceIcon()).placeholder(R.drawable.progress_animation_small))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).error(R.drawable.no_image_placeholder)).into(holder.getBinding().serviceImage);
        holder.getBinding().dePlanStatusText.setText(this.serviceRequests.get(n).getServiceStatus());
        holder.itemView.setOnClickListener(new BundleSRSecondaryClickListener(this, n));
        // Recycled holders may carry another row's highlighted icons, so the defaults are restored
        // before this row's rating is applied.
        holder.resetRatingIcons();
        Integer collectFeedback = this.serviceRequests.get(n).getCollectFeedback();
        // Only collectFeedback equal to 1 shows the bar; null or any other value hides it.
        if (collectFeedback == null || collectFeedback.intValue() != 1) {
            holder.getBinding().feedbackRatingBar.getRoot().setVisibility(View.GONE);
        } else if (this.serviceRequests.get(n).getFeedbackDetails() != null) {
            holder.getBinding().feedbackRatingBar.getRoot().setVisibility(View.VISIBLE);
            FeedBackDetails feedbackDetails = this.serviceRequests.get(n).getFeedbackDetails();
            Integer feedbackRating;
            if (feedbackDetails != null) {
                feedbackRating = feedbackDetails.getFeedbackRating();
            } else {
                feedbackRating = null;
            }
            // A missing rating counts as 0, which leaves the default icons in place.
            if (feedbackRating == null) {
                feedbackRating = 0;
            }
            // highlight the given rating on the expression icons
            if (feedbackRating.intValue() > 0) {
                int rating = feedbackRating;
                FeedbackRatingBarOnSrTileBinding ratingBar = holder.getBinding().feedbackRatingBar;
                if (rating != 1) {
                    if (rating != 2) {
                        if (rating != 3) {
                            if (rating != 4) {
                                if (rating == 5) {
                                    ratingBar.exp1View.setImageResource(R.drawable.ic_excellence_blank);
                                    ratingBar.exp2View.setImageResource(R.drawable.ic_excellence_blank);
                                    ratingBar.exp3View.setImageResource(R.drawable.ic_excellence_blank);
                                    ratingBar.exp4View.setImageResource(R.drawable.ic_excellence_blank);
                                    ratingBar.exp5View.setImageResource(R.drawable.ic_excellent_expression);
                                }
                            } else {
                                ratingBar.exp1View.setImageResource(R.drawable.ic_good_blank);
                                ratingBar.exp2View.setImageResource(R.drawable.ic_good_blank);
                                ratingBar.exp3View.setImageResource(R.drawable.ic_good_blank);
                                ratingBar.exp4View.setImageResource(R.drawable.ic_good_expression);
                                ratingBar.exp5View.setImageResource(R.drawable.ic_excellent);
                            }
                        } else {
                            ratingBar.exp1View.setImageResource(R.drawable.ic_good_blank);
                            ratingBar.exp2View.setImageResource(R.drawable.ic_good_blank);
                            ratingBar.exp3View.setImageResource(R.drawable.ic_good_expression);
                            ratingBar.exp4View.setImageResource(R.drawable.ic_very_good);
                            ratingBar.exp5View.setImageResource(R.drawable.ic_excellent);
                        }
                    } else {
                        ratingBar.exp1View.setImageResource(R.drawable.ic_bad_blank);
                        ratingBar.exp2View.setImageResource(R.drawable.ic_bad_expression);
                        ratingBar.exp3View.setImageResource(R.drawable.ic_good);
                        ratingBar.exp4View.setImageResource(R.drawable.ic_very_good);
                        ratingBar.exp5View.setImageResource(R.drawable.ic_excellent);
                    }
                } else {
                    ratingBar.exp1View.setImageResource(R.drawable.ic_bad_expression);
                    ratingBar.exp2View.setImageResource(R.drawable.ic_not_good);
                    ratingBar.exp3View.setImageResource(R.drawable.ic_good);
                    ratingBar.exp4View.setImageResource(R.drawable.ic_very_good);
                    ratingBar.exp5View.setImageResource(R.drawable.ic_excellent);
                }
            }
        } else {
            // Feedback is requested but no details exist yet, so the bar shows with default icons.
            holder.getBinding().feedbackRatingBar.getRoot().setVisibility(View.VISIBLE);
        }
        View ratingRoot = holder.getBinding().feedbackRatingBar.getRoot();
        FeedbackRatingBarOnSrTileBinding ratingBar = holder.getBinding().feedbackRatingBar;
        // Listeners are attached even when the bar is hidden; a GONE view receives no taps, so
        // they only matter when it is shown.
        ratingRoot.setOnClickListener(new BundleSRFeedbackClickListener(this, n));
        ratingBar.exp1View.setOnClickListener(new BundleSRBadRatingClickListener(this, n));
        ratingBar.exp2View.setOnClickListener(new BundleSRNotGoodRatingClickListener(this, n));
        ratingBar.exp3View.setOnClickListener(new BundleSRGoodRatingClickListener(this, n));
        ratingBar.exp4View.setOnClickListener(new BundleSRVeryGoodRatingClickListener(this, n));
        ratingBar.exp5View.setOnClickListener(new BundleSRExcellentRatingClickListener(this, n));
        // setOnClickListener replaces the listener set earlier in this method, so row taps reach
        // BundleSRPrimaryClickListener.
        holder.itemView.setOnClickListener(new BundleSRPrimaryClickListener(this, n));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Stored here because the constructor takes no context.
        this.context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(this.context);
        AdapterMyProjectBundleSrBinding binding = AdapterMyProjectBundleSrBinding.inflate(inflater, viewGroup, false);
        return new ViewHold(binding);
    }

    /**
     * Holds the tile binding plus the five bar icons as first inflated, so resetRatingIcons can
     * restore them after a rating changed them.
     */
    public static final class ViewHold
    extends RecyclerView.ViewHolder {
        @NotNull
        public AdapterMyProjectBundleSrBinding binding;
        private final Drawable[] defaultExpDrawables;

        public ViewHold(@NotNull AdapterMyProjectBundleSrBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
            FeedbackRatingBarOnSrTileBinding ratingBar = viewDataBinding.feedbackRatingBar;
            // Captured once from the freshly inflated layout, in icon order 1 to 5;
            // resetRatingIcons uses the same indices.
            this.defaultExpDrawables = new Drawable[]{ratingBar.exp1View.getDrawable(), ratingBar.exp2View.getDrawable(), ratingBar.exp3View.getDrawable(), ratingBar.exp4View.getDrawable(), ratingBar.exp5View.getDrawable()};
        }

        private void resetRatingIcons() {
            FeedbackRatingBarOnSrTileBinding ratingBar = this.binding.feedbackRatingBar;
            ratingBar.exp1View.setImageDrawable(this.defaultExpDrawables[0]);
            ratingBar.exp2View.setImageDrawable(this.defaultExpDrawables[1]);
            ratingBar.exp3View.setImageDrawable(this.defaultExpDrawables[2]);
            ratingBar.exp4View.setImageDrawable(this.defaultExpDrawables[3]);
            ratingBar.exp5View.setImageDrawable(this.defaultExpDrawables[4]);
        }

        @NotNull
        public final AdapterMyProjectBundleSrBinding getBinding() {
            return this.binding;
        }

        /**
         * Replaces the binding only; the saved default icons still come from the binding this
         * holder was built with.
         */
        public final void setBinding(@NotNull AdapterMyProjectBundleSrBinding adapterMyProjectBundleSrBinding) {
            this.binding = adapterMyProjectBundleSrBinding;
        }
    }

}
