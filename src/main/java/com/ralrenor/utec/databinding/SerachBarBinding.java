/*
 * Holds the search bar layout's views: the outer constraint layout, the text input layout and the
 * auto-complete field inside it. The constructor stores each view it is given in a final field, so
 * the references stay fixed for the binding's lifetime.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SerachBarBinding extends ViewDataBinding {
    public final ConstraintLayout mainLayout;
    public final TextInputLayout searchBarLayoutView;
    public final MaterialAutoCompleteTextView searchBarValView;
    public SerachBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mainLayout,
        TextInputLayout searchBarLayout, MaterialAutoCompleteTextView searchBarVal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.searchBarLayoutView = searchBarLayout;
        this.searchBarValView = searchBarVal;
    }
}
