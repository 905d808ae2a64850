/*
 * Forwards a network response to PermissionQuickReadFragment.toggleFavourite together with the
 * list position captured at construction, so each request's response is applied to the item it was
 * made for.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class PermissionQuickReadResponseListener implements NetworkManagerListener {
    public final PermissionQuickReadFragment fragment;
    public final int position;

    @Override
    public final void onResponse(RestResponse response) {
        this.fragment.toggleFavourite(response, this.position);
    }

    public PermissionQuickReadResponseListener(PermissionQuickReadFragment permissionQuickReadFragment, int i) {
        this.fragment = permissionQuickReadFragment;
        this.position = i;
    }
}
