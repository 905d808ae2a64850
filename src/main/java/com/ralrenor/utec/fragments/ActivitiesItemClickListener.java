package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.FAQsDetailActivity;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

/**
 * Opens the FAQ screen for the clicked activity entry.
 */
public final class ActivitiesItemClickListener implements RecyclerViewClickListener {
    public final ActivitiesFragment fragment;

    @Override
    public final void onRecyclerItemClick(View view, int position, int i) {
        ActivitiesFragment activitiesFragment = this.fragment;
        Objects.requireNonNull(activitiesFragment);
        HashMap<String, Object> activityType = new HashMap<>();
        activityType.put("FAQActivityOption", activitiesFragment.activities.get(position).getName());

        Intent faqs = new Intent(activitiesFragment.context, FAQsDetailActivity.class);
        Bundle extras = new Bundle();
        // The FAQ list is cast to Serializable, so this throws ClassCastException if the list type
        // is not serializable.
        extras.putSerializable("FAQsActivityData", (Serializable) activitiesFragment.activities.get(position).getFaqs());
        extras.putString("FAQsTitle", activitiesFragment.activities.get(position).getName());
        faqs.putExtras(extras);
        activitiesFragment.startActivity(faqs);
    }

    public ActivitiesItemClickListener(ActivitiesFragment activitiesFragment) {
        this.fragment = activitiesFragment;
    }
}
