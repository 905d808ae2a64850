/*
 * Declares the abstract binding for the home plan specification screen. Each of twenty-four items,
 * from attached bathroom to verandah, is exposed as a RelativeLayout field and a TextView field,
 * plus one LinearLayout exposed as specificationList. The constructor takes all forty-nine views
 * by position and copies each one into a final public field. Callers reach an item's layout and
 * its text through matching names such as kitchenLayout and kitchenText.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomePlanSpecificationFragmentBinding extends ViewDataBinding {

    /**
     * The twenty-four RelativeLayout fields run in alphabetical order, the same order as the rl
     * parameters of the constructor. Each is final, so it refers to the same view for the life of
     * the binding.
     */
    @NonNull
    public final RelativeLayout attachedBathroomLayout;
    @NonNull
    public final RelativeLayout backYardLayout;
    @NonNull
    public final RelativeLayout balconyLayout;
    @NonNull
    public final RelativeLayout commonBathroomLayout;
    @NonNull
    public final RelativeLayout courtyardLayout;
    @NonNull
    public final RelativeLayout diningRoomLayout;
    @NonNull
    public final RelativeLayout familyRoomLayout;
    @NonNull
    public final RelativeLayout frontYardLayout;
    @NonNull
    public final RelativeLayout gameRoomLayout;
    @NonNull
    public final RelativeLayout gardenLayout;
    @NonNull
    public final RelativeLayout gymLayout;
    @NonNull
    public final RelativeLayout homeTheatreLayout;
    @NonNull
    public final RelativeLayout kitchenLayout;
    @NonNull
    public final RelativeLayout libraryLayout;
    @NonNull
    public final RelativeLayout livingRoomLayout;
    @NonNull
    public final RelativeLayout poojaRoomLayout;
    @NonNull
    public final RelativeLayout poolLayout;
    @NonNull
    public final RelativeLayout porchLayout;
    @NonNull
    public final RelativeLayout shopsLayout;
    @NonNull
    public final RelativeLayout storeRoomLayout;
    @NonNull
    public final RelativeLayout studyRoomLayout;
    @NonNull
    public final RelativeLayout terraceLayout;
    @NonNull
    public final RelativeLayout totalBathroomLayout;
    @NonNull
    public final RelativeLayout verandahLayout;
    /**
     * The only LinearLayout among the views. It is passed between the RelativeLayout and TextView
     * groups as specificationListLinear.
     */
    @NonNull
    public final LinearLayout specificationList;
    /**
     * The TextView fields repeat the same twenty-four names with a Text suffix, so each xLayout
     * field has an xText partner.
     */
    @NonNull
    public final TextView attachedBathroomText;
    @NonNull
    public final TextView backYardText;
    @NonNull
    public final TextView balconyText;
    @NonNull
    public final TextView commonBathroomText;
    @NonNull
    public final TextView courtyardText;
    @NonNull
    public final TextView diningRoomText;
    @NonNull
    public final TextView familyRoomText;
    @NonNull
    public final TextView frontYardText;
    @NonNull
    public final TextView gameRoomText;
    @NonNull
    public final TextView gardenText;
    @NonNull
    public final TextView gymText;
    @NonNull
    public final TextView homeTheatreText;
    @NonNull
    public final TextView kitchenText;
    @NonNull
    public final TextView libraryText;
    @NonNull
    public final TextView livingRoomText;
    @NonNull
    public final TextView poojaRoomText;
    @NonNull
    public final TextView poolText;
    @NonNull
    public final TextView porchText;
    @NonNull
    public final TextView shopsText;
    @NonNull
    public final TextView storeRoomText;
    @NonNull
    public final TextView studyRoomText;
    @NonNull
    public final TextView terraceText;
    @NonNull
    public final TextView totalBathroomText;
    /**
     * The annotation states a contract for callers only. The constructor does not check its
     * arguments, so a null passed in is stored as is.
     */
    @NonNull
    public final TextView verandahText;

    /**
     * Parameters are positional: first 24 RelativeLayouts, then the LinearLayout, then 24
     * TextViews, each group in alphabetical order. All arguments in a group share one type, so two
     * swapped rows still compile and bind each field to the wrong view. Callers must keep this
     * exact order.
     */
    public HomePlanSpecificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlAttachedBathroom
        , RelativeLayout rlBackYard
        , RelativeLayout rlBalcony
        , RelativeLayout rlCommonBathroom
        , RelativeLayout rlCourtyard
        , RelativeLayout rlDiningRoom
        , RelativeLayout rlFamilyRoom
        , RelativeLayout rlFrontYard
        , RelativeLayout rlGameRoom
        , RelativeLayout rlGarden
        , RelativeLayout rlGym
        , RelativeLayout rlHomeTheatre
        , RelativeLayout rlKitchen
        , RelativeLayout rlLibrary
        , RelativeLayout rlLivingRoom
        , RelativeLayout rlPoojaRoom
        , RelativeLayout rlPool
        , RelativeLayout rlPorch
        , RelativeLayout rlShops
        , RelativeLayout rlStoreRoom
        , RelativeLayout rlStudyRoom
        , RelativeLayout rlTerrace
        , RelativeLayout rlTotalBathroom
        , RelativeLayout rlVerandah
        , LinearLayout specificationListLinear
        , TextView tvAttachedBathroom
        , TextView tvBackYard
        , TextView tvBalcony
        , TextView tvCommonBathroom
        , TextView tvCourtyard
        , TextView tvDiningRoom
        , TextView tvFamilyRoom
        , TextView tvFrontYard
        , TextView tvGameRoom
        , TextView tvGarden
        , TextView tvGym
        , TextView tvHomeTheatre
        , TextView tvKitchen
        , TextView tvLibrary
        , TextView tvLivingRoom
        , TextView tvPoojaRoom
        , TextView tvPool
        , TextView tvPorch
        , TextView tvShops
        , TextView tvStoreRoom
        , TextView tvStudyRoom
        , TextView tvTerrace
        , TextView tvTotalBathroom
        , TextView tvVerandah
    ) {
        // ViewDataBinding receives only the component, root and local field count; the view
        // references live in this class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each rl parameter is stored with the prefix dropped and Layout appended; for example,
        // rlBackYard becomes backYardLayout.
        this.attachedBathroomLayout = rlAttachedBathroom;
        this.backYardLayout = rlBackYard;
        this.balconyLayout = rlBalcony;
        this.commonBathroomLayout = rlCommonBathroom;
        this.courtyardLayout = rlCourtyard;
        this.diningRoomLayout = rlDiningRoom;
        this.familyRoomLayout = rlFamilyRoom;
        this.frontYardLayout = rlFrontYard;
        this.gameRoomLayout = rlGameRoom;
        this.gardenLayout = rlGarden;
        this.gymLayout = rlGym;
        this.homeTheatreLayout = rlHomeTheatre;
        this.kitchenLayout = rlKitchen;
        this.libraryLayout = rlLibrary;
        this.livingRoomLayout = rlLivingRoom;
        this.poojaRoomLayout = rlPoojaRoom;
        this.poolLayout = rlPool;
        this.porchLayout = rlPorch;
        this.shopsLayout = rlShops;
        this.storeRoomLayout = rlStoreRoom;
        this.studyRoomLayout = rlStudyRoom;
        this.terraceLayout = rlTerrace;
        this.totalBathroomLayout = rlTotalBathroom;
        this.verandahLayout = rlVerandah;
        // The lone LinearLayout keeps its name without the Linear suffix.
        this.specificationList = specificationListLinear;
        // Each tv parameter is stored with the prefix dropped and Text appended; for example,
        // tvPoojaRoom becomes poojaRoomText.
        this.attachedBathroomText = tvAttachedBathroom;
        this.backYardText = tvBackYard;
        this.balconyText = tvBalcony;
        this.commonBathroomText = tvCommonBathroom;
        this.courtyardText = tvCourtyard;
        this.diningRoomText = tvDiningRoom;
        this.familyRoomText = tvFamilyRoom;
        this.frontYardText = tvFrontYard;
        this.gameRoomText = tvGameRoom;
        this.gardenText = tvGarden;
        this.gymText = tvGym;
        this.homeTheatreText = tvHomeTheatre;
        this.kitchenText = tvKitchen;
        this.libraryText = tvLibrary;
        this.livingRoomText = tvLivingRoom;
        this.poojaRoomText = tvPoojaRoom;
        this.poolText = tvPool;
        this.porchText = tvPorch;
        this.shopsText = tvShops;
        this.storeRoomText = tvStoreRoom;
        this.studyRoomText = tvStudyRoom;
        this.terraceText = tvTerrace;
        this.totalBathroomText = tvTotalBathroom;
        // Assignments follow the parameter order one to one. A new item therefore needs a field, a
        // parameter in the same alphabetical spot and an assignment here.
        this.verandahText = tvVerandah;
    }

}
