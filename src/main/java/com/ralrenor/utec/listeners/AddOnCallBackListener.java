/*
 * Callback reporting an add-on's view, list position and its selection state.
 */
package com.ralrenor.utec.listeners;

import android.view.View;

public interface AddOnCallBackListener {

    void onAddOnSelected(View view, int position, boolean isSelected);
}
