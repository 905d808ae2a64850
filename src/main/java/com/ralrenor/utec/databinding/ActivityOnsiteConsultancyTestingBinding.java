/*
 * Base binding for the activity_onsite_consultancy_testing layout. The constructor takes nineteen
 * views and keeps three as final fields: the info layout and the included site-details and toolbar
 * bindings. inflate returns the generated binding for that layout.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityOnsiteConsultancyTestingBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @androidx.annotation.NonNull
    public final LinearLayout infoLayout;
    /**
     * The binding of an included layout, which the constructor receives as siteDetails and stores
     * here.
     */
    @androidx.annotation.NonNull
    public final MandatoryPageSiteBinding siteDetailsBinding;
    @androidx.annotation.NonNull
    public final NewToolBarBinding toolBar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityOnsiteConsultancyTestingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout addressContainer
        , RecyclerView addressRecyclerView
        , Button continueButton
        , TextView descriptionText
        , LinearLayout infoLayout
        , LinearLayout linearInfo
        , TextView noResidentialButton
        , RecyclerView recyclerView
        , TextView residentialAddressDemo
        , RelativeLayout residentialPlotUpdate
        , MandatoryPageSiteBinding siteDetails
        , NewToolBarBinding toolBar
        , TextView updateAddressButton
        , LinearLayout updateAddressPopup
        , TextView updateAddressPopupSubtitle
        , TextView updateAddressPopupTitle
        , TextView updateLoc
        , UtecLoaderView utecLoaderView
        , TextView yesResidentialButton
    ) {
        // Passes the observable field count given by the subclass straight on to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = infoLayout;
        this.siteDetailsBinding = siteDetails;
        this.toolBar = toolBar;
    }

    /**
     * Inflates detached, with no parent, so the caller has to attach the returned root itself.
     */
    public static ActivityOnsiteConsultancyTestingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_onsite_consultancy_testing, null, false);
    }
}
