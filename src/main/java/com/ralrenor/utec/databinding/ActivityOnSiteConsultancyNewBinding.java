/*
 * Base binding for the activity_on_site_consultancy_new layout. The constructor takes nine views
 * from the generated subclass and keeps six of them as final fields, among them the toolbar
 * include binding and the shimmer and loader views.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityOnSiteConsultancyNewBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView addMoreText;
    /**
     * The binding of the included toolbar layout, not a plain view.
     */
    @androidx.annotation.NonNull
    public final NewToolBarBinding toolBar;
    @androidx.annotation.NonNull
    public final Button raiseRequestButton;
    @androidx.annotation.NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @androidx.annotation.NonNull
    public final UtecLoaderView loaderView;
    @androidx.annotation.NonNull
    public final RecyclerView vehicleAllotmentRecycler;

    /**
     * Stored names differ from their parameters: addMoreTv becomes addMoreText,
     * shimmerLayoutOnsite becomes shimmerLayout and vehicleAllotmentService becomes
     * vehicleAllotmentRecycler.
     */
    public ActivityOnSiteConsultancyNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addMoreTv
        , NewToolBarBinding header
        , RelativeLayout placeOrder
        , Button raiseRequestButton
        , ShimmerFrameLayout shimmerLayoutOnsite
        , TextView tempText
        , LinearLayout timelineLinear
        , UtecLoaderView utecLoaderView
        , RecyclerView vehicleAllotmentService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoreText = addMoreTv;
        this.toolBar = header;
        this.raiseRequestButton = raiseRequestButton;
        this.shimmerLayout = shimmerLayoutOnsite;
        this.loaderView = utecLoaderView;
        this.vehicleAllotmentRecycler = vehicleAllotmentService;
    }
}
