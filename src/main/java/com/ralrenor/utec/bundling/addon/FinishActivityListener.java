/*
 * Click handler that closes the SelectAddOn activity through its finish method.
 */
package com.ralrenor.utec.bundling.addon;

import android.view.View;

public final class FinishActivityListener implements View.OnClickListener {

    public final SelectAddOn selectAddOn;

    public FinishActivityListener(SelectAddOn selectAddOn) {
        this.selectAddOn = selectAddOn;
    }

    @Override
    public void onClick(View v) {
        selectAddOn.finish();
    }
}
