/*
 * Dialog cancel handler that moves the floor detail screen's static pager to a fixed page when the
 * dialog is cancelled, for example with the back button.
 */
package com.ralrenor.utec.threed.utils;

import android.content.DialogInterface;

import com.ralrenor.utec.activities.PlansRoomFloorDetailActivity;

public final class SelectPageOnCancelListener implements DialogInterface.OnCancelListener {
	public final int pageIndex;

	public SelectPageOnCancelListener(final int pageIndex) {
		super();
		this.pageIndex = pageIndex;
	}

	@Override
	public final void onCancel(final DialogInterface dialog) {
		PlansRoomFloorDetailActivity.floorPager.setCurrentItem(this.pageIndex);
	}
}
