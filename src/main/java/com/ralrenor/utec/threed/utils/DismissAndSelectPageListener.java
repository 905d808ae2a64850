/*
 * Closes the given dialog on click, then moves the floor detail screen's static pager to pageIndex
 * in every case, with no option to skip the page change.
 */
package com.ralrenor.utec.threed.utils;

import android.app.AlertDialog;
import android.view.View;

import com.ralrenor.utec.activities.PlansRoomFloorDetailActivity;

public final class DismissAndSelectPageListener implements View.OnClickListener {
	public final AlertDialog dialog;
	public final int pageIndex;

	public DismissAndSelectPageListener(final AlertDialog dialog, final int pageIndex) {
		this.dialog = dialog;
		this.pageIndex = pageIndex;
	}

	@Override
	public final void onClick(final View v) {
		this.dialog.dismiss();
		PlansRoomFloorDetailActivity.floorPager.setCurrentItem(this.pageIndex);
	}
}
