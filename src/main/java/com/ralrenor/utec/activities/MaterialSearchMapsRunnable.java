/*
 * Asks MaterialSearchListMapsActivity to reload its addresses, always passing 1, each time the
 * runnable runs.
 */
package com.ralrenor.utec.activities;

public final class MaterialSearchMapsRunnable implements Runnable {
    public final MaterialSearchListMapsActivity activity;

    public MaterialSearchMapsRunnable(MaterialSearchListMapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.reloadAddresses(1);
    }
}
