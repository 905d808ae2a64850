/*
 * Declares the typed handles the site details layout exposes: the nested toolbar binding, edit and
 * add ImageViews, a label and value MaterialTextView for each site attribute, the associate users
 * RecyclerView with its empty state layout, and a loader view. Every field is public final and is
 * set once in the constructor from positional arguments, so each is ready as soon as the binding
 * exists. inflate creates the layout through DataBindingUtil, which returns the concrete binding
 * registered for that layout.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivitySiteDetailsBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final ImageView addAssociateUserButton;
    /**
     * Each attribute has a label field and a value field, such as builtUpAreaLabel and
     * builtUpAreaValueText. The constructor fills the label from a text or textview argument and
     * the value from the matching Value argument.
     */
    public final MaterialTextView builtUpAreaLabel;
    public final MaterialTextView builtUpAreaValueText;
    public final ImageView editSiteAddressButton;
    public final ImageView editSiteNameButton;
    public final ImageView editSiteSpecificationButton;
    /**
     * Binding of the included toolbar layout, not a view; the toolbar's views are reached through
     * it.
     */
    public final NewToolBarBinding headerBinding;
    public final MaterialTextView homeBuildStageLabel;
    public final MaterialTextView homeBuildStageValueText;
    public final LinearLayout layoutEmptyUser;
    public final MaterialTextView numberFloorsLabel;
    public final MaterialTextView numberFloorsValueText;
    public final MaterialTextView plotAreaLabel;
    public final MaterialTextView plotAreaValueText;
    public final MaterialTextView plotShapeLabel;
    public final MaterialTextView plotShapeValueText;
    public final MaterialTextView plotWidthLabel;
    public final MaterialTextView plotWidthValueText;
    public final RecyclerView associateUsersRecycler;
    public final MaterialTextView roofAreaLabel;
    public final MaterialTextView roofAreaValueText;
    public final MaterialTextView siteAddressLabel;
    public final MaterialTextView siteAddressValueText;
    public final MaterialTextView siteNameLabel;
    public final MaterialTextView siteNameValueText;
    public final UtecLoaderView loaderView;

    /**
     * Arguments arrive in alphabetical order of their names, and that fixes the positions in which
     * ActivitySiteDetailsBindingImpl passes its slots: slot 32 first as addAssociateUser, slot 1
     * sixth as header, and slot 35 third from last as utecLoaderView. Two arguments of the same
     * type swapped in either place would still compile but wire the wrong views. Field names
     * differ from argument names, so rvAssociateUsers ends up in associateUsersRecycler and
     * textviewSiteName in siteNameLabel.
     */
    public ActivitySiteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView addAssociateUser, MaterialTextView builtUpAreaValue
            , ImageView editSiteAddress, ImageView editSiteName
            , ImageView editSiteSpecification, NewToolBarBinding header
            , MaterialTextView homeBuildStageValue, ConstraintLayout layoutAssociateUser
            , LinearLayout layoutEmptyUser, ConstraintLayout layoutSiteSpecification
            , MaterialTextView numberFloorsValue, MaterialTextView plotAreaValue
            , MaterialTextView plotShapeValue, MaterialTextView plotWidthValue
            , MaterialTextView roofAreaValue, RecyclerView rvAssociateUsers
            , MaterialTextView siteAddressValue, MaterialCardView siteDetailsCard
            , MaterialTextView siteNameValue, MaterialCardView siteSpecificationCard
            , MaterialTextView textBuiltUpArea, MaterialTextView textHomeBuildStage
            , MaterialTextView textNumberFloors, MaterialTextView textPlotArea
            , MaterialTextView textPlotShape, MaterialTextView textPlotWidth
            , MaterialTextView textRoofArea, MaterialTextView textviewSiteAddress
            , MaterialTextView textviewSiteName, MaterialTextView txtAssociateUser
            , MaterialTextView txtEditSiteSpecification, MaterialTextView txtSiteSpecification
            , UtecLoaderView utecLoaderView, View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAssociateUserButton = addAssociateUser;
        this.builtUpAreaValueText = builtUpAreaValue;
        this.editSiteAddressButton = editSiteAddress;
        this.editSiteNameButton = editSiteName;
        this.editSiteSpecificationButton = editSiteSpecification;
        this.headerBinding = header;
        this.homeBuildStageValueText = homeBuildStageValue;
        this.layoutEmptyUser = layoutEmptyUser;
        this.numberFloorsValueText = numberFloorsValue;
        this.plotAreaValueText = plotAreaValue;
        this.plotShapeValueText = plotShapeValue;
        this.plotWidthValueText = plotWidthValue;
        this.roofAreaValueText = roofAreaValue;
        this.associateUsersRecycler = rvAssociateUsers;
        this.siteAddressValueText = siteAddressValue;
        this.siteNameValueText = siteNameValue;
        this.builtUpAreaLabel = textBuiltUpArea;
        this.homeBuildStageLabel = textHomeBuildStage;
        this.numberFloorsLabel = textNumberFloors;
        this.plotAreaLabel = textPlotArea;
        this.plotShapeLabel = textPlotShape;
        this.plotWidthLabel = textPlotWidth;
        this.roofAreaLabel = textRoofArea;
        this.siteAddressLabel = textviewSiteAddress;
        this.siteNameLabel = textviewSiteName;
        this.loaderView = utecLoaderView;
    }

    /**
     * Inflates with no parent and attachToParent false, so the returned root has no parent yet and
     * the caller decides where to attach it.
     */
    public static ActivitySiteDetailsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_site_details, null, false);
    }
}
