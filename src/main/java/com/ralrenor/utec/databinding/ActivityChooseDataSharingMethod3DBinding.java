/*
 * Exposes the data-sharing-method screen's views as typed, non-null fields. These are two choice
 * cards with their icons, layouts and tick marks, view-more and view-less texts, back and call
 * buttons, a next button and a loader view. The concrete subclass resolves every view from the
 * layout and calls the constructor. The constructor copies the views it keeps into final fields,
 * several under new names.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityChooseDataSharingMethod3DBinding extends ViewDataBinding {

    /**
     * Card for the all-types choice. Its inner layout, icon and completion tick are kept as
     * separate fields.
     */
    @NonNull
    public final CardView allTypesCard;
    @NonNull
    public final ImageView allTypesIcon;
    @NonNull
    public final RelativeLayout allTypesLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView callButton;
    @NonNull
    public final ImageView completeInfoTick;
    @NonNull
    public final ImageView fill4TickIcon;
    @NonNull
    public final Button nextButton;
    /**
     * Layout inside the rectangular-plot card, taken from the view passed as rectanglePlotRl.
     */
    @NonNull
    public final RelativeLayout rectanglePlotLayout;
    @NonNull
    public final CardView rectangularPlotCard;
    @NonNull
    public final ImageView rectangularPlotIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final UtecLoaderView utecLoaderView;
    @NonNull
    public final TextView viewLessView;
    @NonNull
    public final TextView viewLessRectangleView;
    @NonNull
    public final TextView viewMoreAllTypesView;
    @NonNull
    public final TextView viewMoreDescView;
    @NonNull
    public final TextView viewMoreDescRectView;
    @NonNull
    public final TextView viewMoreRectanglePlotView;

    /**
     * Twenty-five view parameters arrive in a fixed order that the subclass must match. Many are
     * TextViews, so a swapped pair compiles but binds the wrong text. Some names change when
     * stored: allTypesRl becomes allTypesLayout, fill4Tick becomes fill4TickIcon, and
     * rectanglePlotRl becomes rectanglePlotLayout.
     */
    public ActivityChooseDataSharingMethod3DBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView allTypesCard, ImageView allTypesIcon, RelativeLayout allTypesRl,
            ImageView backButton, ImageView callButton, ImageView completeInfoTick, TextView fill4,
            ImageView fill4Tick, TextView giveInfo, Toolbar header, Button nextButton,
            TextView promptAlltypes, TextView promptRectangle, TextView recommendAlltypes,
            RelativeLayout rectanglePlotRl, CardView rectangularPlotCard, ImageView rectangularPlotIcon,
            TextView title, UtecLoaderView utecLoaderView, TextView viewLess, TextView viewLessRectangle,
            TextView viewMoreAllTypes, TextView viewMoreDesc, TextView viewMoreDescRect,
            TextView viewMoreRectanglePlot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allTypesCard = allTypesCard;
        this.allTypesIcon = allTypesIcon;
        this.allTypesLayout = allTypesRl;
        this.backButton = backButton;
        this.callButton = callButton;
        this.completeInfoTick = completeInfoTick;
        this.fill4TickIcon = fill4Tick;
        this.nextButton = nextButton;
        this.rectanglePlotLayout = rectanglePlotRl;
        this.rectangularPlotCard = rectangularPlotCard;
        this.rectangularPlotIcon = rectangularPlotIcon;
        this.titleView = title;
        this.utecLoaderView = utecLoaderView;
        this.viewLessView = viewLess;
        this.viewLessRectangleView = viewLessRectangle;
        this.viewMoreAllTypesView = viewMoreAllTypes;
        this.viewMoreDescView = viewMoreDesc;
        this.viewMoreDescRectView = viewMoreDescRect;
        this.viewMoreRectanglePlotView = viewMoreRectanglePlot;
    }

}
