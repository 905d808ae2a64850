/*
 * Shows time slots for on-site visits as selectable tiles. Each slot's availability, and whether
 * its position equals selectedPosition, decide the tile's text color and background. Unavailable
 * slots always get the disabled look with a lighter text color. Every bind attaches an
 * OnSiteSlotClickListener built with this adapter, the position and the holder.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewSlotClickListener;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.Pair;

import java.util.ArrayList;

public class OnSiteSlotAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * -1 means no slot has been chosen yet, so no tile gets the checked look until a position is
     * stored here.
     */
    public int selectedPosition = -1;
    public final ArrayList<Pair> slotList;
    public final RecyclerViewSlotClickListener listener;
    public final Context context;

    public OnSiteSlotAdapter(RecyclerViewSlotClickListener listener, ArrayList<Pair> slotListInfo
            , Context context) {
        this.slotList = slotListInfo;
        this.context = context;
        this.listener = listener;
    }

    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_onsite_slots_bottomsheet, parent, false);
        programmingViewHolder holder = new programmingViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return this.slotList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        programmingViewHolder viewHolder = (programmingViewHolder) holder;
        viewHolder.timingText.setText(slotList.get(position).getTiming());

        // Only getIsAvailable() == 1 counts as available; any other value, such as 0, draws the
        // tile as disabled.
        if (slotList.get(position).getIsAvailable() == 1) {
            // Of the available slots, only the one at selectedPosition gets the checked
            // background; the others use the disabled background with the darker text color.
            if (selectedPosition == position) {
                viewHolder.timingText.setTextColor(Color.parseColor("#FF7021"));
                viewHolder.slotLayout.setBackgroundResource(R.drawable.timeslot_toggle_btn_checked);
            } else {
                viewHolder.timingText.setTextColor(Color.parseColor("#333333"));
                viewHolder.slotLayout.setBackgroundResource(R.drawable.timeslot_toggle_btn_disabled);
            }
        } else {
            viewHolder.timingText.setText(slotList.get(position).getTiming());
            viewHolder.timingText.setTextColor(Color.parseColor("#BCBCBD"));
            viewHolder.slotLayout.setBackgroundResource(R.drawable.timeslot_toggle_btn_disabled);

        }
        // The tap selects an available slot and tells the screen's listener which one was chosen.
        viewHolder.slotLayout.setOnClickListener(new OnSiteSlotClickListener(this, position, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Static, since it needs nothing from the adapter; it only holds the slot tile and its label.
     */
    public static class programmingViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout slotLayout;

        public final TextView timingText;

        public programmingViewHolder(final View itemView) {
            super(itemView);

            this.slotLayout = itemView.findViewById(R.id.nine_to_ten_thirty);

            this.timingText = itemView.findViewById(R.id.nine_to_ten_thirty_tv);
        }
    }
}
