/*
 * Declares typed view handles for the activity_summary_activity3_d layout on top of the data
 * binding library's ViewDataBinding. The static inflate method asks DataBindingUtil to inflate
 * that layout. ActivitySummaryActivity3DBindingImpl is the concrete subclass: it finds the views
 * and passes them positionally into this class's constructor. The constructor keeps only a subset
 * of what it receives as public final fields, so screen code reads views such as continueButton or
 * siteRecycler straight from the binding instead of looking them up by id.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Cannot be built directly; ActivitySummaryActivity3DBindingImpl fills it from a bindings array
 * whose slots are set by its sViewsWithIds table.
 */
public abstract class ActivitySummaryActivity3DBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at the declaration, so it is not a compile-time
     * constant: other classes read the field at run time instead of inlining the 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Filled from slot 103 of the subclass's bindings array, just before expandableLayout3 at slot
     * 104; arrowHome and arrowPlot sit before expandableLayout2 and expandableLayout1 the same
     * way, at slots 59/60 and 14/15.
     */
    @NonNull
    public final ImageView arrowCall;

    @NonNull
    public final ImageView arrowHome;

    @NonNull
    public final ImageView arrowPlot;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout bikeParkLayout;

    @NonNull
    public final TextView bikeParkingType;

    @NonNull
    public final LinearLayout carParkLayout;

    @NonNull
    public final CardView cardPrimary;

    @NonNull
    public final CardView cardSecondary;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final TextView dateVal;

    @NonNull
    public final ImageView editDateTime;

    @NonNull
    public final ImageView editMainRoad;

    @NonNull
    public final ImageView editNumFloors;

    @NonNull
    public final ImageView editPlotShape;

    @NonNull
    public final ImageView editRoughImages;

    @NonNull
    public final ExpandableLayout expandableLayout1;

    @NonNull
    public final ExpandableLayout expandableLayout2;

    @NonNull
    public final ExpandableLayout expandableLayout3;

    @NonNull
    public final ImageView ivEditBudgetRequirements;

    @NonNull
    public final ImageView ivEditColorPalette;

    @NonNull
    public final ImageView ivEditOtherRequirements;

    @NonNull
    public final ImageView ivEditReferenceImage;

    @NonNull
    public final LinearLayout layoutParking;

    /**
     * The only one of line1 to line5 kept as a field; the other four reach the constructor and are
     * dropped.
     */
    @NonNull
    public final View line2;

    @NonNull
    public final TextView locationVal;

    @NonNull
    public final LinearLayout lvDownloadReport;

    @NonNull
    public final TextView mainRoadVal;

    /**
     * The only EditText among all the views the constructor receives; every other text view it
     * takes is a plain TextView.
     */
    @NonNull
    public final EditText nameValue;

    @NonNull
    public final TextView numFloorsVal;

    @NonNull
    public final TextView plotAreaVal;

    @NonNull
    public final ConstraintLayout plotRl;

    @NonNull
    public final TextView plotShape;

    @NonNull
    public final TextView purposeVal;

    @NonNull
    public final RecyclerView roughImagesRecycler;

    @NonNull
    public final RecyclerView rvOtherRequirements;

    @NonNull
    public final RecyclerView rvReferenceImage;

    @NonNull
    public final RecyclerView siteRecycler;

    @NonNull
    public final CardView styleQuizCard;

    @NonNull
    public final TextView timeVal;

    @NonNull
    public final TextView tvBudgetRequirementsVal;

    @NonNull
    public final TextView tvCarParkType;

    @NonNull
    public final TextView tvCarParkTypeVal;

    @NonNull
    public final TextView tvDownloadStyleQuizReport;

    @NonNull
    public final TextView tvOverHeadTankVal;

    @NonNull
    public final TextView tvParkingDetailsText;

    @NonNull
    public final TextView tvPlinthHeightVal;

    @NonNull
    public final TextView tvPrimaryColourVal;

    @NonNull
    public final TextView tvSecondaryColourVal;

    @NonNull
    public final TextView txtBikeParkingValue;

    /**
     * Comes from slot 1, the first id registered in the subclass's sViewsWithIds; slot 0 is the
     * root RelativeLayout, which this class does not expose.
     */
    @NonNull
    public final UtecLoaderView utecLoaderView;

    @NonNull
    public final TextView viewReport;

    /**
     * Stores only the parameters that have a matching field; others such as header, title,
     * arrowRight and the side* views are accepted and not kept. Arguments are purely positional
     * and many share a type, so adding or removing a parameter shifts every later one. The
     * subclass's super call must change in the same order, or a view lands in the wrong field with
     * no compile error wherever neighbouring types match.
     */
    public ActivitySummaryActivity3DBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowCall, ImageView arrowHome, ImageView arrowPlot, AppCompatImageView arrowRight, ImageView backButton, LinearLayout bikeParkLayout, TextView bikeParkingType, LinearLayout callDetailsCard, RelativeLayout callDetailsRl, LinearLayout carParkLayout, CardView cardPrimary, CardView cardSecondary, AppCompatImageView compDirection, Button continueButton, TextView dateOfCall, TextView dateVal, TextView downloadSummary, ImageView editDateTime, ImageView editMainRoad, ImageView editNumFloors, ImageView editPlotShape, ImageView editRoughImages, ExpandableLayout expandableLayout1, ExpandableLayout expandableLayout2, ExpandableLayout expandableLayout3, Toolbar header, TextView homeDetails, LinearLayout homeDetailsCard, RelativeLayout homeDetailsContent, RelativeLayout homeDetailsRl, ImageView ivEditBudgetRequirements, ImageView ivEditColorPalette, ImageView ivEditOtherRequirements, ImageView ivEditReferenceImage, LinearLayout layoutParking, View line1, View line2, View line3, View line4, View line5, LinearLayout linearLayout, LinearLayout linearLayoutThree, LinearLayout linearLayoutTwo, TextView locationTxt, TextView locationVal, LinearLayout lvColorPalette, LinearLayout lvDownloadReport, LinearLayout lvOtherRequirementsThree, TextView mainRoadVal, TextView nameText, EditText nameValue, TextView numFloorsTxt, TextView numFloorsVal, TextView plotAreaVal, RelativeLayout plotDetailImages, TextView plotDetails, RelativeLayout plotDetails1, LinearLayout plotDetailsCard, RelativeLayout plotDetailsContent, RelativeLayout plotDetailsRl, AppCompatImageView plotImage, ConstraintLayout plotRl, TextView plotShape, TextView purposeVal, TextView reviewFinalise, RecyclerView roughImagesRecycler, TextView roughImagesTxt, RecyclerView rvOtherRequirements, RecyclerView rvReferenceImage, TextView sharePdf, TextView sideFour, AppCompatImageView sideFourImage, LinearLayout sideFourLinear, TextView sideFourVal, TextView sideOne, AppCompatImageView sideOneImage, LinearLayout sideOneLinear, TextView sideOnePlotText, TextView sideOneVal, TextView sideThree, AppCompatImageView sideThreeImage, LinearLayout sideThreeLinear, TextView sideThreeVal, TextView sideTwo, AppCompatImageView sideTwoImage, LinearLayout sideTwoLinear, TextView sideTwoVal, RecyclerView siteRecycler, TextView strCallDetails, CardView styleQuizCard, TextView timeOfCall, TextView timeVal, TextView title, TextView tvBudgetRequirements, TextView tvBudgetRequirementsVal, TextView tvCarParkType, TextView tvCarParkTypeVal, TextView tvColourPaletteText, TextView tvDownloadStyleQuizReport, TextView tvOtherRequirementsText, TextView tvOverHeadTankVal, TextView tvParkingDetailsText, TextView tvPlinthHeightVal, TextView tvPlotDirection, TextView tvPrimaryColourVal, TextView tvReferenceImageText, TextView tvSecondaryColourVal, TextView txtBikeParkingValue, UtecLoaderView utecLoaderView, TextView viewReport) {
        // _localFieldCount is the number of observable objects the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowCall = arrowCall;
        this.arrowHome = arrowHome;
        this.arrowPlot = arrowPlot;
        this.backButton = backButton;
        this.bikeParkLayout = bikeParkLayout;
        this.bikeParkingType = bikeParkingType;
        this.carParkLayout = carParkLayout;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.continueButton = continueButton;
        this.dateVal = dateVal;
        this.editDateTime = editDateTime;
        this.editMainRoad = editMainRoad;
        this.editNumFloors = editNumFloors;
        this.editPlotShape = editPlotShape;
        this.editRoughImages = editRoughImages;
        this.expandableLayout1 = expandableLayout1;
        this.expandableLayout2 = expandableLayout2;
        this.expandableLayout3 = expandableLayout3;
        this.ivEditBudgetRequirements = ivEditBudgetRequirements;
        this.ivEditColorPalette = ivEditColorPalette;
        this.ivEditOtherRequirements = ivEditOtherRequirements;
        this.ivEditReferenceImage = ivEditReferenceImage;
        this.layoutParking = layoutParking;
        this.line2 = line2;
        this.locationVal = locationVal;
        this.lvDownloadReport = lvDownloadReport;
        this.mainRoadVal = mainRoadVal;
        this.nameValue = nameValue;
        this.numFloorsVal = numFloorsVal;
        this.plotAreaVal = plotAreaVal;
        this.plotRl = plotRl;
        this.plotShape = plotShape;
        this.purposeVal = purposeVal;
        this.roughImagesRecycler = roughImagesRecycler;
        this.rvOtherRequirements = rvOtherRequirements;
        this.rvReferenceImage = rvReferenceImage;
        this.siteRecycler = siteRecycler;
        this.styleQuizCard = styleQuizCard;
        this.timeVal = timeVal;
        this.tvBudgetRequirementsVal = tvBudgetRequirementsVal;
        this.tvCarParkType = tvCarParkType;
        this.tvCarParkTypeVal = tvCarParkTypeVal;
        this.tvDownloadStyleQuizReport = tvDownloadStyleQuizReport;
        this.tvOverHeadTankVal = tvOverHeadTankVal;
        this.tvParkingDetailsText = tvParkingDetailsText;
        this.tvPlinthHeightVal = tvPlinthHeightVal;
        this.tvPrimaryColourVal = tvPrimaryColourVal;
        this.tvSecondaryColourVal = tvSecondaryColourVal;
        this.txtBikeParkingValue = txtBikeParkingValue;
        this.utecLoaderView = utecLoaderView;
        this.viewReport = viewReport;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the returned binding's root is
     * detached and the layout_* attributes on the layout's root are not resolved against a parent;
     * the caller must attach getRoot() itself, for example via setContentView.
     */
    public static ActivitySummaryActivity3DBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_summary_activity3_d, null, false);
    }
}
