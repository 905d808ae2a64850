/*
 * Opens ShowImageDialogActivity for one house plan, sent as the Parcelable extra
 * "houseObjectExtra" in a bundle. The adapter's context is used without a check, so it must be set
 * before any tap.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.ShowImageDialogActivity;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

public final class HousePlanImageClickListener implements View.OnClickListener {
    public final HousePlansAdapter adapter;
    public final HousePlanList house;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, ShowImageDialogActivity.class);
        Bundle bundle = new Bundle();
        // Same key as DesignImageClickListener uses, so both listeners reach the dialog the same
        // way.
        bundle.putParcelable("houseObjectExtra", this.house);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }

    public HousePlanImageClickListener(HousePlansAdapter housePlansAdapter, HousePlanList housePlanList) {
        this.adapter = housePlansAdapter;
        this.house = housePlanList;
    }
}
