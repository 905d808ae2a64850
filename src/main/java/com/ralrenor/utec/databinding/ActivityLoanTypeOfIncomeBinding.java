/*
 * Holds typed references to the income type screen: three row layouts (lytSelfEmployed,
 * lytSalariedProfessional, lytRetired), each with a matching cb image and tv label, plus
 * tvTypeOfIncome, tvBackButton, incometypeToTypeofloan and the included tool bar binding. The
 * abstract class only stores what its subclass passes in. inflate creates the whole binding from
 * the layout resource.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityLoanTypeOfIncomeBinding extends ViewDataBinding {
    public final ImageView cbRetired;
    public final ImageView cbSalariedProfessional;
    public final ImageView cbSelfEmployed;
    public final TextView incometypeToTypeofloan;
    public final LinearLayout lytRetired;
    public final LinearLayout lytSalariedProfessional;
    public final LinearLayout lytSelfEmployed;
    public final NewToolBarBinding toolBar;
    public final TextView tvBackButton;
    public final TextView tvRetired;
    public final TextView tvSalariedProfessional;
    public final TextView tvSelfEmployed;
    public final TextView tvTypeOfIncome;

    /**
     * bottomCta and utecLoaderView are taken but never assigned, so this binding exposes neither.
     * The remaining thirteen view arguments become fields.
     */
    public ActivityLoanTypeOfIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomCta, ImageView cbRetired, ImageView cbSalariedProfessional, ImageView cbSelfEmployed, TextView incometypeToTypeofloan, LinearLayout lytRetired, LinearLayout lytSalariedProfessional, LinearLayout lytSelfEmployed, NewToolBarBinding toolBar, TextView tvBackButton, TextView tvRetired, TextView tvSalariedProfessional, TextView tvSelfEmployed, TextView tvTypeOfIncome, UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRetired = cbRetired;
        this.cbSalariedProfessional = cbSalariedProfessional;
        this.cbSelfEmployed = cbSelfEmployed;
        this.incometypeToTypeofloan = incometypeToTypeofloan;
        this.lytRetired = lytRetired;
        this.lytSalariedProfessional = lytSalariedProfessional;
        this.lytSelfEmployed = lytSelfEmployed;
        this.toolBar = toolBar;
        this.tvBackButton = tvBackButton;
        this.tvRetired = tvRetired;
        this.tvSalariedProfessional = tvSalariedProfessional;
        this.tvSelfEmployed = tvSelfEmployed;
        this.tvTypeOfIncome = tvTypeOfIncome;
    }

    /**
     * Inflates activity_loan_type_of_income with no parent and without attaching it, so the caller
     * must attach getRoot() itself, for example by passing it to setContentView.
     */
    public static ActivityLoanTypeOfIncomeBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_loan_type_of_income, null, false);
    }
}
