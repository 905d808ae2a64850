/*
 * Declares the abstract binding for the home plan about screen. Its constructor receives twelve
 * views in parameter order. Six of them are exposed through public fields: the total area,
 * building type, bedroom count, entry and design number text views, and the vastu RecyclerView.
 * Each of these fields is final and annotated as never null.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomePlanAboutFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView buildingType;
    @NonNull
    public final TextView numberOfBedroom;
    @NonNull
    public final TextView totalArea;
    @NonNull
    public final TextView designNumber;
    @NonNull
    public final TextView entry;
    @NonNull
    public final RecyclerView vastuRecycler;

    /**
     * Parameter names differ from the fields they fill; for example, numberOfBedroomTextview is
     * stored as numberOfBedroom and vastuRecycle as vastuRecycler.
     */
    public HomePlanAboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout areaStyleLinear
        , TextView buildingTypeTextview
        , LinearLayout floorBedroomLinear
        , LinearLayout llDesignNumber
        , TextView numberOfBedroomTextview
        , LinearLayout totalAreaLinear
        , TextView totalAreaTextview
        , TextView tvDesignNumber
        , TextView tvEntry
        , RecyclerView vastuRecycle
        , View viewFour
        , View viewThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buildingType = buildingTypeTextview;
        this.numberOfBedroom = numberOfBedroomTextview;
        this.totalArea = totalAreaTextview;
        this.designNumber = tvDesignNumber;
        this.entry = tvEntry;
        this.vastuRecycler = vastuRecycle;
    }
}
