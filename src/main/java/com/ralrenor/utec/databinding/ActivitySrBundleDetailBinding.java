/*
 * Holds the typed handle for the bundle detail screen's layout, which a concrete subclass fills in
 * from the mapped view array. The constructor receives every id-bearing view in a fixed order but
 * stores only the download files RecyclerView as a field, so that is the single view callers reach
 * through this type.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySrBundleDetailBinding extends ViewDataBinding {
    public static final int INITIAL_STATE = 0;
    @NonNull
    public final RecyclerView downloadFilesOption;
    /**
     * _localFieldCount goes unchanged to the base class. The remaining arguments must follow the
     * order in which the subclass casts them from its slots.
     */
    public ActivitySrBundleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView addOnDetailsCard, TextView addOnDetailsText, ImageView backButton, View dividingLine,
        View dividingLineHorizontal, CardView dowlnloadSelectCard, RecyclerView downloadFilesOption,
        RecyclerView downloadFilesOptionRecycler, TextView expDeliveryStatus, TextView expDeliveryText,
        TextView familyAndHomeDetailText, Toolbar header, TextView homeBuildingBudgetCount,
        TextView homeBuildingBudgetText, TextView member1, TextView member2, TextView member3, TextView member4,
        TextView noOfFamilyMemberText, TextView noOfFloorCount, TextView noOfFloorText, TextView noOfRoomsCount,
        TextView noOfRoomsText, TextView plotAddress, TextView plotAddressText, TextView reqOnDate,
        TextView reqOnText, CardView requestDetailCard, TextView requestDetailsText, TextView selectFileText,
        CardView srStatusCard, TextView title, TextView totalMember) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadFilesOption = downloadFilesOption;
    }
}
