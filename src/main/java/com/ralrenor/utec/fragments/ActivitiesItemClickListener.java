/*
 * Opens the FAQ detail screen for a tapped activity row by reading the activity at the clicked
 * position from the fragment's activities list and passing its FAQs and name as extras.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.FAQsDetailActivity;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

public final class ActivitiesItemClickListener implements RecyclerViewClickListener {
    public final ActivitiesFragment fragment;

    @Override
    public final void onRecyclerItemClick(View view, int position, int i) {
        Objects.requireNonNull(this.fragment);
        HashMap<String, Object> activityType = new HashMap<>();
        activityType.put("FAQActivityOption", this.fragment.activities.get(position).getName());

        Intent faqs = new Intent(this.fragment.context, FAQsDetailActivity.class);
        Bundle extras = new Bundle();
        // The FAQs object is cast to Serializable, so a returned collection that does not
        // implement it throws ClassCastException here.
        extras.putSerializable("FAQsActivityData", (Serializable) this.fragment.activities.get(position).getFaqs());
        extras.putString("FAQsTitle", this.fragment.activities.get(position).getName());
        faqs.putExtras(extras);
        // Started through the fragment, which must still be attached to its host for startActivity
        // to work.
        this.fragment.startActivity(faqs);
    }

    public ActivitiesItemClickListener(ActivitiesFragment activitiesFragment) {
        this.fragment = activitiesFragment;
    }
}
