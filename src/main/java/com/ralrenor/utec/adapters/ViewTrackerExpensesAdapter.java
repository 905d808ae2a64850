/*
 * Supplies a RecyclerView with a constant four rows, each inflated from item_view_tracker_expense
 * and bound to no item data. Every bind calls refreshView whatever the position, and every holder
 * listens for taps on its own edit_expense view.
 */
package com.ralrenor.utec.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class ViewTrackerExpensesAdapter extends RecyclerView.Adapter implements View.OnClickListener {


    public ViewTrackerExpensesAdapter.programmingViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.item_view_tracker_expense, parent, false);
        return new ViewTrackerExpensesAdapter.programmingViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        refreshView();
    }


    @Override
    public int getItemCount() {

            // The count is fixed, so positions 0 to 3 are always laid out whatever data exists.
            return 4;

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {


        }

    }

        public void refreshView() {


        }

        public static class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            /**
             * The holder registers itself as the listener for edit_expense. That id must exist in
             * the layout and must be a LinearLayout; otherwise findViewById returns null and the
             * call throws NullPointerException, or the cast fails.
             */
            public programmingViewHolder(View view) {
                super(view);
                ((LinearLayout) view.findViewById(R.id.edit_expense)).setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {

                switch (v.getId()) {


                }

            }

        }


    }
