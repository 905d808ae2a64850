package com.ralrenor.utec.adapters;

import android.view.View;
import android.widget.CheckBox;

/**
 * Mirrors the checkbox state into backupServiceList at the captured position.
 */
public final class SelectValueServiceCheckListener implements View.OnClickListener {
    public final SelectValueServiceAdapter adapter;
    public final int position;

    public SelectValueServiceCheckListener(SelectValueServiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SelectValueServiceAdapter adapter = this.adapter;
        int position = this.position;
        // The clicked view must be a CheckBox or the cast throws.
        boolean isSelect = ((CheckBox) view).isChecked();
        // When the backup list is null the click changes nothing.
        if (adapter.backupServiceList != null) {
            if (isSelect) {
                adapter.backupServiceList.get(position).setIsSelected(true);
            } else {
                adapter.backupServiceList.get(position).setIsSelected(false);
            }
        }
    }
}
