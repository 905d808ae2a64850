/*
 * Handles a tap in the address dropdown of the material search map screen. An entry whose type is
 * "+ ADD ADDRESS" opens PlotAddressActivity for a result with request code 17 and flag 7. Any
 * other typed entry becomes the selected address: its index is stored, its value shown, and its
 * coordinates saved before the addresses are reloaded. An entry with an empty type only closes the
 * list.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class MaterialSearchAddressItemClickListener implements RecyclerViewClickListener
{
	public final MaterialSearchListMapsActivity activity;
	
	public MaterialSearchAddressItemClickListener(MaterialSearchListMapsActivity materialSearchListMapsActivity)
	{
		this.activity = materialSearchListMapsActivity;
	}
	
	@Override
	public final void onRecyclerItemClick(View view, int i, int extra)
	{
		if (!TextUtils.isEmpty(this.activity.addressList.get(i).getType()))
		{
			if (this.activity.addressList.get(i).getType().equals("+ ADD ADDRESS"))
			{
				Intent intent = new Intent(this.activity, PlotAddressActivity.class);
				intent.putExtra("flagPlotAddress", 7);
				this.activity.startActivityForResult(intent, 17);
			}
			else
			{
				this.activity.addressSelectionIndex = i;
				// An empty value keeps the previous address text while the index still moves to
				// this entry.
				if (!TextUtils.isEmpty(this.activity.addressList.get(i).getValue()))
				{
					this.activity.plotAddressText.setText(this.activity.addressList.get(i).getValue());
				}
				if (!TextUtils.isEmpty(String.valueOf(this.activity.addressList.get(i).getLatitude())) && !TextUtils.isEmpty(String.valueOf(this.activity.addressList.get(i).getLongitude())))
				{
					this.activity.sharedPreferencesHelper.saveLocation(this.activity.addressList.get(i).getLatitude(), this.activity.addressList.get(i).getLongitude());
					this.activity.reloadAddresses(1);
				}
			}
			// The arrow is reset to point down only for entries that have a type.
			this.activity.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
		}
		// Runs for every tap, so the list closes in the add-address and empty-type cases too.
		this.activity.addressRecyclerView.setVisibility(View.GONE);
	}
}
