/*
 * Opens ShowImageDialogActivity for one house plan, passing the plan as the Parcelable extra
 * "houseObjectExtra"; the tap is ignored when the adapter has no context.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.ShowImageDialogActivity;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

public final class DesignImageClickListener implements View.OnClickListener {
    public final DesignAdapter adapter;
    public final HousePlanList house;

    @Override
    public final void onClick(View view) {
        if (this.adapter.context != null) {
            Intent intent = new Intent(this.adapter.context, ShowImageDialogActivity.class);
            Bundle bundle = new Bundle();
            // This key must match the one the receiving activity reads, and HousePlanList must be
            // Parcelable for putParcelable to accept it.
            bundle.putParcelable("houseObjectExtra", this.house);
            intent.putExtras(bundle);
            this.adapter.context.startActivity(intent);
        }
    }

    public DesignImageClickListener(DesignAdapter designadapter, HousePlanList housePlanList) {
        this.adapter = designadapter;
        this.house = housePlanList;
    }
}
