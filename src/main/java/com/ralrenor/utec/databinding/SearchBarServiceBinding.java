/*
 * Abstract base that hands the root to ViewDataBinding, then exposes the ConstraintLayout and the
 * autocomplete text field as public final fields supplied by the subclass.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchBarServiceBinding extends ViewDataBinding {

    public SearchBarServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout mainLayout
            , TextInputLayout searchBarLayout
            , MaterialAutoCompleteTextView searchBarVal
            ) {
        // The fields are assigned after this call, so code run from the base constructor sees them
        // unset.
        super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.searchBarVal = searchBarVal;
}
    public final ConstraintLayout mainLayout;
    public final MaterialAutoCompleteTextView searchBarVal;
}
