/*
 * Listens for a room spinner opening and closing. Both events set the row's arrow icon background
 * to the same drawable through a helper, and closing also hides the spinner.
 */
package com.ralrenor.utec.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class VaastuSpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {
    public final VaastuGuidelineRoomAdapter.VasstuRoomSelectionViewHolder holder;
    public final VaastuGuidelineRoomAdapter adapter;

    public VaastuSpinnerEventsListener(final VaastuGuidelineRoomAdapter adapter, final VaastuGuidelineRoomAdapter.VasstuRoomSelectionViewHolder holder) {
        this.adapter = adapter;
        this.holder=holder;
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        // The spinner is hidden once its popup closes, matching the item-selected handler, which
        // also hides it after a choice.
        holder.spinner.setVisibility(View.GONE);
        ImageView arrowIcon=holder.arrowIcon;
        com.android.tools.r8.AppHelpers.setImageBackgroundDrawable(adapter.context, R.drawable.img_edit_address, arrowIcon);
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        ImageView arrowIcon=holder.arrowIcon;
        com.android.tools.r8.AppHelpers.setImageBackgroundDrawable(adapter.context, R.drawable.img_edit_address, arrowIcon);
    }
}
