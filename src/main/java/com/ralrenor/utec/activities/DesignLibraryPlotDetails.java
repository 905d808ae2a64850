/*
 * An activity that implements the click and checked-change callbacks with empty bodies, so any
 * view wired to it reacts to neither.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public class DesignLibraryPlotDetails extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
