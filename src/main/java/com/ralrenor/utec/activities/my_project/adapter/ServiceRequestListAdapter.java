/*
 * Lists service requests and adds a second row type for a load-more row. An item whose service id
 * is -1 gets view type 1 and a progress holder; every other item gets type 0 and a full card. A
 * full card shows the name, the formatted creation date, the status, an icon loaded through Glide,
 * and a five-icon rating strip whose images follow the stored feedback rating. Clicks on the card,
 * the strip and each icon go to listener objects built from this adapter and the bind-time
 * position. The context comes from onCreateViewHolder, which RecyclerView calls before binding any
 * holder, so Glide has it by the time a bind runs.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utec.databinding.RowLoadMoreBinding;
import com.ralrenor.utec.databinding.ServiceRequestListItemBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceRequestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    @NotNull
    public ArrayList<ServiceRequestListResult> items;

    @NotNull
    public Function1<? super Integer, Unit> onItemClick;

    @NotNull
    public Function2<? super Integer, ? super Integer, Unit> onActionClick;

    @Nullable
    public Context context;

    public static final class Companion {

    }

    public ServiceRequestListAdapter(@NotNull ArrayList<ServiceRequestListResult> items, @NotNull Function1<? super Integer, Unit> onItemClick, @NotNull Function2<? super Integer, ? super Integer, Unit> onActionClick) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.onActionClick = onActionClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null id counts as a normal item, and the unboxing happens only after the null check.
        // For ids 5, 8 and -1, the types are 0, 0 and 1.
        Long serviceId = items.get(position).getServiceId();
        return serviceId != null && serviceId == -1 ? 1 : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Load-more holders get nothing from this method; only full cards are filled.
        if (holder instanceof ViewHold) {
            ((ViewHold)holder).getBinding().titlePlanTextView.setText(items.get(position).getServiceName());
            ((ViewHold)holder).getBinding().deDateFlatTextView.setText(HelperDataBundle.Companion.formatDate(String.valueOf(items.get(position).getCreatedOn())));
            ((ViewHold)holder).getBinding().planStatusTextView.setText(items.get(position).getServiceStatus());
            // While the image loads the placeholder shows, and if loading fails the no-image
            // drawable shows. DiskCacheStrategy.ALL lets Glide keep both the source and the
            // resized image on disk.
            Glide.with(context).load(items.get(position).getServiceIcon()).placeholder(R.drawable.progress_animation_small).diskCacheStrategy(DiskCacheStrategy.ALL).error(
                    R.drawable.no_image_placeholder).into(((ViewHold)holder).getBinding().planImageView);
            // The rating strip shows only when feedback collection equals 1; when feedback details
            // are missing it is shown with the default icons.
            if(items.get(position).getCollectFeedback() != null && items.get(position).getCollectFeedback() == 1){
                // When feedback details are present, the stored rating decides the icon images.
                if(items.get(position).getFeedbackDetails() != null){
                    ((ViewHold)holder).getBinding().includeStepBinding.getRoot().setVisibility(View.VISIBLE);
                    Integer i = items.get(position).getFeedbackDetails() != null ? items.get(position).getFeedbackDetails().getFeedbackRating() : null;
                    if (i == null) {
                        i = 0;
                    }
                    // A missing rating counts as 0, and 0 or any value outside 1 to 5 shows all
                    // five icons with their default images.
                    resetRatingIcons((ViewHold) holder);
                    // Each case from 1 to 5 sets all five icons: icons to the left of the rating
                    // are blanked, and the rated icon gets its expression image. For a rating of
                    // 3, icons one and two get the good-blank image, icon three the good
                    // expression, and icons four and five the very-good and excellent images. For
                    // a rating of 5, icons one to four are blanked and icon five gets the
                    // excellent expression.
                    if (i > 0) {
                        switch (i) {
                            case 1:
                                ((ViewHold)holder).getBinding().includeStepBinding.exp1View.setImageResource(R.drawable.ic_bad_expression);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp2View.setImageResource(R.drawable.ic_not_good);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp3View.setImageResource(R.drawable.ic_good);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp4View.setImageResource(R.drawable.ic_very_good);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp5View.setImageResource(R.drawable.ic_excellent);
                                break;
                            case 2:
                                ((ViewHold)holder).getBinding().includeStepBinding.exp1View.setImageResource(R.drawable.ic_bad_blank);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp2View.setImageResource(R.drawable.ic_bad_expression);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp3View.setImageResource(R.drawable.ic_good);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp4View.setImageResource(R.drawable.ic_very_good);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp5View.setImageResource(R.drawable.ic_excellent);
                                break;
                            case 3:
                                ((ViewHold)holder).getBinding().includeStepBinding.exp1View.setImageResource(R.drawable.ic_good_blank);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp2View.setImageResource(R.drawable.ic_good_blank);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp3View.setImageResource(R.drawable.ic_good_expression);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp4View.setImageResource(R.drawable.ic_very_good);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp5View.setImageResource(R.drawable.ic_excellent);
                                break;
                            case 4:
                                ((ViewHold)holder).getBinding().includeStepBinding.exp1View.setImageResource(R.drawable.ic_good_blank);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp2View.setImageResource(R.drawable.ic_good_blank);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp3View.setImageResource(R.drawable.ic_good_blank);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp4View.setImageResource(R.drawable.ic_good_expression);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp5View.setImageResource(R.drawable.ic_excellent);
                                break;
                            case 5:
                                ((ViewHold)holder).getBinding().includeStepBinding.exp1View.setImageResource(R.drawable.ic_excellence_blank);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp2View.setImageResource(R.drawable.ic_excellence_blank);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp3View.setImageResource(R.drawable.ic_excellence_blank);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp4View.setImageResource(R.drawable.ic_excellence_blank);
                                ((ViewHold)holder).getBinding().includeStepBinding.exp5View.setImageResource(R.drawable.ic_excellent_expression);
                                break;
                            default:
                                break;
                        }
                    }
                }else {
                    ((ViewHold)holder).getBinding().includeStepBinding.getRoot().setVisibility(View.VISIBLE);
                    // Without feedback details, the strip stays visible and shows the icons as
                    // they were when the holder was built.
                    resetRatingIcons((ViewHold) holder);
                }

            }else {
                ((ViewHold)holder).getBinding().includeStepBinding.getRoot().setVisibility(View.GONE);
            }
            ((ViewHold) holder).getBinding().includeStepBinding.getRoot().setOnClickListener(new ServiceRequestFeedbackClickListener(this,position));
            (((ViewHold) holder).getBinding().includeStepBinding.exp1View).setOnClickListener(new ServiceRequestBadRatingClickListener(this,position));
            (((ViewHold) holder).getBinding().includeStepBinding.exp2View).setOnClickListener(new ServiceRequestNotGoodRatingClickListener(this,position));
            (((ViewHold) holder).getBinding().includeStepBinding.exp3View).setOnClickListener(new ServiceRequestGoodRatingClickListener(this,position));
            (((ViewHold) holder).getBinding().includeStepBinding.exp4View).setOnClickListener(new ServiceRequestVeryGoodRatingClickListener(this,position));
            (((ViewHold) holder).getBinding().includeStepBinding.exp5View).setOnClickListener(new ServiceRequestExcellentRatingClickListener(this,position));
            // The strip, icon and row listeners are set on every bind, even when the strip is
            // hidden, and each carries the bind-time position.
            holder.itemView.setOnClickListener(new ServiceRequestItemClickListener(this,position));

        }
    }

    /**
     * Puts the five icons back to the drawables captured in the holder's constructor. Without
     * this, a recycled holder could still show the rating images of the item it showed before.
     */
    private void resetRatingIcons(ViewHold holder) {
        holder.getBinding().includeStepBinding.exp1View.setImageDrawable(holder.defaultExpDrawables[0]);
        holder.getBinding().includeStepBinding.exp2View.setImageDrawable(holder.defaultExpDrawables[1]);
        holder.getBinding().includeStepBinding.exp3View.setImageDrawable(holder.defaultExpDrawables[2]);
        holder.getBinding().includeStepBinding.exp4View.setImageDrawable(holder.defaultExpDrawables[3]);
        holder.getBinding().includeStepBinding.exp5View.setImageDrawable(holder.defaultExpDrawables[4]);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The cases must match the values returned by getItemViewType; any other type throws.
        switch (viewType) {
            case 0: {
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                ServiceRequestListItemBinding binding = ServiceRequestListItemBinding.inflate(layoutInflater, parent, false);
                return new ViewHold(binding);
            }
            case 1:
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                RowLoadMoreBinding binding = RowLoadMoreBinding.inflate(layoutInflater, parent, false);
                return new ProgressViewHold(binding);
            default:
                throw new IllegalArgumentException("Different View type");
        }
    }

    public static final class ViewHold extends RecyclerView.ViewHolder {
        @NotNull
        public ServiceRequestListItemBinding binding;

        /**
         * Filled in the constructor, before any bind changes the icons, so it holds the images the
         * inflated layout started with. resetRatingIcons depends on that.
         */
        @NotNull
        private final Drawable[] defaultExpDrawables;

        public ViewHold(@NotNull ServiceRequestListItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            this.defaultExpDrawables = new Drawable[]{binding.includeStepBinding.exp1View.getDrawable(), binding.includeStepBinding.exp2View.getDrawable(),
                    binding.includeStepBinding.exp3View.getDrawable(), binding.includeStepBinding.exp4View.getDrawable(),
                    binding.includeStepBinding.exp5View.getDrawable()};
        }

        @NotNull
        public final ServiceRequestListItemBinding getBinding() {
            return binding;
        }

        public final void setBinding(@NotNull ServiceRequestListItemBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Holds the load-more row; onBindViewHolder never writes to it.
     */
    public static final class ProgressViewHold extends RecyclerView.ViewHolder {
        @NotNull
        public RowLoadMoreBinding binding;

        public ProgressViewHold(@NotNull RowLoadMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final RowLoadMoreBinding getBinding() {
            return binding;
        }

        public final void setBinding(@NotNull RowLoadMoreBinding binding) {
            this.binding = binding;
        }
    }
}
