/*
 * Shows house-plan cards with a rendered image, title, area, price range in lakhs, room count and
 * floor count. onBindViewHolder switches each row between the card layout and a "see more" layout,
 * depending on whether the plan and its title exist. Taps on a card report -1, taps on the
 * see-more view report 100, and taps on the second image go to a DesignImageClickListener built
 * from this adapter and the row's plan.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DesignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<HousePlanList> designs;
    public final RecyclerViewClickListener listener;
    public final Context context;

    public DesignAdapter(Context context, List<HousePlanList> designSearches, Boolean isHorizontalView,
                         RecyclerViewClickListener listener) {
        this.context = context;
        this.designs = designSearches;
        this.listener = listener;
        // The flag is only unboxed; a null value is rejected here
        isHorizontalView.booleanValue();

    }



    @NotNull
    public SearchViewHolder createViewHolder(ViewGroup p) {
        View itemView = LayoutInflater.from(p.getContext()).inflate(R.layout.design_components, p, false);
        return new SearchViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return designs.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        HousePlanList housePlanList = designs.get(position);
        // A null plan or a null title makes the row a "see more" row instead of a design card.
        if (housePlanList != null && housePlanList.getTitle() != null) {
            // Both layouts are optional in design_components; the visibility swap only runs when
            // both are present.
            if (searchViewHolder.defaultLayout != null && searchViewHolder.seeMore != null) {
                searchViewHolder.defaultLayout.setVisibility(View.VISIBLE);
                searchViewHolder.seeMore.setVisibility(View.GONE);

            }
            if (!TextUtils.isEmpty(housePlanList.getImageRender2dUrl())) {

                com.squareup.picasso.RequestCreator creator = Picasso.get().load(housePlanList.getImageRender2dUrl());
                creator.placeholder(R.drawable.progress_animation_small);
                creator.error(R.drawable.no_image_placeholder);
                // Images are resized to 500 by 500 pixels before display, with an animated
                // placeholder while loading and no_image_placeholder on error.
                creator.resize(500, 500);
                creator.into(searchViewHolder.icon, null);

            } else {
                // Cancelling first stops a pending load from an earlier bind of this holder from
                // replacing the placeholder later.
                Picasso.get().cancelRequest(searchViewHolder.icon);
                searchViewHolder.icon.setImageResource(R.drawable.no_image_placeholder);
            }

            if (!TextUtils.isEmpty(housePlanList.getTitle())) {
                searchViewHolder.title.setText(housePlanList.getTitle());
            }
            if (!TextUtils.isEmpty("" + housePlanList.getArea())) {
                searchViewHolder.areaValue.setText(housePlanList.getArea() + " " + context.getString(R.string.bt_sqft));

            }
            // Both bounds are divided by 100000 and joined with the lakhs label, so bounds whose
            // quotients are 15 and 25 read "15 - 25" plus the label. If either bound is missing
            // the text is cleared.
            if (housePlanList.getBudgetMin() != null && housePlanList.getBudgetMax() != null) {
                searchViewHolder.priceValue.setText(housePlanList.getBudgetMin()/100000 + " - " + housePlanList.getBudgetMax()/100000 +
                        " " + context.getString(R.string.lakhs));
            } else {
                searchViewHolder.priceValue.setText("");
            }
            if (!TextUtils.isEmpty("" + housePlanList.getNumberOfRooms()))
                searchViewHolder.roomValue.setText(housePlanList.getNumberOfRooms() + "");
            if (!TextUtils.isEmpty("" + housePlanList.getNumberOfFloors()))
                searchViewHolder.floorValue.setText(housePlanList.getNumberOfFloors() + "");

            // A new listener is attached on every bind, so the image tap always refers to the plan
            // currently bound.
            searchViewHolder.image2.setOnClickListener(new DesignImageClickListener(this,housePlanList));

        } else {
            // The card's fields are not cleared here; they are only hidden along with the default
            // layout.
            if (searchViewHolder.defaultLayout != null && searchViewHolder.seeMore != null) {
                searchViewHolder.defaultLayout.setVisibility(View.GONE);
                searchViewHolder.seeMore.setVisibility(View.VISIBLE);
            }
        }

    }


    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }


    public class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView icon;
        public final TextView title;
        public final TextView areaValue;
        public final TextView priceValue;
        public final RelativeLayout defaultLayout;
        public final RelativeLayout seeMore;
        public final TextView roomValue;
        public final TextView floorValue;
        public final ImageView image2;

        public SearchViewHolder(View v) {
            super(v);
            icon = (ImageView) v.findViewById(R.id.icon);
            title = (TextView) v.findViewById(R.id.title);
            areaValue = (TextView) v.findViewById(R.id.area_value);
            priceValue = (TextView) v.findViewById(R.id.price_value);
            defaultLayout = (RelativeLayout) v.findViewById(R.id.default_layout);
            seeMore = (RelativeLayout) v.findViewById(R.id.see_more);
            roomValue = (TextView) v.findViewById(R.id.room_value);
            floorValue = (TextView) v.findViewById(R.id.floor_value);
            image2 = (ImageView) v.findViewById(R.id.img2);
            if (seeMore != null)
                seeMore.setOnClickListener(this);
            v.setOnClickListener(this);
        }

        public void onClick(View v) {

            if (listener != null) {
                // The see-more view reports 100 as the third argument and any other view,
                // including the whole card, reports -1.
                int id = v.getId() == R.id.see_more ? 100 : -1;
                listener.onRecyclerItemClick(v, getLayoutPosition(), id);
            }
        }
    }

}
