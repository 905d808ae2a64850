/*
 * Reacts to a consultancy service stage being checked or unchecked. It records the selection on
 * the adapter's stage at the captured position and restyles that row's date and time views as
 * active or inactive. It then has the adapter re-check all stages.
 */
package com.ralrenor.utec.adapters;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.ralrenor.utec.R;

public final class ServiceStageCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ConsultancyServiceStageAdapter adapter;
    public final int position;
    public final ConsultancyServiceStageAdapter.serviceViewHolder viewHolder;

    public ServiceStageCheckedChangeListener(ConsultancyServiceStageAdapter adapter, int position,
                                      ConsultancyServiceStageAdapter.serviceViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton b, boolean isChecked) {
        if (isChecked) {
            // Checking only marks the stage selected and enables the fields; any date and time
            // already stored on the stage are kept.
            adapter.stageList.get(position).setServicestageselectstatus(Boolean.TRUE);
            viewHolder.dateText.setTextColor(Color.parseColor("#54389b"));
            viewHolder.timeText.setTextColor(Color.parseColor("#54389b"));
            viewHolder.dateText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar_blue, 0, 0, 0);
            viewHolder.timeIcon.setImageResource(R.drawable.ic_time_blue);
            viewHolder.dateText.setEnabled(true);
            viewHolder.timeText.setEnabled(true);
        } else {
            // Disable and reset the date and time of a deselected stage
            viewHolder.dateText.setTextColor(Color.parseColor("#202c2d4b"));
            viewHolder.timeText.setTextColor(Color.parseColor("#202c2d4b"));
            viewHolder.dateText.setEnabled(false);
            viewHolder.timeText.setEnabled(false);
            // The placeholders shown here are display text only. The model's date and time are
            // cleared to empty strings below, so a later re-check starts with no stored value.
            viewHolder.dateText.setText("dd/mm/yyyy");
            viewHolder.timeText.setText("00:00");
            viewHolder.dateText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar_blur, 0, 0, 0);
            viewHolder.timeIcon.setImageResource(R.drawable.ic_blur_time);
            adapter.stageList.get(position).setDate("");
            adapter.stageList.get(position).setTime("");
            adapter.stageList.get(position).setServicestageselectstatus(Boolean.FALSE);
        }
        // This runs after both branches, so the adapter sees the updated selection status on every
        // toggle.
        adapter.checkStages();
    }
}
