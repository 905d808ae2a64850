/*
 * Copies each Double emitted by the observed LiveData into the add-card fragment's amount field,
 * without updating any view.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class DoubleObserver implements Observer<Double> {
    public final AddCardFragment fragment;

    public DoubleObserver(AddCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Double value) {
        fragment.amount = value;
    }
}
