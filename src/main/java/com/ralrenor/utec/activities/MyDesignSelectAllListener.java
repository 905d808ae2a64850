/*
 * Reacts to the select-all checkbox on MyDesignDetailActivity. Checking it marks every item
 * selected, refreshes the adapter and calls selectAllItems. Unchecking it clears each item's
 * flags, including latestDelivery, and then calls clearSelection and refreshes the adapter.
 * Unchecking does this only when the static selectionMode is 10; in any other mode it changes
 * nothing.
 */
package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

public class MyDesignSelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final MyDesignDetailActivity activity;

    public MyDesignSelectAllListener(final MyDesignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            for (int i = 0; i < activity.items.size(); i++) {
                activity.items.get(i).setSelected(true);
                activity.items.get(i).isSelecteserviceName = true;
                activity.adapter.notifyDataSetChanged();
            }
            activity.selectAllItems();
        } else {
            if (MyDesignDetailActivity.selectionMode == 10) {
                for (int i = 0; i < activity.items.size(); i++) {
                    activity.items.get(i).setSelected(false);
                    activity.items.get(i).isSelecteserviceName = false;
                    activity.items.get(i).latestDelivery = false;
                }
                activity.clearSelection();
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
