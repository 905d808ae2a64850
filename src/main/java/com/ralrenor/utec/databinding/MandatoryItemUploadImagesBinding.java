/*
 * Exposes the upload-images item layout's views as typed fields. The constructor receives nine
 * views, hands the component, root and field count to ViewDataBinding, and stores four of them:
 * the RecyclerView, the info icon, the sample view and the upload-document container.
 * MandatoryItemUploadImagesBindingImpl builds instances from the views it maps out of the inflated
 * tree.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MandatoryItemUploadImagesBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView addImageRecycleView;

  public final ImageView infoIcon;

  public final RelativeLayout sampleView;

  public final RelativeLayout uploadDocRelative;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Argument order matches the casts in MandatoryItemUploadImagesBindingImpl. The stored views are
   * final and keep the instances passed here.
   */
  public MandatoryItemUploadImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addImageRecycleView, ImageView attachImage,
      ImageView infoIcon, LinearLayout linearMain, RelativeLayout sampleView,
      RelativeLayout sitePictureRelative, RelativeLayout uploadDocRelative, TextView uploadDocText,
      LinearLayout uploadInfoLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageRecycleView = addImageRecycleView;
    this.infoIcon = infoIcon;
    this.sampleView = sampleView;
    this.uploadDocRelative = uploadDocRelative;
  }
}
