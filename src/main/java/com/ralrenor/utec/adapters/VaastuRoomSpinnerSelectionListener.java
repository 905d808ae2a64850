/*
 * Reacts to a room's direction spinner selection. It sets the row's arrow icon background, has the
 * adapter recompute favourable directions for that room, refreshes the direction list and hides
 * the spinner. Clearing the selection only hides the spinner.
 */
package com.ralrenor.utec.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.RoomDirectionInfo;

public class VaastuRoomSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final VaastuGuidelineRoomAdapter adapter;
    public final int position;
    public final VaastuGuidelineRoomAdapter.VasstuRoomSelectionViewHolder holder;

    public VaastuRoomSpinnerSelectionListener(final VaastuGuidelineRoomAdapter adapter, final int position, final VaastuGuidelineRoomAdapter.VasstuRoomSelectionViewHolder holder) {
        this.adapter=adapter;
        this.position=position;
        this.holder=holder;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        for (int k = 0; k < adapter.plansRoomInfoLists.get(position).getRoomDirectionInfoList().size(); k++) {
            if(adapter.plansRoomInfoLists.get(position).getRoomDirectionInfoList().get(k).getFavourable()){
            }
        }
        Drawable drawFavorable = adapter.context.getResources().getDrawable(R.drawable.img_edit_address);
        holder.arrowIcon.setBackground(drawFavorable);
        // updateFavourableDirections runs before notifyDataSetChanged so the direction list
        // redraws from the data just updated for the room at position.
        adapter.updateFavourableDirections(position, holder);
        adapter.roomDirectionAdapter.notifyDataSetChanged();
        holder.spinner.setVisibility(View.GONE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        holder.spinner.setVisibility(View.GONE);
    }
}
