/*
 * Saves the underwater-tank yes/no answer into the static underWaterTank field of
 * BorewellViewHolder. When the Borewell model marks the question as mandatory, it sets checkData
 * and refreshes the activity's input status through HelperDataBundle.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.widget.RadioGroup;

import com.ralrenor.utec.activities.mandatory.api.model.Borewell;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

public final class BorewellRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final BorewellViewHolder holder;
    public final Borewell borewell;

    public BorewellRadioListener(BorewellViewHolder holder, Borewell borewell) {
        this.holder = holder;
        this.borewell = borewell;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // A yes id stores 1 and a no id stores 0. An unmatched id leaves underWaterTank as it was.
        if (checkedId == holder.binding.yesUnderwaterRadio.getId()) {
            BorewellViewHolder.underWaterTank = 1;
        } else if (checkedId == holder.binding.noUnderwaterRadio.getId()) {
            BorewellViewHolder.underWaterTank = 0;
        }

        if (borewell.isUnderWaterTankMandatory()) {
            BorewellViewHolder.checkData = true;
        }
        // An optional question still stores its value but never triggers the status refresh.
        if (borewell.isUnderWaterTankMandatory()) {
            HelperDataBundle.Companion.updateDataInputStatus(holder.activity);
        }
    }
}
