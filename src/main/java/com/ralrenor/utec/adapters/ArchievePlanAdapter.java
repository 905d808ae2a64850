/*
 * Binds a list of SelectLayoutPlanData to plan cards in a RecyclerView, one card per plan with no
 * extra rows. onCreateViewHolder delegates to inflateHolder, which wraps the inflated
 * select_plan_screen view in a SelectLayoutPlanHolder that looks up its child views once.
 * onBindViewHolder reads the plan at the given position and fills the title, the description, a
 * fixed subtitle and the upper-cased button text. It also feeds the plan's image URLs to a pager
 * with a dots indicator and attaches click listeners built from this adapter and the position.
 * openPlanImageList opens VrDesignLibraryImageListActivity with one plan's image URL list.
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

import java.util.ArrayList;
import java.util.List;

public class ArchievePlanAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Read by index on every bind and by openPlanImageList, so it must match what the RecyclerView
     * was last notified about; its size is the item count.
     */
    public final List<SelectLayoutPlanData> plans;
    public final long requestId;


    public ArchievePlanAdapter(Context context, List<SelectLayoutPlanData> plans, long requestId) {
        this.context = context;
        this.plans = plans;
        this.requestId = requestId;

    }

    /**
     * Starts the image list screen with extra "type" set to "Layout Plan" and "List" set to the
     * plan's image URLs; position must index into plans or List.get throws
     * IndexOutOfBoundsException.
     */
    public final void openPlanImageList(int position) {
        Intent intent = new Intent(context, VrDesignLibraryImageListActivity.class);
        intent.putExtra("type", "Layout Plan");
        intent.putStringArrayListExtra("List", plans.get(position).getPlanImageUrlList());
        context.startActivity(intent);
    }

    /**
     * Used for every view type, since the adapter has only one kind of row.
     */
    public SelectLayoutPlanHolder inflateHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.select_plan_screen, parent,
                false);
        return new SelectLayoutPlanHolder(view);
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns a SelectLayoutPlanHolder.
        final SelectLayoutPlanHolder planHolder = (SelectLayoutPlanHolder) holder;
        // Title and description are cleared when absent, so a recycled holder does not keep the
        // previous plan's text.
        if (plans.get(position).getPlanName() != null) {
            planHolder.titleView.setText(plans.get(position).getPlanName());
        } else {
            planHolder.titleView.setText("");
        }
        if (plans.get(position).getPlanDescription() != null) {
            planHolder.descriptionView.setText(plans.get(position).getPlanDescription());
        } else {
            planHolder.descriptionView.setText("");
        }
        if (plans.get(position).getPlanName() != null) {
            planHolder.titleView.setText(plans.get(position).getPlanName());
        }
        // Subtitle and button text come from string resources and are the same for every plan; the
        // button text is upper-cased with the device's default locale.
        com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.str_why_this_plan_right_for_me, planHolder.subtitleView);
        String upperString = context.getResources().getString(R.string.select_this_plan).toUpperCase();
        planHolder.selectButton.setText(upperString);

        // Each listener keeps the position given to this bind; rebinding the holder for another
        // position replaces the listener with one for the new position.
        planHolder.planCard.setOnClickListener(new ArchievePlanDetailClickListener(this,position));
        // Without image URLs the pager gets an empty adapter, so no earlier plan's images remain.
        if(plans.get(position).getPlanImageUrlList() != null) {
            // A new pager adapter is built on every bind, and the dots indicator is attached after
            // setAdapter so the dots follow that adapter's page count.
            MyDesignZoomImageAdapter myDesignZoomImageAdapter = new MyDesignZoomImageAdapter(context, plans.get(position).getPlanImageUrlList(), "");
            planHolder.imageViewPager.setAdapter(myDesignZoomImageAdapter);
            planHolder.dotsIndicator.setViewPager(planHolder.imageViewPager);
        } else {
            planHolder.imageViewPager.setAdapter(new MyDesignZoomImageAdapter(context, new ArrayList<String>(), ""));
            planHolder.dotsIndicator.setViewPager(planHolder.imageViewPager);
        }

        // The favourite icon and pager taps get separate listeners, each built from this adapter
        // and the same position.
        planHolder.favouriteButton.setOnClickListener(new ArchievePlanPositionClickListener(this,position));
        planHolder.imageViewPager.setOnItemClickListener(new ArchievePlanPageClickListener(this,position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return inflateHolder(parent);
    }

    /**
     * Static holder, so it keeps no reference to the adapter; child views are found once here
     * rather than on each bind.
     */
    public static class SelectLayoutPlanHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public final TextView selectButton;
        public final TextView subtitleView;
        public final TextView descriptionView;
        public final ImageView favouriteButton;
        public final ClickableViewPager imageViewPager;
        public final CardView planCard;
        public final DotsIndicator dotsIndicator;

        public SelectLayoutPlanHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_title_plan);
            selectButton = (TextView) view.findViewById(R.id.tv_select_this_plan);
            ImageView image = (ImageView) view.findViewById(R.id.image);
            subtitleView = (TextView) view.findViewById(R.id.tv_subtitle);
            descriptionView = (TextView) view.findViewById(R.id.tv_description);
            planCard = (CardView) view.findViewById(R.id.cv_select_plan);
            favouriteButton = (ImageView) view.findViewById(R.id.imgFav);
            imageViewPager = view.findViewById(R.id.slideViewPager);
            dotsIndicator = view.findViewById(R.id.dots_indicator);
            view.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
        }
    }
}
