/*
 * Holds typed references to the views of the activity_summary_twod layout.
 * ActivitySummaryTwodBindingImpl finds the views, casts them and passes them all to the single
 * constructor, which keeps a subset as public final fields and drops the rest. The static
 * inflate() builds the whole binding from a LayoutInflater through DataBindingUtil, which picks
 * the concrete binding class for the layout. Nothing here binds data, and the fields are fixed
 * once construction ends.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomTabLayout;
import com.ralrenor.utec.views.UtecLoaderView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Base binding for the 2D summary screen. The Impl passes 122 views in, but only the views
 * assigned below are kept as fields.
 */
public abstract class ActivitySummaryTwodBinding extends ViewDataBinding {
    /**
     * Parameter order is a contract with the subclass's super(...) call: because dozens of
     * parameters share a type such as TextView or ImageView, swapping two arguments still compiles
     * and silently puts the wrong view in a field. Parameters with no matching assignment below,
     * such as adults, babies, header, title and the tvSide line labels, are not kept, so those
     * views cannot be reached through this binding.
     */
    public ActivitySummaryTwodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView adults, TextView adultsVal, LinearLayout applyPromocodeCard, ImageView arrowCall
        , ImageView arrowFamilyDetails, ImageView arrowHome, ImageView arrowPlot
        , AppCompatImageView arrowRight, TextView babies, TextView babiesVal, ImageView backButton
        , TextView btnCallDetails, TextView budgetRequirements, TextView budgetRequirementsVal, LinearLayout callDetailsCard
        , RelativeLayout callDetailsRl, TextView children, TextView childrenVal, LinearLayout compassCard, AppCompatImageView compDirection
        , TextView constructibleArea, ImageView constructibleImage, Button continueButton, TextView dateOfCall
        , TextView dateVal, TextView downloadSummary, ImageView editBudgetRequirements, ImageView editCallDetails, ImageView editDateTime
        , ImageView editFamilyDetails, ImageView editHomeDetails, ImageView editMainRoad, ImageView editMinimumSetback, ImageView editNumFloors
        , ImageView editPlotDimension, ImageView editPlotEntrance, ImageView editPlotImages, ImageView editPlotShape
        , ImageView editPurpose, ImageView editRoomDetails, ImageView editRoughImages, ImageView editVaastuRequirements
        , ExpandableLayout expandableLayout1, ExpandableLayout expandableLayout2, ExpandableLayout expandableLayout3
        , TextView familyDetailsTxt, LinearLayout familyLinear, Toolbar header, TextView homeDetails
        , LinearLayout homeDetailsCard, RelativeLayout homeDetailsContent, RelativeLayout homeDetailsRl
        , ImageView imgSideFourLine, ImageView imgSideOneLine, ImageView imgSideThreeLine, ImageView imgSideTwoLine
        , LinearLayout layoutSeniorFriendly, View line1, View line2, LinearLayout linearLayout
        , LinearLayout linearLayoutThree, LinearLayout linearLayoutTwo, TextView locationTxt, TextView locationVal
        , TextView mainRoadVal, TextView nameText, EditText nameValue, TextView numFloorsTxt, TextView numFloorsVal
        , TextView otherAdults, TextView otherAdultsVal, TextView plotAreaVal, LinearLayout plotDetailImages
        , TextView plotDetails, LinearLayout plotDetailsCard, RelativeLayout plotDetailsContent
        , RelativeLayout plotDetailsRl, ImageView plotImage, ConstraintLayout plotRl, TextView plotShape
        , TextView purposeVal, TextView reviewFinalise, TextView roomDetails, RecyclerView roughImagesRecycler
        , TextView roughImagesTxt, TextView sharePdf, ImageView side1Image, ImageView side2Image
        , LinearLayout side2Linear, ImageView side3Image, ImageView side4Image, TextView sideFourImage
        , TextView sideFourVal, TextView sideOneImage, LinearLayout sideOneLinear, TextView sideOnePlotText
        , TextView sideOneVal, TextView sideThreeImage, TextView sideThreeVal, TextView sideTwoImage
        , TextView sideTwoVal, RecyclerView siteRecycler, TextView strCallDetails, CustomTabLayout tabLayout
        , TextView textVaastuComp, TextView timeOfCall, TextView timeVal, TextView title, TextView totalFamily
        , TextView totalValue, TextView tvPlotDirection, TextView tvSideFourLine, TextView tvSideOneLine
        , TextView tvSideThreeLine, TextView tvSideTwoLine, UtecLoaderView utecLoaderView
        , TextView vaastuAdditionalConsiderationContent, TextView vaastuAdditionalConsiderationTitle
        , TextView vaastuRequirements, TextView vaastuRequirementsLevel, ViewPager viewPager
    ) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
        // local fields; ActivitySummaryTwodBindingImpl passes 0, matching its lack of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once here from the parameter of the same name; a
        // field added below must get its assignment in this constructor, or the class will not
        // compile.
        this.adultsVal = adultsVal;
        this.applyPromocodeCard = applyPromocodeCard;
        this.arrowCall = arrowCall;
        this.arrowFamilyDetails = arrowFamilyDetails;
        this.arrowHome = arrowHome;
        this.arrowPlot = arrowPlot;
        this.babiesVal = babiesVal;
        this.backButton = backButton;
        this.btnCallDetails = btnCallDetails;
        this.childrenVal = childrenVal;
        this.compassCard = compassCard;
        this.continueButton = continueButton;
        this.dateVal = dateVal;
        this.downloadSummary = downloadSummary;
        this.editBudgetRequirements = editBudgetRequirements;
        this.editCallDetails = editCallDetails;
        this.editDateTime = editDateTime;
        this.editFamilyDetails = editFamilyDetails;
        this.editHomeDetails = editHomeDetails;
        this.editMainRoad = editMainRoad;
        this.editMinimumSetback = editMinimumSetback;
        this.editNumFloors = editNumFloors;
        this.editPlotDimension = editPlotDimension;
        this.editPlotEntrance = editPlotEntrance;
        this.editPlotImages = editPlotImages;
        this.editPlotShape = editPlotShape;
        this.editPurpose = editPurpose;
        this.editRoomDetails = editRoomDetails;
        this.editRoughImages = editRoughImages;
        this.editVaastuRequirements = editVaastuRequirements;
        this.expandableLayout1 = expandableLayout1;
        this.expandableLayout2 = expandableLayout2;
        this.expandableLayout3 = expandableLayout3;
        this.layoutSeniorFriendly = layoutSeniorFriendly;
        this.locationVal = locationVal;
        this.mainRoadVal = mainRoadVal;
        // nameValue is typed EditText, while nameText, the label found next to it, is a plain
        // TextView that is not kept.
        this.nameValue = nameValue;
        this.numFloorsVal = numFloorsVal;
        this.otherAdultsVal = otherAdultsVal;
        this.plotAreaVal = plotAreaVal;
        this.plotRl = plotRl;
        this.plotShape = plotShape;
        this.purposeVal = purposeVal;
        // roughImagesRecycler and siteRecycler are the only RecyclerView fields, and this class
        // sets no adapter on either.
        this.roughImagesRecycler = roughImagesRecycler;
        this.siteRecycler = siteRecycler;
        this.tabLayout = tabLayout;
        this.timeVal = timeVal;
        this.totalValue = totalValue;
        this.tvPlotDirection = tvPlotDirection;
        // utecLoaderView is the last parameter even though the subclass finds it first, in slot 1,
        // so argument order follows this list rather than lookup order.
        this.utecLoaderView = utecLoaderView;
        this.vaastuAdditionalConsiderationContent = vaastuAdditionalConsiderationContent;
        this.vaastuAdditionalConsiderationTitle = vaastuAdditionalConsiderationTitle;
        this.vaastuRequirementsLevel = vaastuRequirementsLevel;
        this.viewPager = viewPager;
    }
    /**
     * Callers can use these views but cannot replace them; if the inflated layout lacks one of the
     * ids, its slot stays null and so does the matching field.
     */
    public final TextView adultsVal;
    public final LinearLayout applyPromocodeCard;
    public final ImageView arrowCall;
    public final ImageView arrowFamilyDetails;
    public final ImageView arrowHome;
    public final ImageView arrowPlot;
    public final TextView babiesVal;
    public final ImageView backButton;
    public final TextView btnCallDetails;
    public final TextView childrenVal;
    public final LinearLayout compassCard;
    public final Button continueButton;
    public final TextView dateVal;
    public final TextView downloadSummary;
    public final ImageView editBudgetRequirements;
    public final ImageView editCallDetails;
    public final ImageView editDateTime;
    public final ImageView editFamilyDetails;
    public final ImageView editHomeDetails;
    public final ImageView editMainRoad;
    public final ImageView editMinimumSetback;
    public final ImageView editNumFloors;
    public final ImageView editPlotDimension;
    public final ImageView editPlotEntrance;
    public final ImageView editPlotImages;
    public final ImageView editPlotShape;
    public final ImageView editPurpose;
    public final ImageView editRoomDetails;
    public final ImageView editRoughImages;
    public final ImageView editVaastuRequirements;
    public final ExpandableLayout expandableLayout1;
    public final ExpandableLayout expandableLayout2;
    public final ExpandableLayout expandableLayout3;
    public final LinearLayout layoutSeniorFriendly;
    public final TextView locationVal;
    public final TextView mainRoadVal;
    public final EditText nameValue;
    public final TextView numFloorsVal;
    public final TextView otherAdultsVal;
    public final TextView plotAreaVal;
    /**
     * plotRl is the one ConstraintLayout here, so the view with that id must be a ConstraintLayout
     * for the subclass's cast to succeed.
     */
    public final ConstraintLayout plotRl;
    public final TextView plotShape;
    public final TextView purposeVal;
    public final RecyclerView roughImagesRecycler;
    public final RecyclerView siteRecycler;
    public final CustomTabLayout tabLayout;
    public final TextView timeVal;
    public final TextView totalValue;
    public final TextView tvPlotDirection;
    public final UtecLoaderView utecLoaderView;
    public final TextView vaastuAdditionalConsiderationContent;
    public final TextView vaastuAdditionalConsiderationTitle;
    public final TextView vaastuRequirementsLevel;
    public final ViewPager viewPager;

    /**
     * Inflates R.layout.activity_summary_twod with no parent and attachToParent false, then
     * returns the binding that DataBindingUtil creates for it, typed by the generic return. The
     * caller must add getRoot() to a window or container itself, for example through
     * setContentView.
     */
    public static ActivitySummaryTwodBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so
        // the container it is later added to supplies its own.
        return DataBindingUtil.inflate(inflater, R.layout.activity_summary_twod, null, false);
    }
}
