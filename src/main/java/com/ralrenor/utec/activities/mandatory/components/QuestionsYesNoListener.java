/*
 * Stores the new-construction answer both as a "yes"/"no" string and as a 1/0 int in static
 * QuestionsViewHolder fields. It then marks the first question as answered and refreshes the input
 * status. Depending on the hosting activity, it may also toggle the holder's section.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.widget.RadioGroup;

import com.ralrenor.utec.activities.mandatory.bundle.MandatoryPageActivity;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.activities.mandatory.helper.ServiceList;
import com.ralrenor.utec.activities.mandatory.plans.MandatoryPlans;

public final class QuestionsYesNoListener implements RadioGroup.OnCheckedChangeListener {
    public final QuestionsViewHolder holder;

    public QuestionsYesNoListener(QuestionsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Yes gives "yes" and 1, no gives "no" and 0; any other id keeps both previous values.
        if (checkedId == holder.binding.yesNewConstruction.getId()) {
            QuestionsViewHolder.freshConstruction = "yes";
            QuestionsViewHolder.constructionStatus = 1;
        } else if (checkedId == holder.binding.noNewConstruction.getId()) {
            QuestionsViewHolder.freshConstruction = "no";
            QuestionsViewHolder.constructionStatus = 0;
        }
        QuestionsViewHolder.checkDataOne = true;
        HelperDataBundle.Companion.updateDataInputStatus(holder.activity);

        // Inside MandatoryPlans, the section toggles for every service except INDEPENDENT_VR.
        if (holder.activity instanceof MandatoryPlans && HelperDataBundle.Companion.getServiceId() != ServiceList.INDEPENDENT_VR.getValue()) {
            holder.toggleSection();
        }

        // Inside MandatoryPageActivity, it toggles only while HelperDataBundle.atypicalCheck is
        // true.
        if (holder.activity instanceof MandatoryPageActivity && HelperDataBundle.atypicalCheck) {
            holder.toggleSection();
        }
    }
}
