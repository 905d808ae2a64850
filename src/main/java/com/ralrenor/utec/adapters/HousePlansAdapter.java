/*
 * Drives a RecyclerView of house plan cards, choosing one of three row layouts from two mode flags
 * that are fixed at construction. getItemCount and getItemViewType both check fromHomeStyles
 * before showAllHouses, and onCreateViewHolder inflates a layout for the type they pick.
 * onBindViewHolder loads each plan's 2D render through Picasso without the memory cache, fills the
 * title, price, area, room and floor texts, and attaches click listeners that receive this adapter
 * and the plan. Every row type uses the same holder class, so any holder field can be null when
 * the inflated layout has no view with that id.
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
import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import java.util.ArrayList;

/**
 * Shows house plans in three modes: home-styles (up to three cards), full list (one card per
 * plan), or preview (up to three plan cards, with a further position typed as the "view all" card if the
 * count allows one).
 */
public class HousePlansAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType, and switched on in onCreateViewHolder and
     * onBindViewHolder to pick a layout and a binding path.
     */
    public static final int ITEM = 0;
    public static final int ITEM_MORE = 1;
    public static final int ITEM_HOME_STYLES=2;
    /**
     * Holds the caller's list itself rather than a copy, so changes the caller makes to it show up
     * after a notify call.
     */
    public final ArrayList<HousePlanList> houseList;
    public final Context context;
    /**
     * Only consulted when fromHomeStyles is false, because both counting and typing check
     * fromHomeStyles first.
     */
    public final boolean showAllHouses;
    public final boolean fromHomeStyles;


    public HousePlansAdapter(ArrayList<HousePlanList> houseList, boolean is_2D, Context context,boolean showAllHouseList,boolean isCallingFromHomeStyles) {
        this.houseList = houseList;
        this.context = context;
        this.showAllHouses = showAllHouseList;
        this.fromHomeStyles=isCallingFromHomeStyles;
    }

    /**
     * Returns the same list instance the adapter reads from, not a snapshot.
     */
    public ArrayList<HousePlanList> getAllHouseList() {
        return houseList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if viewType is not one of the three codes; getItemViewType only returns those
        // codes.
        RecyclerView.ViewHolder baseViewHolder = null;
        View view;
        switch (viewType) {
            case ITEM:
                // The same holder class is used for all three layouts; findViewById leaves a field
                // null wherever the inflated layout lacks that id.
                view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.items_favourites_design_library, parent, false);
                baseViewHolder = new HousePlanViewHolder(view);
                break;
            case ITEM_HOME_STYLES: {
                view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.item_house_plan, parent, false);
                baseViewHolder = new HousePlanViewHolder(view);
                break;
            }
            case ITEM_MORE:
                view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.view_all_plans_layout, parent, false);
                baseViewHolder = new HousePlanViewHolder(view);
                break;
        }
        return baseViewHolder;
    }


    @Override
    public int getItemCount() {
        // Home-styles mode reports at most three rows, capped at the size of houseList.
        if(fromHomeStyles)
        {
            return houseList == null ? 0 : Math.min(3, houseList.size());
        }else
        if (showAllHouses) {
            // Full-list mode gives one row per plan, for example 12 plans give 12 rows.
            return houseList.size();
        }
        // Preview mode also returns at most three, so every position is a plan card and ITEM_MORE
        // from getItemViewType is never reached with this count.
        return houseList == null ? 0 : Math.min(3, houseList.size());
    }

    @Override
    public int getItemViewType(int position) {
        if(fromHomeStyles)
        {
            return ITEM_HOME_STYLES;
        }
        if (showAllHouses)
            return ITEM;
        // The first three positions are plan cards and any later position is typed ITEM_MORE.
        if (position < 3) {
            return ITEM;
        }
        return ITEM_MORE;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HousePlanViewHolder viewHolder = (HousePlanViewHolder) holder;

        // Guards against a missing list or a position past the end of houseList.
        if (houseList == null || position >= houseList.size())
            return;

        final HousePlanList houseItem = houseList.get(position);
        // Switches on the type the holder was created with, which matches getItemViewType for this
        // position.
        switch (viewHolder.getItemViewType())
        {
            case ITEM_HOME_STYLES:
            case ITEM:{
                try {
                    if (houseItem != null && houseItem.getImageRender2dUrl() != null) {
                        // Each image is decoded at 400x400; NO_CACHE and NO_STORE keep Picasso
                        // from reading or writing its memory cache, so every bind fetches the
                        // render again.
                        Picasso.get().load(houseItem.getImageRender2dUrl()).resize(400, 400).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder)
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(viewHolder.iconImage, null);
                    } else {
                        // Cancels any request still pending for this recycled view, so an earlier
                        // plan's image cannot land after the view is cleared.
                        Picasso.get().cancelRequest(viewHolder.iconImage);
                        viewHolder.iconImage.setImageDrawable(null);
                    }
                }catch (Exception e){
                    // image loading failures are ignored
                }
                if(houseItem!=null) {
                    // The title is only set when present, so a recycled holder keeps the previous
                    // plan's title when it is null; a missing price clears the price text.
                    if (houseItem.getTitle() != null) {
                        viewHolder.titleText.setText(houseItem.getTitle());
                    }
                    if (houseItem.getBudgetMin() != null && houseItem.getBudgetMax() != null) {
                        viewHolder.priceText.setText(houseItem.getBudgetMin() + " - " + houseItem.getBudgetMax());
                    } else {
                        viewHolder.priceText.setText("");
                    }
                    // Passes the area followed by a space, for example "1200 ", together with
                    // R.string.bt_sqft to the helper that sets areaText.
                    com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.bt_sqft, new StringBuilder().append(houseItem.getArea()).append(" "), viewHolder.areaText);

                    com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.bhk, com.android.tools.r8.AppHelpers.createStringBuilderIntString(houseItem.getNumberOfRooms(), " "), viewHolder.roomText);


                    // Floor counts 0 to 3 each have their own string; any other value, including
                    // 4, 7 or a negative count, falls to the hd_ground_4_floors text.
                    int floorsNum = houseItem.getNumberOfFloors();
                    if (floorsNum == 0) {
                        viewHolder.floorText.setText(context.getResources().getString(R.string.hd_ground));
                    } else if (floorsNum == 1) {
                        viewHolder.floorText.setText(context.getResources().getString(R.string.hd_ground_1_floor));
                    } else if (floorsNum == 2) {
                        viewHolder.floorText.setText(context.getResources().getString(R.string.hd_ground_2_floors));
                    } else if (floorsNum == 3) {
                        viewHolder.floorText.setText(context.getResources().getString(R.string.hd_ground_3_floors));
                    } else {
                        viewHolder.floorText.setText(context.getResources().getString(R.string.hd_ground_4_floors));
                    }
                }
                // Both listeners are attached even when houseItem is null, in which case they
                // receive a null plan.
                viewHolder.image2.setOnClickListener(new HousePlanImageClickListener(this, houseItem));
                viewHolder.linearLayout.setOnClickListener(new HousePlanDetailClickListener(this, houseItem));

                break;
            }
            case ITEM_MORE:
                // The view-all row binds no plan data and only gets a listener that holds this
                // adapter.
                viewHolder.viewAllLayout.setOnClickListener(new ViewAllHousePlansClickListener(this));
                break;
        }
    }

    public static class HousePlanViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconImage;
        public final ImageView image2;
        public final TextView floorText;
        public final TextView roomText;
        public final TextView areaText;
        public final TextView priceText;
        public final TextView titleText;
        public final RelativeLayout viewAllLayout;
        public final RelativeLayout linearLayout;


        public HousePlanViewHolder(View itemView) {
            super(itemView);

            iconImage = (ImageView) itemView.findViewById(R.id.icon);
            image2 = (ImageView) itemView.findViewById(R.id.img2);
            titleText = (TextView) itemView.findViewById(R.id.title);
            areaText = (TextView) itemView.findViewById(R.id.area_value);
            priceText = (TextView) itemView.findViewById(R.id.price_value);
            roomText = (TextView) itemView.findViewById(R.id.room_value);
            floorText = (TextView) itemView.findViewById(R.id.floor_value);
            viewAllLayout = (RelativeLayout) itemView.findViewById(R.id.rlViewAll);
            linearLayout = (RelativeLayout) itemView.findViewById(R.id.linLayout);

        }
    }
}
