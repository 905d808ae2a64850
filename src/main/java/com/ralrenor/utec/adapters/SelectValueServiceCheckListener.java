/*
 * Copies a service checkbox's checked state into the backup-list entry at the row position
 * captured at construction.
 */
package com.ralrenor.utec.adapters;

import android.view.View;
import android.widget.CheckBox;

public final class SelectValueServiceCheckListener implements View.OnClickListener {
    public final SelectValueServiceAdapter adapter;
    public final int position;

    public SelectValueServiceCheckListener(SelectValueServiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        boolean isSelect = ((CheckBox) view).isChecked();
        // With a null backup list the tap changes only the checkbox itself; the position must be a
        // valid index, or get throws.
        if (this.adapter.backupServiceList != null) {
            if (isSelect) {
                this.adapter.backupServiceList.get(this.position).setIsSelected(true);
            } else {
                this.adapter.backupServiceList.get(this.position).setIsSelected(false);
            }
        }
    }
}
