package com.payu.ui.view.fragments;

/**
 * A screen whose input fields are formatted by CardInputFormatter; it is told each formatted text
 * and the id of the field it came from.
 */
public interface FragmentHost {
    void onTextChanged(String text, int viewId);
}
