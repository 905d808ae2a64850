/*
 * Lists house plans in a RecyclerView that mixes two kinds of row: text-only entries and plan
 * cards. getItemViewType returns 0 for entries flagged as recommended-or-other-plan text and 1 for
 * all others, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills only the
 * views that layout uses: the plan-type text for type 0, and the image, title, price, area, rooms
 * and floors for type 1. Taps on a card's second image and on its content area go to separate
 * listener objects, each given this adapter and the bound item.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import java.util.ArrayList;

public class ViewAllHousePlanAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<HousePlanList> housePlans;

    public ViewAllHousePlanAdapter(ArrayList<HousePlanList> houseList, boolean isZoom2D, Context context) {
        this.housePlans = houseList;
        this.context = context;
    }

    /**
     * One holder class serves both layouts. findViewById returns null for ids a layout lacks, so
     * each bind branch touches only the fields that its own layout provides.
     */
    public static class HousePlanViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout contentLayout;
        public final TextView titleView;
        public final TextView roomsView;
        public final TextView floorsView;
        public final TextView areaView;
        public final TextView priceView;
        public final ImageView iconView;
        public final ImageView image2View;
        public final TextView planTypeView;


        public HousePlanViewHolder(View view) {

            super(view);

            iconView = (ImageView) view.findViewById(R.id.icon);
            image2View = (ImageView) view.findViewById(R.id.img2);
            titleView = (TextView) view.findViewById(R.id.title);
            areaView = (TextView) view.findViewById(R.id.area_value);
            priceView = (TextView) view.findViewById(R.id.price_value);
            RelativeLayout viewAllLayout = (RelativeLayout) view.findViewById(R.id.rlViewAll);
            contentLayout = (RelativeLayout) view.findViewById(R.id.linLayout);
            roomsView = (TextView) view.findViewById(R.id.room_value);
            floorsView = (TextView) view.findViewById(R.id.floor_value);
            planTypeView = (TextView) view.findViewById(R.id.tvPlanTypeName);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns 0 or 1, so one of the two cases below always assigns
        // vh.
        HousePlanViewHolder vh = null;
        View view;
        switch (viewType) {
            case 0:
                view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.item_text_plam, parent, false);
                vh = new HousePlanViewHolder(view);
                break;
            case 1:
                view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.items_favourites_design_library, parent, false);
                vh = new HousePlanViewHolder(view);
                break;
        }
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        // Requires a non-null entry at every position, because the flag is read without a null
        // check.
        if(housePlans.get(position).isRecommendedOrOtherPlanText()){
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HousePlanViewHolder viewHolder = (HousePlanViewHolder) holder;

        if (housePlans != null && position < housePlans.size()) {

            final HousePlanList data = housePlans.get(position);
            // Switches on the holder's own view type, which RecyclerView set from getItemViewType
            // when the holder was created.
            switch (viewHolder.getItemViewType()) {
                case 0:
                    viewHolder.planTypeView.setText(data.getTitle());
                    break;
                case 1:
                    // Any exception raised while starting the image load is swallowed, so the text
                    // fields below are still bound.
                    try {
                        if (data != null && data.getImageRender2dUrl() != null) {
                            RequestCreator request = Picasso.get().load(data.getImageRender2dUrl());
                            request.resize(400, 400);
                            request.placeholder(R.drawable.progress_animation_small);
                            request.error(R.drawable.no_image_placeholder);
                            // NO_CACHE skips reading Picasso's memory cache and NO_STORE skips
                            // writing to it, so this plan image is neither taken from nor kept in
                            // memory.
                            request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
                            request.into(viewHolder.iconView, null);
                        } else {
                            // When there is no URL, the pending request is cancelled and the image
                            // is cleared, so a recycled card does not keep the previous plan's
                            // picture.
                            Picasso.get().cancelRequest(viewHolder.iconView);
                            viewHolder.iconView.setImageDrawable(null);
                        }
                    } catch (Exception ignored) {}

                    if (data != null) {

                        if (data.getTitle() != null) {
                            viewHolder.titleView.setText(data.getTitle());
                        }

                        // The price reads "min - max" only when both bounds exist; for example, 10
                        // and 20 give "10 - 20". Otherwise the price is blanked.
                        if (data.getBudgetMin() != null && data.getBudgetMax() != null) {
                            viewHolder.priceView.setText(data.getBudgetMin() + " - " + data.getBudgetMax());
                        } else {
                            viewHolder.priceView.setText("");
                        }
                        com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.bt_sqft,
                                new StringBuilder().append(data.getArea()).append(" "),
                                viewHolder.areaView);


                        com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.bhk,
                                com.android.tools.r8.AppHelpers.createStringBuilderIntString(data.getNumberOfRooms(), " "),
                                viewHolder.roomsView);
                        // Floor counts 0 to 3 each have their own string. Any other value, such as
                        // 5 or a negative number, falls through to the four-floors text.
                        switch (data.getNumberOfFloors()) {
                            case 0:
                                viewHolder.floorsView.setText(context.getResources().getString(R.string.hd_ground));
                                break;
                            case 1:
                                viewHolder.floorsView.setText(context.getResources().getString(R.string.hd_ground_1_floor));
                                break;
                            case 2:
                                viewHolder.floorsView.setText(context.getResources().getString(R.string.hd_ground_2_floors));
                                break;
                            case 3:
                                viewHolder.floorsView.setText(context.getResources().getString(R.string.hd_ground_3_floors));
                                break;
                            default:
                                viewHolder.floorsView.setText(context.getResources().getString(R.string.hd_ground_4_floors));
                                break;
                        }
                    }

                    // New listeners are created on every bind so that each one holds the item at
                    // this position. The item may be null here, since only the text filling above
                    // checks it.
                    viewHolder.image2View.setOnClickListener(new ViewAllHousePlanImageClickListener(this, data));

                    viewHolder.contentLayout.setOnClickListener(new ViewAllHousePlanDetailClickListener(this, data));
                    break;
            }
        }
    }
    @Override
    public int getItemCount() {
        return housePlans.size();
    }
}
