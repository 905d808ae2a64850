/*
 * Binds three parallel lists into rows of title, subtitle and an amount with a rupee prefix.
 * Position n reads entry n from each list, and the row count comes from titles alone.
 */
package com.ralrenor.utec.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.BudgetCalculator;

import java.util.List;

public class EstimateFirstAdapter extends RecyclerView.Adapter {
    /**
     * A static nested holder that looks up the three text views once per inflated row.
     */
    public static class programmingViewHolder extends RecyclerView.ViewHolder{

        public final TextView titleView;
        public final TextView subtitleView;
        public final TextView amountView;

        public programmingViewHolder(View view) {
            super(view);


            titleView=(TextView)view.findViewById(R.id.txtView1);
            subtitleView=(TextView)view.findViewById(R.id.txtView2);
            amountView=(TextView)view.findViewById(R.id.txtView3);
        }
    }

    public final List<String> titles;
    public final List<String> subtitles;
    public final List<Double> amounts;

    /**
     * The raw lists are assigned without checks. subtitles and amounts need at least as many
     * entries as titles, or binding throws IndexOutOfBoundsException. An amount entry that is not
     * a Double fails with ClassCastException when it is read.
     */
    public EstimateFirstAdapter (List data,List sdata,List amount){
        titles=data;
        subtitles=sdata;
        amounts=amount;

    }
    public programmingViewHolder inflateViewHolder(final ViewGroup parent){
        // Inflates the row with attachToRoot false, leaving RecyclerView to attach it.
        final View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.estimate_first_layout, parent, false);
        return new programmingViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final programmingViewHolder handler=(programmingViewHolder)holder;
        String title=titles.get(position);
        String subtitle=subtitles.get(position);
        // The amount is formatted by BudgetCalculator.budgetFormater and written after the ₹ sign.
        String amount=com.android.tools.r8.AppHelpers.createStringBuilderFromString("₹").append(BudgetCalculator.budgetFormater(amounts.get(position))).toString();

        handler.titleView.setText(title);
        handler.subtitleView.setText(subtitle);
        handler.amountView.setText(amount);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
