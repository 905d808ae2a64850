/*
 * Shows a list of slot labels as toggle buttons in a RecyclerView and tracks which position is
 * checked through the shared selectedPosition field. Each label string serves as both the on and
 * off text of its toggle. Binding checks only the toggle whose position equals selectedPosition.
 * Clicks go to an OnSiteSlotNewClickListener that is built on every bind from this adapter, the
 * position and the holder.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewSlotClickListener;

import java.util.ArrayList;

public class OnSiteSlotAdapternew extends RecyclerView.Adapter implements View.OnClickListener {

    public final ArrayList<String> slotList;
    public final RecyclerViewSlotClickListener listener;
    public boolean hasSelection;
    // -1 means no slot is preselected
    public int selectedPosition = 0;

    public OnSiteSlotAdapternew(RecyclerViewSlotClickListener listener, ArrayList<String> slotListInfo, Context
            context, boolean isBooking) {
        this.slotList = slotListInfo ;
        this.listener = listener;
        hasSelection = isBooking;
        // Booking mode preselects the first slot. For example, isBooking true gives 0, so row 0
        // binds checked, while false gives -1, which matches no position.
        selectedPosition = isBooking ? 0: -1;
    }

    public programmingViewHolder createViewHolder(ViewGroup parent) {
        View v = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_on_site_slot_tabs_new, parent, false);
        return new programmingViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return slotList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, @SuppressLint("RecyclerView") final int position) {
        programmingViewHolder holder = (programmingViewHolder) _holder;
        // The same label is used for both states, so the toggle's text does not change when it is
        // checked or unchecked.
        holder.slotToggle.setTextOn(slotList.get(position));
        holder.slotToggle.setTextOff(slotList.get(position));
        // The toggle is cleared first because holders are recycled; without this, a reused toggle
        // would keep the checked state of the row it showed before.
        holder.slotToggle.setChecked(false);

        // A new listener is made on every bind so that it carries the current position and holder
        // rather than those of an earlier binding.
        holder.slotToggle.setOnClickListener(new OnSiteSlotNewClickListener(this,position,holder));
        if (selectedPosition == position)
        {
            holder.slotToggle.setChecked(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onClick(View view) {

    }

    public static class programmingViewHolder extends RecyclerView.ViewHolder {
        public final ToggleButton slotToggle;
        public programmingViewHolder(View v) {
            super(v);
            slotToggle = v.findViewById(R.id.nine_to_ten_thirty);
        }
    }


}
