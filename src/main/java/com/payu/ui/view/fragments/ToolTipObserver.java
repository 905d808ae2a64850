/*
 * Shows an image tooltip on the add-card fragment's CVV tooltip icon for each non-null
 * ToolTipModel emitted, using the fragment's activity.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.models.ToolTipModel;
import com.payu.ui.model.utils.ViewUtils;

public final class ToolTipObserver implements Observer {
    public final AddCardFragment fragment;

    public ToolTipObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ToolTipModel toolTipModel = (ToolTipModel) value;
        if (toolTipModel != null) {
            // requireActivity throws when the fragment is not attached, so emissions must arrive
            // while it is attached.
            ViewUtils.INSTANCE.showImageToolTip(this.fragment.requireActivity(), this.fragment.cvvToolTipIcon, null, toolTipModel);
        }
    }
}
