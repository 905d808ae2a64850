package com.payu.ui.view.fragments;

/**
 * Marker interface with no members.
 */
public interface FragmentHost {}
