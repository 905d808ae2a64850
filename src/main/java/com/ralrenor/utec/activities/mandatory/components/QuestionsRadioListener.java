/*
 * Stores the rent-property answer as 1 or 0 in the static QuestionsViewHolder.rent field, marks
 * the second question as answered, and refreshes the input status.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.widget.RadioGroup;

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

public final class QuestionsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final QuestionsViewHolder holder;

    public QuestionsRadioListener(QuestionsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == holder.binding.yesRentProperty.getId()) {
            QuestionsViewHolder.rent = 1;
        } else if (checkedId == holder.binding.noRentProperty.getId()) {
            QuestionsViewHolder.rent = 0;
        }
        // Set for any checked id, including one that matched neither button.
        QuestionsViewHolder.checkDataTwo = true;
        HelperDataBundle.Companion.updateDataInputStatus(holder.activity);
    }
}
