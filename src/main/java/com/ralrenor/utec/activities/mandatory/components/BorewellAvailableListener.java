/*
 * Saves the answer of the borewell-available radio group into static fields of BorewellViewHolder.
 * When the Borewell model marks that question as mandatory, it also flags the data as entered and
 * asks HelperDataBundle to refresh the activity's input status. The fields are static, so every
 * BorewellViewHolder shares one value.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.widget.RadioGroup;

import com.ralrenor.utec.activities.mandatory.api.model.Borewell;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

public final class BorewellAvailableListener implements RadioGroup.OnCheckedChangeListener {
    public final BorewellViewHolder holder;
    public final Borewell borewell;

    public BorewellAvailableListener(BorewellViewHolder holder, Borewell borewell) {
        this.holder = holder;
        this.borewell = borewell;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Yes maps to 1 and no maps to 0. Any other id, such as -1 after the group is cleared,
        // keeps the previous value.
        if (checkedId == holder.binding.yesBorewellRadio.getId()) {
            BorewellViewHolder.borewellAvailable = 1;
        } else if (checkedId == holder.binding.noBorewellRadio.getId()) {
            BorewellViewHolder.borewellAvailable = 0;
        }
        // checkData is only ever set to true here; nothing in this listener resets it to false.
        if (borewell.isBorewellAvailableMandatory()) {
            BorewellViewHolder.checkData = true;
        }
        if (borewell.isBorewellAvailableMandatory()) {
            HelperDataBundle.Companion.updateDataInputStatus(holder.activity);
        }
    }
}
