/*
 * Declares the typed base for the partner project details screen. It exposes the toolbar binding,
 * the image RecyclerView, the service chip group, the root layout and seven text views. The
 * constructor receives 26 views in the subclass's order and keeps 11 of them under new field
 * names, so screen code reaches the rest only through the root view.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public abstract class ActivityPartnerProjectDetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ChipGroup serviceChipGroup;
    /**
     * Receives constraintLayout2, which the subclass fills from slot 0, so this field is the root
     * layout of the screen.
     */
    public final ConstraintLayout detailsLayout;

    public final RecyclerView imagesList;

    /**
     * The included toolbar binding; the subclass registers it as a child and forwards rebind,
     * invalidation and lifecycle calls to it.
     */
    public final NewToolBarBinding toolBarBinding;

    public final MaterialTextView floorDataText;

    public final MaterialTextView plotAreaText;

    public final MaterialTextView projectDateText;

    public final MaterialTextView projectAddressText;

    public final MaterialTextView projectTitleText;

    public final MaterialTextView roomDataText;

    public final MaterialTextView serviceText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter names differ from field names: cgServiceList becomes serviceChipGroup,
     * rcImagesList becomes imagesList, toolbar becomes toolBarBinding, tvProjectLocationAddress
     * becomes projectAddressText, and so on. The 15 unstored views, such as tvPhotoCount and the
     * title text views, are dropped after this call.
     */
    public ActivityPartnerProjectDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.chip.ChipGroup cgServiceList, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2,
        androidx.constraintlayout.widget.ConstraintLayout floorLayout, android.view.View lineOne, android.view.View lineTwo,
        androidx.constraintlayout.widget.ConstraintLayout plotDetailsLayout,
        androidx.constraintlayout.widget.ConstraintLayout plotLayout, androidx.recyclerview.widget.RecyclerView rcImagesList,
        androidx.constraintlayout.widget.ConstraintLayout roomLayout, NewToolBarBinding toolbar,
        com.google.android.material.textview.MaterialTextView tvFloorData,
        com.google.android.material.textview.MaterialTextView tvFloorTittle,
        com.google.android.material.textview.MaterialTextView tvPhotoCount,
        com.google.android.material.textview.MaterialTextView tvPlotArea,
        com.google.android.material.textview.MaterialTextView tvPlotAreaTitle,
        com.google.android.material.textview.MaterialTextView tvPlotDetails,
        com.google.android.material.textview.MaterialTextView tvProjectDate,
        com.google.android.material.textview.MaterialTextView tvProjectDateText,
        com.google.android.material.textview.MaterialTextView tvProjectDetails,
        com.google.android.material.textview.MaterialTextView tvProjectLocationAddress,
        com.google.android.material.textview.MaterialTextView tvProjectLocationTitle,
        com.google.android.material.textview.MaterialTextView tvProjectName,
        com.google.android.material.textview.MaterialTextView tvProjectTitle,
        com.google.android.material.textview.MaterialTextView tvRoomData,
        com.google.android.material.textview.MaterialTextView tvRoomTittle,
        com.google.android.material.textview.MaterialTextView tvService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceChipGroup = cgServiceList;
        this.detailsLayout = constraintLayout2;
        this.imagesList = rcImagesList;
        this.toolBarBinding = toolbar;
        this.floorDataText = tvFloorData;
        this.plotAreaText = tvPlotArea;
        this.projectDateText = tvProjectDate;
        this.projectAddressText = tvProjectLocationAddress;
        this.projectTitleText = tvProjectTitle;
        this.roomDataText = tvRoomData;
        this.serviceText = tvService;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must attach getRoot() itself.
     */
    public static ActivityPartnerProjectDetailsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_partner_project_details, null, false);
    }
}
