/*
 * Binds referral records into rows whose badge, texts and actions depend on the record's
 * onboarding status and on the adapter's type. With type "All", each row also shows a status icon
 * and label; any other type hides them. Bind first hides the remind text, the checkbox and the
 * points layout, then shows what the status needs. Pending rows get a remind action and, on the
 * Pending type, a checkbox; completed rows show earned points; expired rows get a refer-again
 * action. Checkbox changes and action taps go to listener objects built with the holder and the
 * position.
 */
package com.ralrenor.utec.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.ReferralsNewItemBinding;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.Record;

import java.util.ArrayList;

public class ReferralsNewAdapter extends RecyclerView.Adapter {

    /**
     * The empty starting list is replaced by whatever the constructor receives.
     */
    public ArrayList<Record> records = new ArrayList<>();
    /**
     * Compared against "All" and "Pending": "All" shows status badges, and "Pending" shows
     * checkboxes on pending rows.
     */
    public String type;
    public RecyclerViewClickListener listener;

    public ReferralsNewAdapter(final ArrayList<Record> referralList, final String type, final RecyclerViewClickListener listener) {
        this.records = referralList;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReferralsNewViewHolder mHolder = (ReferralsNewViewHolder) holder;
        Record mRecord = records.get(position);

        if (type.equals("All")) {

            mHolder.binding.statusImage.setVisibility(View.VISIBLE);
            mHolder.binding.statusText.setVisibility(View.VISIBLE);

            // Status strings are matched exactly, including case.
            if (mRecord.getOnboarding_status().equals("Expired")) {
                mHolder.binding.statusImage.setImageResource(R.drawable.ic_expired);
                mHolder.binding.statusText.setText(R.string.refer_expired);
            } else if (mRecord.getOnboarding_status().equals("Pending")) {
                mHolder.binding.statusImage.setImageResource(R.drawable.ic_pending);
                mHolder.binding.statusText.setText(R.string.refer_pending);
            } else if (mRecord.getOnboarding_status().equals("Completed")) {
                mHolder.binding.statusImage.setImageResource(R.drawable.ic_successfull);
                mHolder.binding.statusText.setText(R.string.refer_successful);
            }

        } else {
            mHolder.binding.statusText.setVisibility(View.GONE);
            mHolder.binding.statusImage.setVisibility(View.GONE);
        }

        // A null or empty name shows the fixed label "User Referral".
        if (TextUtils.isEmpty(mRecord.getReferee_name())) {
            mHolder.binding.incentiveNameText.setText("User Referral");
        } else {
            mHolder.binding.incentiveNameText.setText(mRecord.getReferee_name());
        }

        try {
            // The date's string form is split on spaces and rearranged as third token, second
            // token, last token; for example, tokens A B C D give "C B D".
            String dateString = mRecord.getReferral_date().toString();
            String[] date = dateString.split(" ");
            String referralDate = date[2] + " " + date[1] + " " + date[date.length - 1];

            // Service referrals read "<service type> SR via Referral, <date>", and every other
            // type reads "Invite Referral, <date>".
            if (mRecord.getReferral_type().equals("service")) {

                mHolder.binding.typeAndDateText.setText(mRecord.getService_type() + " SR via Referral" + ", " + referralDate);

            } else {
                mHolder.binding.typeAndDateText.setText("Invite Referral, " + referralDate);
            }

        } catch (Exception ex) {
            // For example, a date string with no spaces makes date[2] throw, and the unsplit
            // string is shown instead.
            if (mRecord.getReferral_type().equals("service")) {

                mHolder.binding.typeAndDateText.setText(mRecord.getService_type() + " SR via Referral" + ", " + mRecord.getReferral_date().toString());

            } else {

                mHolder.binding.typeAndDateText.setText("Invite Referral, " + mRecord.getReferral_date().toString());

            }
        }

        // Pending and Expired action
        mHolder.binding.remindOrReferAgainText.setVisibility(View.GONE);

        // All three status views are hidden first because holders are reused; the branches below
        // turn back on only what this row's status needs.
        mHolder.binding.referralCheckBox.setVisibility(View.GONE);

        // Completed Status Layout
        mHolder.binding.earnedPointsLayout.setVisibility(View.GONE);

        // Pending
        if (mRecord.getOnboarding_status().equals("Pending")) {
            // Pending rows show the remind action on every type, but the checkbox only when the
            // type is "Pending".
            mHolder.binding.remindOrReferAgainText.setVisibility(View.VISIBLE);
            mHolder.binding.remindOrReferAgainText.setText(mHolder.binding.getRoot().getContext().getString(R.string.remind));

            if (type.equals("Pending")) {
                mHolder.binding.referralCheckBox.setVisibility(View.VISIBLE);
            }
            // The old listener is removed before setChecked, so restoring this record's state does
            // not fire a listener left from the holder's earlier row.
            mHolder.binding.referralCheckBox.setOnCheckedChangeListener(null);
            // The checkbox shows the record's own isSelected flag, not the holder's last state.
            mHolder.binding.referralCheckBox.setChecked(mRecord.isSelected());
            mHolder.binding.referralCheckBox.setOnCheckedChangeListener(new ReferralCheckedListener(mHolder, position));
        }
        // Completed
        else if (mRecord.getOnboarding_status().equals("Completed")) {
            mHolder.binding.earnedPointsLayout.setVisibility(View.VISIBLE);
            // Points are followed by a space and the str_utpoins string.
            mHolder.binding.pointsText.setText(mRecord.getPoints_earned() + " " + mHolder.binding.getRoot().getContext().getString(R.string.str_utpoins));
        }
        // Expired
        else if (mRecord.getOnboarding_status().equals("Expired")) {
            mHolder.binding.remindOrReferAgainText.setVisibility(View.VISIBLE);
            mHolder.binding.remindOrReferAgainText.setText(mHolder.binding.getRoot().getContext().getString(R.string.refer_again));
        }


        // The click listener is attached on every row, even when the action text is hidden.
        mHolder.binding.remindOrReferAgainText.setOnClickListener(new ReferralClickListener(mHolder, position));
    }

    /**
     * Inflates without attaching and wraps the root in its data binding.
     */
    public ReferralsNewViewHolder inflateViewHolder(ViewGroup aux) {
        ReferralsNewItemBinding binding = (ReferralsNewItemBinding) DataBindingUtil.bind(LayoutInflater.from(aux.getContext()).inflate(R.layout.referrals_new_item, aux, false));

        return new ReferralsNewViewHolder(binding);
    }

    public ArrayList<Record> getReferralList() {
        return records;
    }

    /**
     * Only swaps the list reference; no notify call is made here.
     */
    public void setReferralList(final ArrayList<Record> referralList) {
        this.records = referralList;
    }

    public String getType() {
        return type;
    }

    /**
     * A new type affects only rows bound afterwards.
     */
    public void setType(final String type) {
        this.type = type;
    }

    public class ReferralsNewViewHolder extends RecyclerView.ViewHolder {

        /** The adapter this row belongs to, for the row's listeners. */
        public final ReferralsNewAdapter adapter = ReferralsNewAdapter.this;

        /**
         * Gives bind direct access to the row's views.
         */
        public ReferralsNewItemBinding binding;

        public ReferralsNewViewHolder(ReferralsNewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public RecyclerViewClickListener getListener() {
        return listener;
    }

    public void setListener(final RecyclerViewClickListener listener) {
        this.listener = listener;
    }
}
