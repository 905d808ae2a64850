/*
 * Handles a tap on retry for the permission calculations screen; it only calls the fragment's
 * openUpdateAddress, so retrying goes through updating the address.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class PermissionCalculationsRetryListener implements View.OnClickListener {

    public final PermissionCalculationsFragment fragment;

    public PermissionCalculationsRetryListener(PermissionCalculationsFragment fragment) {
        this.fragment = fragment;
    } // method end

    @Override
    public void onClick(View v) {
        fragment.openUpdateAddress();
    } // method end
} // class end
