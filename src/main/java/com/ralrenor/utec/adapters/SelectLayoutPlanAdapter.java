/*
 * Lists layout plans as cards. Each card shows the plan's name and description, a fixed subtitle,
 * upper-cased select-button text, and a swipeable pager of the plan's images with dot indicators.
 * Clicks on the card, the favorite icon and the image pager go to three listener classes, each
 * given this adapter and the row position. openPlanImages starts VrDesignLibraryImageListActivity
 * with the plan's image URL list under "List" and the type "Layout Plan". requestId is fixed at
 * construction, while childRequestId is set afterwards through setChildRequestId.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.VrDesignLibraryImageListActivity;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SelectLayoutPlanData;
import com.ralrenor.utec.views.ClickableViewPager;

import java.util.List;

public class SelectLayoutPlanAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Must be non-null: getItemCount and every bind index into it by adapter position.
     */
    public final List<SelectLayoutPlanData> planList;
    public final long requestId;
    public long childRequestId;

    @Override
    public int getItemCount() {
        return planList.size();
    }

    public SelectLayoutPlanAdapter(Context context, List<SelectLayoutPlanData> planList, long requestId) {
        this.context = context;
        this.planList = planList;
        this.requestId = requestId;

    }

    /**
     * The position must be a valid index into planList, or get throws IndexOutOfBoundsException.
     * The adapter's own context starts the activity.
     */
    public final void openPlanImages(int position) {
        Intent intent = new Intent(context, VrDesignLibraryImageListActivity.class);
        intent.putExtra("type", "Layout Plan");
        intent.putStringArrayListExtra("List", planList.get(position).getPlanImageUrlList());
        context.startActivity(intent);
    }

    public SelectLayoutPlanHolder createHolder(ViewGroup parent) {
        View pview = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.select_plan_screen, parent, false);
        SelectLayoutPlanHolder holder = new SelectLayoutPlanHolder(pview);
        return holder;
    }

    public void setChildRequestId(final long childRequestId){
        this.childRequestId = childRequestId;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SelectLayoutPlanHolder viewHolder = (SelectLayoutPlanHolder) holder;

        if (planList.get(position).getPlanName() != null) {
            viewHolder.titleText.setText(planList.get(position).getPlanName());
        }

        // A null description clears the text, so a recycled card does not keep the previous plan's
        // description.
        if (planList.get(position).getPlanDescription() != null) {
            viewHolder.descriptionText.setText(planList.get(position).getPlanDescription());
        } else {
            viewHolder.descriptionText.setText("");
        }

        // Same rule for the title: a null name clears it, so the previous plan's name never shows
        // through on a recycled card.
        if (planList.get(position).getPlanName() != null) {
            viewHolder.titleText.setText(planList.get(position).getPlanName());
        } else {
            viewHolder.titleText.setText("");
        }

        // The subtitle is the same resource string on every card.
        com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.str_why_this_plan_right_for_me, viewHolder.subtitleText);

        // Read from resources on each bind and upper-cased with the default locale's rules.
        String buttonText = context.getResources().getString(R.string.select_this_plan);
        viewHolder.selectButton.setText(buttonText.toUpperCase());
        // Each bind sets a new listener carrying this bind's position, replacing the one left from
        // the card's previous row.
        viewHolder.planCard.setOnClickListener(new SelectLayoutPlanDetailClickListener(this,position));

        // With no image list the pager's previous adapter is removed.
        if (planList.get(position).getPlanImageUrlList() != null) {
            // A new pager adapter is built on each bind. The dots indicator is attached after the
            // adapter is set, so it picks up the new page count.
            MyDesignZoomImageAdapter imageAdapter = new MyDesignZoomImageAdapter(context, planList.get(position).getPlanImageUrlList(), "");
            viewHolder.imageViewPager.setAdapter(imageAdapter);
            viewHolder.dotsIndicator.setViewPager(viewHolder.imageViewPager);
        } else {
            viewHolder.imageViewPager.setAdapter(null);
        }

        viewHolder.favoriteImage.setOnClickListener(new SelectLayoutPlanPositionClickListener(this,position));

        //To handle ViewPager Click
        viewHolder.imageViewPager.setOnItemClickListener(new SelectLayoutPlanPageClickListener(this,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    /**
     * Caches the card's views. It registers itself as the whole row's click listener, but its
     * onClick is empty, so taps reach code only through the card, favorite and pager listeners set
     * in onBindViewHolder.
     */
    public static class SelectLayoutPlanHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleText, subtitleText, descriptionText;
        public final DotsIndicator dotsIndicator;
        public final TextView selectButton;
        public final CardView planCard;
        public final ImageView favoriteImage;
        public final ClickableViewPager imageViewPager;

        public SelectLayoutPlanHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.tv_title_plan);
            selectButton = itemView.findViewById(R.id.tv_select_this_plan);
            ImageView image = itemView.findViewById(R.id.image);
            subtitleText = itemView.findViewById(R.id.tv_subtitle);
            descriptionText = itemView.findViewById(R.id.tv_description);
            planCard = itemView.findViewById(R.id.cv_select_plan);
            favoriteImage = itemView.findViewById(R.id.imgFav);
            imageViewPager = itemView.findViewById(R.id.slideViewPager);
            dotsIndicator = itemView.findViewById(R.id.dots_indicator);
            itemView.setOnClickListener(this);
            
        }

        @Override
        public void onClick(View view) {

        }

    }
}
