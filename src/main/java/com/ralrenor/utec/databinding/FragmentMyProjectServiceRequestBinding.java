/*
 * Abstract binding for the project service-request layout. It keeps the service spinner, arrow
 * image, filter and service lists, empty-state layout, result text and loader as final fields, set
 * once in the constructor from views that a generated subclass passes in. Its inflate method
 * builds the layout together with its binding.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class FragmentMyProjectServiceRequestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageArrow;
    @NonNull
    public final android.widget.RelativeLayout emptyLayout;
    @NonNull
    public final android.widget.TextView resultMessage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filtersList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView serviceList;
    @NonNull
    public final com.ralrenor.utec.views.CustomSpinner serviceSpinner;
    @NonNull
    public final com.ralrenor.utec.views.UtecLoaderView loaderView;
    /**
     * Fields take new names from the parameters: relativeEmpty becomes emptyLayout, resultMsgTxt
     * becomes resultMessage, rvFilters becomes filtersList, rvServiceList becomes serviceList,
     * spinner becomes serviceSpinner and uTecLoaderView becomes loaderView.
     */
    public FragmentMyProjectServiceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image, android.widget.ImageView imageArrow
        , android.widget.RelativeLayout relativeEmpty, android.widget.TextView resultMsgTxt
        , androidx.recyclerview.widget.RecyclerView rvFilters, androidx.recyclerview.widget.RecyclerView rvServiceList
        , com.ralrenor.utec.views.CustomSpinner spinner, androidx.cardview.widget.CardView spinnerCardView
        , com.ralrenor.utec.views.UtecLoaderView uTecLoaderView) {
        // The field count passed on decides how many observed fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageArrow = imageArrow;
        this.emptyLayout = relativeEmpty;
        this.resultMessage = resultMsgTxt;
        this.filtersList = rvFilters;
        this.serviceList = rvServiceList;
        this.serviceSpinner = spinner;
        this.loaderView = uTecLoaderView;
    }
    public static final int defaultFlag = 0;

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent layout
     * params until the caller adds it to a container.
     */
    public static FragmentMyProjectServiceRequestBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment__my_project_service_request, null, false);
    }
}
