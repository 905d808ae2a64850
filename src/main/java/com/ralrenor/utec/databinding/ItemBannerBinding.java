/*
 * An abstract binding that keeps seven already-found slide views as final fields, supplied by a
 * concrete subclass through the constructor. A static inflate builds the binding straight from the
 * item_banner layout through DataBindingUtil.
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

/**
 * Views of one landing page banner slide: an image or a video in a player frame, with a play
 * button, a loading bar and a title.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView slideImage;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final FrameLayout flMain;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ProgressBar progessVideo;

    @NonNull
    public final ImageView playIv;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Views arrive in name order (flMain first, titleText last), not in field declaration order,
     * so a subclass must follow this parameter order. imgPlay and playIv share the ImageView type,
     * so passing them the wrong way round would still compile.
     */
    public ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flMain
            , ImageView imgPlay
            , PlayerView playerView
            , ImageView playIv
            , ProgressBar progessVideo
            , AppCompatImageView slideImage
            , MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slideImage = slideImage;
        this.imgPlay = imgPlay;
        this.flMain = flMain;
        this.playerView = playerView;
        this.progessVideo = progessVideo;
        this.playIv = playIv;
        this.titleText = titleText;
    }

    /**
     * DataBindingUtil inflates item_banner, and the generic return of its inflate types the result
     * as this binding; attachToRoot is passed on unchanged.
     */
    public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_banner, root, attachToRoot);
    }
}
