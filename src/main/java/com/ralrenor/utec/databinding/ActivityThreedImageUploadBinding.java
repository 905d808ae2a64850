/*
 * Gives typed access to the image upload screen: a back button, left and right arrows, and three
 * numbered groups of inside-plot and outside-plot info icons and RecyclerViews. inflate builds the
 * layout through DataBindingUtil with no parent, so the caller attaches the root. The constructor
 * receives every mapped view, including the toolbar, header title, auto save text and an
 * outside-plot container. It stores only fifteen of them as public fields, so the rest cannot be
 * reached from here.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public abstract class ActivityThreedImageUploadBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  public final ImageView backButton;

  public final ImageView insidePlotImagesHeadingInfoIcon2;

  public final ImageView insidePlotImagesHeadingInfoIcon3;

  public final ImageView insidePlotImagesHeadingInfoIcon4;

  /**
   * This binding gives the RecyclerViews no adapter; callers must set one before any items appear.
   */
  public final RecyclerView insidePlotImagesRecyclerview2;

  public final RecyclerView insidePlotImagesRecyclerview3;

  public final RecyclerView insidePlotImagesRecyclerview4;

  public final ImageView leftArrow;

  public final ImageView outsidePlotImagesHeadingInfoIcon2;

  public final ImageView outsidePlotImagesHeadingInfoIcon3;

  public final ImageView outsidePlotImagesHeadingInfoIcon4;

  public final RecyclerView outsidePlotImagesRecyclerview2;

  public final RecyclerView outsidePlotImagesRecyclerview3;

  public final RecyclerView outsidePlotImagesRecyclerview4;

  public final ImageView rightArrow;

  /**
   * Parameters run in alphabetical order by name, not slot order. For example, autoSave comes
   * first and toolbar last, although the subclass draws toolbar from slot 1.
   */
  public ActivityThreedImageUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoSave, ImageView backButton, TextView headerTitle,
      ImageView insidePlotImagesHeadingInfoIcon2, ImageView insidePlotImagesHeadingInfoIcon3,
      ImageView insidePlotImagesHeadingInfoIcon4, RecyclerView insidePlotImagesRecyclerview2,
      RecyclerView insidePlotImagesRecyclerview3, RecyclerView insidePlotImagesRecyclerview4,
      ImageView leftArrow, RelativeLayout outsidePlotImageAttachRelative,
      ImageView outsidePlotImagesHeadingInfoIcon2, ImageView outsidePlotImagesHeadingInfoIcon3,
      ImageView outsidePlotImagesHeadingInfoIcon4, RecyclerView outsidePlotImagesRecyclerview2,
      RecyclerView outsidePlotImagesRecyclerview3, RecyclerView outsidePlotImagesRecyclerview4,
      ImageView rightArrow, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.insidePlotImagesHeadingInfoIcon2 = insidePlotImagesHeadingInfoIcon2;
    this.insidePlotImagesHeadingInfoIcon3 = insidePlotImagesHeadingInfoIcon3;
    this.insidePlotImagesHeadingInfoIcon4 = insidePlotImagesHeadingInfoIcon4;
    this.insidePlotImagesRecyclerview2 = insidePlotImagesRecyclerview2;
    this.insidePlotImagesRecyclerview3 = insidePlotImagesRecyclerview3;
    this.insidePlotImagesRecyclerview4 = insidePlotImagesRecyclerview4;
    this.leftArrow = leftArrow;
    this.outsidePlotImagesHeadingInfoIcon2 = outsidePlotImagesHeadingInfoIcon2;
    this.outsidePlotImagesHeadingInfoIcon3 = outsidePlotImagesHeadingInfoIcon3;
    this.outsidePlotImagesHeadingInfoIcon4 = outsidePlotImagesHeadingInfoIcon4;
    this.outsidePlotImagesRecyclerview2 = outsidePlotImagesRecyclerview2;
    this.outsidePlotImagesRecyclerview3 = outsidePlotImagesRecyclerview3;
    this.outsidePlotImagesRecyclerview4 = outsidePlotImagesRecyclerview4;
    this.rightArrow = rightArrow;
  }

  /**
   * Inflates without a parent and with attachToRoot false, leaving the returned root detached.
   */
  public static ActivityThreedImageUploadBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_threed_image_upload, null, false);
  }
}
