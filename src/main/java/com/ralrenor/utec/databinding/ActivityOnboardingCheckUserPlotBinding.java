/*
 * Base binding for the activity_onboarding_check_user_plot layout. It exposes the yes and no cards
 * with their checkboxes, the continue button and the loader as final fields set by the
 * constructor. inflate builds the generated binding for that layout from a LayoutInflater.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityOnboardingCheckUserPlotBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @androidx.annotation.NonNull
    public final MaterialCardView cardNo;
    @androidx.annotation.NonNull
    public final MaterialCardView cardYes;
    @androidx.annotation.NonNull
    public final CheckBox checkboxNo;
    @androidx.annotation.NonNull
    public final CheckBox checkboxYes;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton continueButton;
    @androidx.annotation.NonNull
    public final UtecLoaderView loaderView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Twelve views arrive from the subclass and six are stored; continueBtn is stored under the
     * name continueButton.
     */
    public ActivityOnboardingCheckUserPlotBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView cardNo
        , MaterialCardView cardYes
        , CheckBox checkboxNo
        , CheckBox checkboxYes
        , com.google.android.material.button.MaterialButton continueBtn
        , ImageView imagePlotCheck
        , ConstraintLayout infoTxtLinear
        , View progressBackground
        , RelativeLayout progressBarRl
        , View progressForeground
        , MaterialTextView textDoHavePlot
        , UtecLoaderView utecLoaderView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardNo = cardNo;
        this.cardYes = cardYes;
        this.checkboxNo = checkboxNo;
        this.checkboxYes = checkboxYes;
        this.continueButton = continueBtn;
        this.loaderView = utecLoaderView;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the returned binding's root stays
     * detached until the caller places it.
     */
    public static ActivityOnboardingCheckUserPlotBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_onboarding_check_user_plot, null, false);
    }
}
