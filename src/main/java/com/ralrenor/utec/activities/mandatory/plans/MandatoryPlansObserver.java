/*
 * Watches a Boolean prerequisite flag for MandatoryPlans and sets the continue button's state
 * through HelperDataBundle.updateButtonState. It passes code 13 when the flag is true and 15 when
 * it is false.
 */
package com.ralrenor.utec.activities.mandatory.plans;

import androidx.lifecycle.Observer;

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.databinding.ActivityMandatoryPageBinding;

public final class MandatoryPlansObserver implements Observer {
    public final MandatoryPlans plans;

    public MandatoryPlansObserver(MandatoryPlans plans) {
        this.plans = plans;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast expects a Boolean. A null value fails when it is unboxed at the if, and any
        // other type fails at the cast.
        Boolean preRequisiteData = (Boolean) value;
        MandatoryPlans.Companion companion = MandatoryPlans.Companion;
        if (preRequisiteData) {
            HelperDataBundle.Companion companion2 = HelperDataBundle.Companion;
            ActivityMandatoryPageBinding binding = this.plans.binding;
            if (binding == null) {
                binding = null;
            }
            // The activity itself is passed along with the button, so the helper gets both.
            companion2.updateButtonState(this.plans, 13, binding.continueButton);
        } else {
            HelperDataBundle.Companion companion2 = HelperDataBundle.Companion;
            ActivityMandatoryPageBinding binding = this.plans.binding;
            if (binding == null) {
                binding = null;
            }
            companion2.updateButtonState(this.plans, 15, binding.continueButton);
        }
    }
}
