/*
 * Holds typed references to the loan applicant details screen's views and its two included
 * layouts, the tool bar and the site details, as public final fields that are set once in the
 * constructor. The class is abstract. ActivityLoanApplicantDetailsBindingImpl finds each view in
 * the inflated tree and passes them in a fixed argument order. The binding component, root view
 * and local field count go to ViewDataBinding unchanged.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityLoanApplicantDetailsBinding extends ViewDataBinding {
    public final RelativeLayout bottomCta;
    public final EditText customerNameEditText;
    public final TextView customerNamePhone;
    public final TextView customerNameText;
    public final EditText customerNumberEditText;
    public final LinearLayout infoHolder;
    public final TextView loanDetailToIncometype;
    public final MandatoryPageSiteBinding siteDetails;
    public final NewToolBarBinding toolBar;
    public final TextView tvBackButton;
    public final ConstraintLayout updateLocation;
    public final TextView updateLocationText;
    public final UtecLoaderView utecLoaderView;

    /**
     * errorNumberText, serviceCheckRelative, serviceDiffText and textview are taken but not
     * assigned to any field, so they cannot be reached through this binding. The other thirteen
     * view arguments map one to one onto the fields of the same name.
     */
    public ActivityLoanApplicantDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomCta, EditText customerNameEditText, TextView customerNamePhone, TextView customerNameText, EditText customerNumberEditText, TextView errorNumberText, LinearLayout infoHolder, TextView loanDetailToIncometype, RelativeLayout serviceCheckRelative, TextView serviceDiffText, MandatoryPageSiteBinding siteDetails, TextView textview, NewToolBarBinding toolBar, TextView tvBackButton, ConstraintLayout updateLocation, TextView updateLocationText, UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCta = bottomCta;
        this.customerNameEditText = customerNameEditText;
        this.customerNamePhone = customerNamePhone;
        this.customerNameText = customerNameText;
        this.customerNumberEditText = customerNumberEditText;
        this.infoHolder = infoHolder;
        this.loanDetailToIncometype = loanDetailToIncometype;
        this.siteDetails = siteDetails;
        this.toolBar = toolBar;
        this.tvBackButton = tvBackButton;
        this.updateLocation = updateLocation;
        this.updateLocationText = updateLocationText;
        this.utecLoaderView = utecLoaderView;
    }
}
