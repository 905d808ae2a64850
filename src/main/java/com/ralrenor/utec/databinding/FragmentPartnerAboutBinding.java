/*
 * Declares typed references to the views of the partner "about" screen for the Data Binding
 * library. A subclass supplies the views through the constructor in a fixed parameter order. The
 * constructor stores those it exposes in public final fields, which callers use directly instead
 * of looking views up by id. inflate() creates the binding for the fragment_partner_about layout
 * through DataBindingUtil.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPartnerAboutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clEducation;

    @NonNull
    public final ConstraintLayout clLanguage;

    @NonNull
    public final ConstraintLayout clProject;

    /**
     * Typed as LinearLayout while the section containers are ConstraintLayout. The field type, the
     * constructor parameter and the subclass cast must all agree with the real view, or
     * construction fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final AppCompatImageView ivThumbnail;


    @NonNull
    public final View lineOne;


    @NonNull
    public final View lineThree;


    @NonNull
    public final View lineTwo;


    /**
     * MaterialCardView from the Material Components library. In the subclass mapping it comes from
     * slot 4, the id mcPlayer.
     */
    @NonNull
    public final MaterialCardView mcPlayer;


    @NonNull
    public final CircleImageView profileImage;


    @NonNull
    public final MaterialTextView tvAddress;


    @NonNull
    public final MaterialTextView tvArea;


    @NonNull
    public final MaterialTextView tvEducation;


    @NonNull
    public final MaterialTextView tvEmail;


    @NonNull
    public final MaterialTextView tvEmailIcon;


    @NonNull
    public final MaterialTextView tvExperience;


    @NonNull
    public final MaterialTextView tvLanguage;


    @NonNull
    public final MaterialTextView tvProject;


    @NonNull
    public final MaterialTextView tvType;


    @NonNull
    public final AppCompatImageView videoLeftCurve;


    @NonNull
    public final AppCompatImageView videoRightCurve;


    @NonNull
    public final AppCompatImageView videoTriangle;


     public static final int defaultIndex = 0;

    /**
     * Parameters are positional, and each must receive a view of the matching type. The subclass
     * passes them in exactly this order, so inserting, removing or reordering a parameter needs
     * the same change at that call. Swapping two parameters of the same type, such as two
     * ConstraintLayouts, still compiles but puts the wrong views into the fields. _localFieldCount
     * goes straight to ViewDataBinding, which sizes its observable-field listener storage from it;
     * the subclass passes 0.
     */
    @SuppressWarnings("unchecked")
    public FragmentPartnerAboutBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull ConstraintLayout clEducation
        ,@NonNull ConstraintLayout clLanguage
        ,@NonNull ConstraintLayout clPersonal
        ,@NonNull ConstraintLayout clProject
        ,@NonNull LinearLayout dataLayout
        ,@NonNull AppCompatImageView emptyImage
        ,@NonNull ConstraintLayout emptyLayout
        ,@NonNull AppCompatImageView ivThumbnail
        ,@NonNull View lineFive
        ,@NonNull View lineFour
        ,@NonNull View lineOne
        ,@NonNull View lineThree
        ,@NonNull View lineTwo
        ,@NonNull MaterialCardView mcPlayer
        ,@NonNull PlayerView playerView
        ,@NonNull CircleImageView profileImage
        ,@NonNull ProgressBar progessVideo
        ,@NonNull MaterialTextView tvAddress
        ,@NonNull MaterialTextView tvAddressIcon
        ,@NonNull MaterialTextView tvArea
        ,@NonNull MaterialTextView tvAreaIcon
        ,@NonNull MaterialTextView tvEducation
        ,@NonNull MaterialTextView tvEducationIcon
        ,@NonNull MaterialTextView tvEducationInfo
        ,@NonNull MaterialTextView tvEmail
        ,@NonNull MaterialTextView tvEmailIcon
        ,@NonNull MaterialTextView tvExperience
        ,@NonNull MaterialTextView tvExperienceIcon
        ,@NonNull MaterialTextView tvLanguage
        ,@NonNull MaterialTextView tvLanguageIcon
        ,@NonNull MaterialTextView tvLanguagesInfo
        ,@NonNull MaterialTextView tvPersonalInfo
        ,@NonNull MaterialTextView tvProject
        ,@NonNull MaterialTextView tvProjectIcon
        ,@NonNull MaterialTextView tvProjectInfo
        ,@NonNull MaterialTextView tvType
        ,@NonNull MaterialTextView tvTypeIcon
        ,@NonNull AppCompatImageView videoLeftCurve
        ,@NonNull AppCompatImageView videoRightCurve
        ,@NonNull AppCompatImageView videoTriangle
    ) {
        // Java requires the superclass call first; the assignments below only copy references and
        // do no view work.
        super(_bindingComponent, _root, _localFieldCount);
        this.clEducation = clEducation;
        this.clLanguage = clLanguage;
        this.clProject = clProject;
        this.dataLayout = dataLayout;
        this.emptyLayout = emptyLayout;
        this.ivThumbnail = ivThumbnail;


        this.lineOne = lineOne;


        this.lineThree = lineThree;


        this.lineTwo = lineTwo;


        this.mcPlayer = mcPlayer;


        this.profileImage = profileImage;


        this.tvAddress = tvAddress;


        this.tvArea = tvArea;


        this.tvEducation = tvEducation;


        this.tvEmail = tvEmail;


        this.tvEmailIcon = tvEmailIcon;


        this.tvExperience = tvExperience;


        this.tvLanguage = tvLanguage;


        this.tvProject = tvProject;


        this.tvType = tvType;


        this.videoLeftCurve = videoLeftCurve;


        this.videoRightCurve = videoRightCurve;


        this.videoTriangle = videoTriangle;


    }

    /**
     * Inflates with a null parent and attachToParent false, so the returned root is detached and
     * the caller must add it to a container. Without a parent, the root's layout_ attributes are
     * not turned into LayoutParams at this point. The binding type is inferred from the declared
     * return type.
     */
    public static FragmentPartnerAboutBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_partner_about, null, false);
    }
}
