/*
 * Declares the recommended-partner screen's fields. Two of them are nested bindings for included
 * layouts: a toolbar and a vendor list item. The rest are views held directly, such as the partner
 * images, the name and amount texts, a continue button, a save-button card and a loader. The
 * constructor stores all 11 arguments and renames several of them.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityFetchRecommendedPartnerBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below; being final, it cannot change afterwards.
     */
    public static final int DEFAULT_VALUE;
    /**
     * appBar and vendorItem are child bindings rather than views, so their own fields reach into
     * the included layouts.
     */
    public final NewToolBarBinding appBar;
    public final ConstraintLayout searchingPartnerLayout;
    public final LinearLayout continueButton;
    public final MaterialCardView saveButtonLayout;
    public final CircleImageView partnerImage;
    public final CircleImageView partnerProfile;
    public final MaterialTextView amountText;
    public final TextView foundPartnerText;
    public final MaterialTextView partnerNameText;
    public final UtecLoaderView utecLoaderView;
    public final VendorListItemBinding vendorItem;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Several arguments are renamed when stored: clSearchingPartner becomes
     * searchingPartnerLayout, layoutSaveButton becomes saveButtonLayout, and textAmount becomes
     * amountText. tvFoundPartnerBasedOnPrefrence becomes foundPartnerText, and tvPartnerName
     * becomes partnerNameText.
     */
    public ActivityFetchRecommendedPartnerBinding(Object bindingComponent, View root, int localFieldCount, NewToolBarBinding appBar, ConstraintLayout clSearchingPartner, LinearLayout continueButton, MaterialCardView layoutSaveButton, CircleImageView partnerImage, CircleImageView partnerProfile, MaterialTextView textAmount, TextView tvFoundPartnerBasedOnPrefrence, MaterialTextView tvPartnerName, UtecLoaderView utecLoaderView, VendorListItemBinding vendorItem) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.searchingPartnerLayout = clSearchingPartner;
        this.continueButton = continueButton;
        this.saveButtonLayout = layoutSaveButton;
        this.partnerImage = partnerImage;
        this.partnerProfile = partnerProfile;
        this.amountText = textAmount;
        this.foundPartnerText = tvFoundPartnerBasedOnPrefrence;
        this.partnerNameText = tvPartnerName;
        this.utecLoaderView = utecLoaderView;
        this.vendorItem = vendorItem;
    }
}
