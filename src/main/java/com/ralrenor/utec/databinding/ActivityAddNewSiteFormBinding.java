/*
 * Declares the view fields through which callers reach the add-new-site form's text inputs and
 * their layouts, the stage dropdown, the save button, the included toolbar binding and the loader
 * view. ActivityAddNewSiteFormBindingImpl finds the views and passes them to this constructor. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * then assigns the fields. inflate builds the view tree from R.layout.activity_add_new_site_form
 * and its binding in one call.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ralrenor.utec.R;

public abstract class ActivityAddNewSiteFormBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText addressLine1Edittext;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout addressLine1Layout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText addressLineTwoEdittext;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText cityEdittext;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout cityLayout;
    /**
     * An AutoCompleteTextView rather than a TextInputEditText, so it can offer a list of choices
     * as text is typed; the Impl finds it at slot 18.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView homeBuildingStageDropdown;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout homeBuildingStageLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText houseNumberEdittext;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText pincodeEdittext;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pincodeLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText siteNameEdittext;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout siteNameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText stateEdittext;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout stateLayout;
    /**
     * A nested binding for the included new_tool_bar layout, not a view. Its own views are reached
     * through its fields, and the Impl keeps its lifecycle owner, invalidation and binding passes
     * in step with this binding.
     */
    @NonNull
    public final com.ralrenor.utec.databinding.NewToolBarBinding toolBar;
    @NonNull
    public final com.ralrenor.utec.views.UtecLoaderView utecLoaderView;

    /**
     * Parameters are matched by position to the casts in ActivityAddNewSiteFormBindingImpl.
     * Inserting or reordering one means changing that call to match, or views land in the wrong
     * fields.
     */
    public ActivityAddNewSiteFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText addressLine1Edittext
        , com.google.android.material.textfield.TextInputLayout addressLine1Layout
        , com.google.android.material.textfield.TextInputEditText addressLineTwoEdittext
        , com.google.android.material.textfield.TextInputLayout addressLineTwoLayout
        , com.google.android.material.card.MaterialCardView cardSaveButton
        , com.google.android.material.textfield.TextInputEditText cityEdittext
        , com.google.android.material.textfield.TextInputLayout cityLayout
        , android.widget.AutoCompleteTextView homeBuildingStageDropdown
        , com.google.android.material.textfield.TextInputLayout homeBuildingStageLayout
        , com.google.android.material.textfield.TextInputEditText houseNumberEdittext
        , com.google.android.material.textfield.TextInputLayout houseNumberLayout
        , com.google.android.material.textfield.TextInputEditText pincodeEdittext
        , com.google.android.material.textfield.TextInputLayout pincodeLayout
        , com.google.android.material.button.MaterialButton saveButton
        , androidx.core.widget.NestedScrollView scrollview
        , com.google.android.material.textfield.TextInputEditText siteNameEdittext
        , com.google.android.material.textfield.TextInputLayout siteNameLayout
        , com.google.android.material.textfield.TextInputEditText stateEdittext
        , com.google.android.material.textfield.TextInputLayout stateLayout
        , com.ralrenor.utec.databinding.NewToolBarBinding toolBar
        , com.ralrenor.utec.views.UtecLoaderView utecLoaderView
    ) {
        // Must run first. ViewDataBinding keeps the root and sizes its table of observed fields
        // from _localFieldCount, which the Impl sets to 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLine1Edittext = addressLine1Edittext;
        this.addressLine1Layout = addressLine1Layout;
        this.addressLineTwoEdittext = addressLineTwoEdittext;
        this.cityEdittext = cityEdittext;
        this.cityLayout = cityLayout;
        this.homeBuildingStageDropdown = homeBuildingStageDropdown;
        this.homeBuildingStageLayout = homeBuildingStageLayout;
        this.houseNumberEdittext = houseNumberEdittext;
        this.pincodeEdittext = pincodeEdittext;
        this.pincodeLayout = pincodeLayout;
        this.saveButton = saveButton;
        this.siteNameEdittext = siteNameEdittext;
        this.siteNameLayout = siteNameLayout;
        this.stateEdittext = stateEdittext;
        this.stateLayout = stateLayout;
        this.toolBar = toolBar;
        this.utecLoaderView = utecLoaderView;
    }
    public static final int defaultFlags = 0;

    /**
     * With a null parent and attachToParent false, the root is returned unattached and its layout_
     * attributes are not applied against any parent. The caller must add binding.getRoot() to a
     * window or view, for example through setContentView.
     */
    public static ActivityAddNewSiteFormBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_new_site_form, null, false);
    }
}
