/*
 * Closes the given dialog when a view is clicked and then, unless skipSelection is true, moves the
 * floor detail screen's static pager to pageIndex.
 */
package com.ralrenor.utec.threed.utils;

import android.app.AlertDialog;
import android.view.View;

import com.ralrenor.utec.activities.PlansRoomFloorDetailActivity;

public final class ConditionalSelectPageListener implements View.OnClickListener {
	public final AlertDialog dialog;
	public final boolean skipSelection;
	public final int pageIndex;

	public ConditionalSelectPageListener(final AlertDialog dialog, final boolean skipSelection, final int pageIndex) {
		this.dialog = dialog;
		this.skipSelection = skipSelection;
		this.pageIndex = pageIndex;
	}

	@Override
	public final void onClick(final View v) {

		this.dialog.dismiss();
		if (!this.skipSelection) {
			// Reads the activity's static floorPager, which must already be assigned when this
			// click arrives.
			PlansRoomFloorDetailActivity.floorPager.setCurrentItem(this.pageIndex);
		}
	}
}
