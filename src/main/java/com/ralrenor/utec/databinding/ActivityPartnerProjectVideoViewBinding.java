/*
 * Gives typed access to the views of the partner project video screen, inflated through
 * DataBinding from the activity_partner_project_video_view layout. The concrete subclass finds the
 * views and passes them into the constructor, which keeps the back button, the video view and the
 * loader as public final fields. Callers get an instance from inflate and work on those fields
 * directly.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityPartnerProjectVideoViewBinding extends ViewDataBinding {

  public static final int NONE;

  public final AppCompatImageView backButton;

  public final VideoView playerView;

  public final UtecLoaderView loaderView;

  static {
    NONE = 0;
  }

  public ActivityPartnerProjectVideoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBackButton, AppCompatImageView ivThumbnail,
      LinearLayout layoutPlayer, MaterialCardView mcPlayer, ImageView playIv, VideoView playerView,
      ProgressBar progessVideo, ConstraintLayout title, MaterialTextView tvToolbarTitle,
      UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = ivBackButton;
    this.playerView = playerView;
    this.loaderView = utecLoaderView;
  }

  /**
   * Inflates with a null parent and attachToParent false, so the caller attaches the returned root
   * view itself, for example as an activity's content view.
   */
  public static ActivityPartnerProjectVideoViewBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_partner_project_video_view, null, false);
  }
}
