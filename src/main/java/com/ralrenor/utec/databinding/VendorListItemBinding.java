/*
 * Declares the typed views of a vendor list item: card and layout containers, avatar and profile
 * images, name, experience, distance and amount text, a select button, the video thumbnail with
 * its play overlay pieces, and a divider. A concrete subclass supplies the views positionally
 * through the constructor, and each is stored unchanged in its field.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VendorListItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Fields are grouped here by layout area rather than by constructor order; the constructor body
   * maps each argument to its field.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView directionImage;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final ConstraintLayout mainCategoryLayout;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final MaterialTextView amountText;

  /**
   * Typed as a MaterialButton although its argument is named tvSelectPartner.
   */
  @NonNull
  public final MaterialButton selectPartnerButton;

  @NonNull
  public final CircleImageView vendorAvatar;

  @NonNull
  public final MaterialCardView vendorCard;

  @NonNull
  public final MaterialTextView vendorExperienceText;

  @NonNull
  public final MaterialTextView vendorNameText;

  /**
   * Filled from the vendorPersonaDistance text view, not from the layoutPersonaDistance container
   * passed just before it.
   */
  @NonNull
  public final MaterialTextView personaDistanceText;

  @NonNull
  public final MaterialTextView viewProfileText;

  /**
   * videoLeftCurve, videoRightCurve and videoTriangle are separate image views for the video
   * overlay, each passed on its own.
   */
  @NonNull
  public final AppCompatImageView videoLeftCurve;

  @NonNull
  public final AppCompatImageView videoRightCurve;

  @NonNull
  public final AppCompatImageView videoTriangle;

  /**
   * Filled from the view2 argument.
   */
  @NonNull
  public final View dividerView;

  /**
   * 19 view arguments follow the three base arguments, in the order the subclass casts them;
   * inserting or moving one shifts every later cast.
   */
  public VendorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageLayout, ImageView imgDirection, AppCompatImageView ivThumbnail,
      LinearLayout layoutPersonaDistance, ConstraintLayout mainCategoryLayout,
      AppCompatImageView playButton, CircleImageView profileImage, MaterialTextView tvAmount,
      MaterialButton tvSelectPartner, CircleImageView vendorAvatar, MaterialCardView vendorCard,
      MaterialTextView vendorExperience, MaterialTextView vendorName,
      MaterialTextView vendorPersonaDistance, MaterialTextView vendorViewProfile,
      AppCompatImageView videoLeftCurve, AppCompatImageView videoRightCurve,
      AppCompatImageView videoTriangle, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.directionImage = imgDirection;
    this.thumbnailImage = ivThumbnail;
    this.mainCategoryLayout = mainCategoryLayout;
    this.playButton = playButton;
    this.profileImage = profileImage;
    this.amountText = tvAmount;
    this.selectPartnerButton = tvSelectPartner;
    this.vendorAvatar = vendorAvatar;
    this.vendorCard = vendorCard;
    this.vendorExperienceText = vendorExperience;
    this.vendorNameText = vendorName;
    this.personaDistanceText = vendorPersonaDistance;
    this.viewProfileText = vendorViewProfile;
    this.videoLeftCurve = videoLeftCurve;
    this.videoRightCurve = videoRightCurve;
    this.videoTriangle = videoTriangle;
    this.dividerView = view2;
  }
}
