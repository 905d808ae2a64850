/*
 * Holds the views of one project list item as final fields, each assigned once in the constructor
 * after the ViewDataBinding superclass is set up. A concrete subclass supplies the inflated views
 * and the binding behaviour. Readers use the fields directly, and the annotations promise that
 * none of them is null.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one project in a partner's project list: the card, its image, the project's title,
 * address and photo count, and the edit link.
 */
public abstract class PartnerProjectListItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView clImages;

    @NonNull
    public final MaterialTextView editProject;

    @NonNull
    public final MaterialCardView imageCard;

    @NonNull
    public final MaterialCardView mainCard;

    @NonNull
    public final MaterialTextView tvPhotoCount;

    @NonNull
    public final MaterialTextView tvProjectAddress;

    @NonNull
    public final MaterialTextView tvProjectTitle;

    /**
     * Views arrive in alphabetical order of field name, not in layout order. Four parameters are
     * MaterialTextView and two are MaterialCardView, so a caller that swaps two of the same type
     * still compiles but binds the wrong view, for example handing tvPhotoCount the title's text
     * view.
     */
    public PartnerProjectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView clImages
            , MaterialTextView editProject
            , MaterialCardView imageCard
            , MaterialCardView mainCard
            , MaterialTextView tvPhotoCount
            , MaterialTextView tvProjectAddress
            , MaterialTextView tvProjectTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clImages = clImages;
        this.editProject = editProject;
        this.imageCard = imageCard;
        this.mainCard = mainCard;
        this.tvPhotoCount = tvPhotoCount;
        this.tvProjectAddress = tvProjectAddress;
        this.tvProjectTitle = tvProjectTitle;
    }
}
