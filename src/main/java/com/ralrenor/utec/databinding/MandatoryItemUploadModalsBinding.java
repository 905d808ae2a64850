/*
 * Holds the views of the upload-modals item layout as typed, final fields. The constructor accepts
 * nine views and forwards the component, root and field count to ViewDataBinding. It keeps five of
 * the views: the RecyclerView, the info icon, the sample view, the upload-document container and
 * its text. Instances come from MandatoryItemUploadModalsBindingImpl, which supplies the views in
 * constructor order.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MandatoryItemUploadModalsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView addImageRecycleView;

  public final ImageView infoIcon;

  public final RelativeLayout sampleView;

  public final RelativeLayout uploadDocRelative;

  public final TextView uploadDocText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Unlike the images variant, this one also stores uploadDocText, so callers can reach that
   * TextView directly.
   */
  public MandatoryItemUploadModalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addImageRecycleView, ImageView attachImage,
      ImageView infoIcon, LinearLayout linearMain, RelativeLayout sampleView,
      RelativeLayout sitePictureRelative, RelativeLayout uploadDocRelative, TextView uploadDocText,
      LinearLayout uploadInfoLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageRecycleView = addImageRecycleView;
    this.infoIcon = infoIcon;
    this.sampleView = sampleView;
    this.uploadDocRelative = uploadDocRelative;
    this.uploadDocText = uploadDocText;
  }
}
