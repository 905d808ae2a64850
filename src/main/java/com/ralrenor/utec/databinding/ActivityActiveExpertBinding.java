/*
 * Declares the data-binding base for the active-expert layout. Its constructor receives every view
 * the subclass finds, and keeps ten of them as public final fields. The other parameters are taken
 * only so the argument list matches what the subclass passes, position by position, and are not
 * stored.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.MapView;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityActiveExpertBinding extends ViewDataBinding {

    /**
     * Several fields take a different name from their parameter: this one comes from
     * addressCardView, horizontalViewLayout from llHorizontalView and referrerTileLayout from
     * referrerTopTileLayout.
     */
    public final CardView addressCard;
    public final TextView banner;
    public final TextView dragButton;
    public final LinearLayout horizontalViewLayout;
    public final TextView referrerName;
    public final RelativeLayout referrerTileLayout;
    public final ImageView switchViewImage;
    public final TextView switchViewText;
    public final UtecLoaderView utecLoaderView;
    public final LinearLayout viewLayout;

    /**
     * Parameters are in alphabetical order of name and are matched by position, not name, so the
     * subclass must pass each view in exactly this slot. Swapping two views of the same type still
     * compiles and stores the wrong view, while a type mismatch fails at the subclass's cast.
     */
    public ActivityActiveExpertBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout actionBar, CardView addressCardView, RelativeLayout addressContainer,
                                          RecyclerView addressRecyclerView, ToggleButton architectButton, ImageView backButton, TextView banner, RecyclerView carouselRecyclerView,
                                          ToggleButton contractorButton, RelativeLayout dataView, TextView descriptionText, TextView dragButton, TextView emptyMessage, RelativeLayout emptyView,
                                          ToggleButton engineerButton, MapView expertMapView, RelativeLayout expertSelection, RecyclerView expertVerticalRecyclerview, ImageView filterButton,
                                          RelativeLayout headerTop, HorizontalScrollView hsvStyles, ImageView image, RadioButton listButton, ToggleButton listToggle1, LinearLayout llHorizontalView,
                                          RadioButton mapButton, ImageView mapPin, RelativeLayout mapWrapper, RelativeLayout noAddressTopHideLayout, TextView noResidentialButton,
                                          TextView plotAddress, TextView referrerName, RelativeLayout referrerTopTileLayout, TextView residentialAddressDemo,
                                          RelativeLayout residentialPlotUpdate, TextView searchButton, ShimmerFrameLayout shimmerLayout, ShimmerFrameLayout shimmerLayoutHor,
                                          LinearLayout staticToggles, RadioGroup switchListMapView, ImageView switchViewImage, TextView switchViewText,
                                          TextView updateAddressButton, LinearLayout updateAddressPopup, TextView updateAddressPopupSubtitle,
                                          TextView updateAddressPopupTitle, TextView updateLoc, UtecLoaderView utecLoaderView, LinearLayout viewLayout,
                                          TextView yesResidentialButton) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of
        // observable local fields from it; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressCard = addressCardView;
        this.banner = banner;
        this.dragButton = dragButton;
        this.horizontalViewLayout = llHorizontalView;
        this.referrerName = referrerName;
        this.referrerTileLayout = referrerTopTileLayout;
        this.switchViewImage = switchViewImage;
        this.switchViewText = switchViewText;
        this.utecLoaderView = utecLoaderView;
        this.viewLayout = viewLayout;
    }

}
