/*
 * Holds typed references to the expert-service landing screen's views. These include an address
 * area with a recycler of addresses, a wrapper holding a "current" card and four numbered stage
 * cards, an update-address popup's texts, and a loader. The constructor receives 42 views from a
 * subclass that maps them out of the inflated layout, and it keeps 34 of them. Every field is
 * final and set once, so callers read the views directly and never reassign them.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.views.UtecLoaderView;

/**
 * Abstract because view lookup and binding execution happen in the subclass; this class only fixes
 * the field set and the constructor contract.
 */
public abstract class ActivityExpertServiceLandingPageBinding extends ViewDataBinding {

    /**
     * Address area views: the container, a recycler of addresses, and the change text and dropdown
     * arrow shown with them.
     */
    public final RelativeLayout addressContainer;
    public final RecyclerView addressRecyclerView;
    public final ImageView backButton;
    public final TextView changeText;
    /**
     * The current card and each of the first to fourth cards come as a set of four views: a
     * ConstraintLayout card, an ImageView, a RecyclerView and a stage TextView. A change to one
     * stage's layout therefore touches four matching fields.
     */
    public final ConstraintLayout currentCard;
    public final ImageView currentImage;
    public final RecyclerView currentRecyclerview;
    public final TextView currentStage;
    public final LinearLayout dataViewWrapper;
    public final ImageView dropDownArrow;
    public final ConstraintLayout firstCard;
    public final ImageView firstImage;
    public final RecyclerView firstRecyclerview;
    public final TextView firstStageText;
    public final ConstraintLayout fourthCard;
    public final ImageView fourthImage;
    public final RecyclerView fourthRecyclerview;
    public final TextView fourthStageText;
    public final Toolbar header;
    public final TextView plotAddress;
    public final ImageView searchButton;
    public final ConstraintLayout secondCard;
    public final ImageView secondImage;
    public final RecyclerView secondRecyclerview;
    public final TextView secondStageText;
    public final ConstraintLayout thirdCard;
    public final ImageView thirdImage;
    public final RecyclerView thirdRecyclerview;
    public final TextView thirdStageText;
    /**
     * The popup's own container is passed in as updateAddressPopup but is not kept, so only its
     * title, subtitle and button can be reached from here.
     */
    public final TextView updateAddressButton;
    public final TextView updateAddressPopupSubtitle;
    public final TextView updateAddressPopupTitle;
    public final TextView upgrade;
    public final UtecLoaderView utecLoaderView;

    /**
     * Parameters are in alphabetical order of their names, and a subclass must pass views in
     * exactly this order. A mismatch either fails a cast in the subclass or wires a field to a
     * different view of the same type. Eight arguments are accepted but not stored: expertCount,
     * expertHeader, location, plotAddressLabel, title, titleView, updateAddressPopup and
     * youAreHerePlot.
     */
    public ActivityExpertServiceLandingPageBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout addressContainer, RecyclerView addressRecyclerView, ImageView backButton,
            TextView changeText, ConstraintLayout currentCard, ImageView currentImage,
            RecyclerView currentRecyclerview, TextView currentStage, LinearLayout dataViewWrapper,
            ImageView dropDownArrow, TextView expertCount, RelativeLayout expertHeader,
            ConstraintLayout firstCard, ImageView firstImage, RecyclerView firstRecyclerview,
            TextView firstStageText, ConstraintLayout fourthCard, ImageView fourthImage,
            RecyclerView fourthRecyclerview, TextView fourthStageText, Toolbar header, ImageView location,
            TextView plotAddress, TextView plotAddressLabel, ImageView searchButton,
            ConstraintLayout secondCard, ImageView secondImage, RecyclerView secondRecyclerview,
            TextView secondStageText, ConstraintLayout thirdCard, ImageView thirdImage,
            RecyclerView thirdRecyclerview, TextView thirdStageText, TextView title,
            RelativeLayout titleView, TextView updateAddressButton, LinearLayout updateAddressPopup,
            TextView updateAddressPopupSubtitle, TextView updateAddressPopupTitle, TextView upgrade,
            UtecLoaderView utecLoaderView, TextView youAreHerePlot) {
        // localFieldCount is passed up unchanged; the landing-page subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.addressContainer = addressContainer;
        this.addressRecyclerView = addressRecyclerView;
        this.backButton = backButton;
        this.changeText = changeText;
        this.currentCard = currentCard;
        this.currentImage = currentImage;
        this.currentRecyclerview = currentRecyclerview;
        this.currentStage = currentStage;
        this.dataViewWrapper = dataViewWrapper;
        this.dropDownArrow = dropDownArrow;
        this.firstCard = firstCard;
        this.firstImage = firstImage;
        this.firstRecyclerview = firstRecyclerview;
        this.firstStageText = firstStageText;
        this.fourthCard = fourthCard;
        this.fourthImage = fourthImage;
        this.fourthRecyclerview = fourthRecyclerview;
        this.fourthStageText = fourthStageText;
        this.header = header;
        this.plotAddress = plotAddress;
        this.searchButton = searchButton;
        this.secondCard = secondCard;
        this.secondImage = secondImage;
        this.secondRecyclerview = secondRecyclerview;
        this.secondStageText = secondStageText;
        this.thirdCard = thirdCard;
        this.thirdImage = thirdImage;
        this.thirdRecyclerview = thirdRecyclerview;
        this.thirdStageText = thirdStageText;
        this.updateAddressButton = updateAddressButton;
        this.updateAddressPopupSubtitle = updateAddressPopupSubtitle;
        this.updateAddressPopupTitle = updateAddressPopupTitle;
        this.upgrade = upgrade;
        this.utecLoaderView = utecLoaderView;
    }
}
