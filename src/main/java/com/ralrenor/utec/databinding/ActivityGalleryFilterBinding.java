/*
 * Holds typed references to the gallery filter screen's apply button, close icon, frame container
 * and its row of filter text views, each set once by the constructor and final afterwards.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGalleryFilterBinding extends ViewDataBinding {

    public final Button btnApply;
    public final FrameLayout frameLayout;
    public final ImageView imgCross;
    public final TextView tvAdvanced;
    public final TextView tvEntrance;
    public final TextView tvNumberOfFloors;
    public final TextView tvNumberOfRooms;
    public final TextView tvResetAll;
    public final TextView tvTotalArea;

    /**
     * Arguments are positional: the Impl passes its mapped slots in exactly this order, so adding
     * or moving a view means changing both constructors together.
     */
    public ActivityGalleryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnApply, FrameLayout frameLayout, Toolbar header, ImageView imgCross, TextView title, TextView tvAdvanced, TextView tvEntrance, TextView tvNumberOfFloors, TextView tvNumberOfRooms, TextView tvResetAll, TextView tvTotalArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.frameLayout = frameLayout;
        this.imgCross = imgCross;
        this.tvAdvanced = tvAdvanced;
        this.tvEntrance = tvEntrance;
        this.tvNumberOfFloors = tvNumberOfFloors;
        this.tvNumberOfRooms = tvNumberOfRooms;
        this.tvResetAll = tvResetAll;
        this.tvTotalArea = tvTotalArea;
    }

}
