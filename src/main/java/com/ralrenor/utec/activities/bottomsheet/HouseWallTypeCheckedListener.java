/*
 * Passes radio group changes back to the dialog: a change to the compound or shared id checks the
 * matching dialog button, and any other id is ignored, so the dialog's buttons must be bound
 * before a change fires.
 */
package com.ralrenor.utec.activities.bottomsheet;

import android.widget.RadioGroup;

import com.ralrenor.utec.R;

public class HouseWallTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final HouseWallTypeBottomSheetDialog dialog;

    public HouseWallTypeCheckedListener(final HouseWallTypeBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_compound:
                dialog.compoundRadioButton.setChecked(true);
                break;

            case R.id.rb_shared:
                dialog.sharedRadioButton.setChecked(true);
                break;
        }
    }
}
