/*
 * Interface with one no-argument callback, getEstimate, that returns nothing.
 */
package com.ralrenor.utec.listeners;

public interface ClickKeyboardDone {


    void getEstimate();
}
