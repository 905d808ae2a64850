/*
 * Closes the regulatory-info activity's popupDialog on click; that dialog must already exist when
 * the click arrives.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class PopupCloseListener
        implements View.OnClickListener {
    public final RegulatoryInfoConstructionActivity regulatoryInfoActivity;

    public PopupCloseListener(RegulatoryInfoConstructionActivity regulatoryInfoActivity) {
        this.regulatoryInfoActivity = regulatoryInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        regulatoryInfoActivity.popupDialog.dismiss();
    }
}
