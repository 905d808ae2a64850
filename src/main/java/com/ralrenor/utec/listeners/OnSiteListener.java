/*
 * Single no-argument callback, onSiteSelected, that returns nothing.
 */
package com.ralrenor.utec.listeners;

public interface OnSiteListener {

    void onSiteSelected();

}
