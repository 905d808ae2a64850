/*
 * Opens ViewAllHousePlansActivity with the adapter's whole house list attached as the Parcelable
 * array extra "houseList". The list is read at tap time, so its contents at that moment are what
 * get sent.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.ViewAllHousePlansActivity;

public final class ViewAllHousePlansClickListener implements View.OnClickListener {
    public final HousePlansAdapter adapter;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, ViewAllHousePlansActivity.class);
        intent.putParcelableArrayListExtra("houseList", this.adapter.houseList);
        this.adapter.context.startActivity(intent);
    }

    public ViewAllHousePlansClickListener(HousePlansAdapter housePlansAdapter) {
        this.adapter = housePlansAdapter;
    }
}
