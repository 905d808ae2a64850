/*
 * Declares the typed view fields for the sub_item_howto layout: the frame, two play images, a
 * video player, a progress bar, a slide image and a title. A concrete subclass supplies every view
 * through the constructor, and inflate obtains the matching binding from DataBindingUtil.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public abstract class SubItemHowtoBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView slideImage;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Arguments are positional and must match the subclass casts; each is stored unchanged under its
   * field name, e.g. progessVideo becomes progressBar and flMain becomes mainFrame.
   */
  public SubItemHowtoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, ImageView imgPlay, ImageView playIv, PlayerView playerView,
      ProgressBar progessVideo, AppCompatImageView slideImage, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrame = flMain;
    this.playImage = imgPlay;
    this.playIcon = playIv;
    this.playerView = playerView;
    this.progressBar = progessVideo;
    this.slideImage = slideImage;
    this.titleText = titleText;
  }

  /**
   * DataBindingUtil inflates sub_item_howto and returns the binding class registered for it; with
   * attachToRoot true the view is also added to root.
   */
  public static SubItemHowtoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.sub_item_howto, root, attachToRoot);
  }
}
