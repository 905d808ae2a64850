/*
 * Shows a list of Referral records in a RecyclerView, one referrals_item row each.
 * onCreateViewHolder hands off to createReferralsViewHolder, which inflates the row and wraps it
 * in a MyReferralsViewHolder that caches the row's four text views. onBindViewHolder then fills
 * those views from the Referral at the row's position. The constructor stores the given list
 * itself rather than a copy, and its size is the item count.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrilin.analytics_unified.models.Referral;
import com.ralrenor.utec.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MyReferralsAdapter extends RecyclerView.Adapter {
    public ArrayList<Referral> referrals;
    public Context context;

    public MyReferralsAdapter(Context context, ArrayList<Referral> referrals) {
        this.context = context;
        this.referrals = referrals;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row to its parent itself; the
     * parent is passed only so the row's layout params are resolved against it.
     */
    @NotNull
    public MyReferralsAdapter.MyReferralsViewHolder createReferralsViewHolder(@NotNull ViewGroup viewGroup) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.referrals_item, viewGroup, false);
        return new MyReferralsAdapter.MyReferralsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return referrals.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Referral referrals = this.referrals.get(position);
        // The cast holds because onCreateViewHolder only ever creates MyReferralsViewHolder
        // instances.
        MyReferralsAdapter.MyReferralsViewHolder myReferralsHolder = (MyReferralsAdapter.MyReferralsViewHolder) holder;
        // A null or empty referred name shows a dash instead, so the name cell is not left empty.
        if (!TextUtils.isEmpty(referrals.referred_name)) {
            myReferralsHolder.name.setText("" + referrals.referred_name);
        }else {
            myReferralsHolder.name.setText("-");
        }
        myReferralsHolder.phoneNumber.setText("" + referrals.referred_mobile_number);
        myReferralsHolder.date.setText("" + referrals.date);
        // Colour is chosen by exact match on Completed, Expired or Pending; any other status
        // string leaves the colour the view already had, and the status text is shown as it is.
        if (referrals.status.equals("Completed")) {
            myReferralsHolder.status.setTextColor(ContextCompat.getColor(context, R.color.utec_points_green));
        } else if (referrals.status.equals("Expired")) {
            myReferralsHolder.status.setTextColor(ContextCompat.getColor(context, R.color.dark_red));
        } else if (referrals.status.equals("Pending")) {
            myReferralsHolder.status.setTextColor(ContextCompat.getColor(context, R.color.hint_font));
        }
        myReferralsHolder.status.setText("" + referrals.status);
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return createReferralsViewHolder(parent);
    }

    /**
     * Looks up the four row TextViews once per inflated row, so binding does not search the view
     * tree again.
     */
    public class MyReferralsViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView phoneNumber;
        public TextView date;
        public TextView status;

        public MyReferralsViewHolder(@NotNull View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name);
            phoneNumber = (TextView) itemView.findViewById(R.id.phone_number);
            date = (TextView) itemView.findViewById(R.id.date);
            status = (TextView) itemView.findViewById(R.id.status);
        }
    }
}
