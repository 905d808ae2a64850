/*
 * Declares the typed handles for the reference-image screen. These cover an included app bar
 * binding, two sections that each combine a label, an image view, a container and a RecyclerView,
 * the previous and next arrow images, and a loader view. The implementation subclass finds the
 * views in the inflated tree and passes them to this constructor in a fixed order. The static
 * inflate method creates the layout without a parent, so the caller has to attach the returned
 * root.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityThreedReferenceImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * This is a child binding for the included app bar layout rather than a plain view. It has its
     * own invalidate and bind cycle, which the implementation subclass forwards to.
     */
    public final AppBarBinding appBar;

    public final ImageView ivAddImagDesignGallery;

    public final ImageView ivAddUploadmanually;

    public final AppCompatImageView ivDesignGalleryDown;

    public final AppCompatImageView ivReferenceImgDown;

    public final RelativeLayout layoutSampleRv;

    public final LinearLayout llUploadDesignGallary;

    public final LinearLayout llUploadManually;

    public final ImageView nextArrowIv;

    public final ImageView prevArrowIv;

    public final RecyclerView rvDesignGallery;

    public final RecyclerView rvUploadmanually;

    public final TextView tvDesignGalleryLabel;

    public final TextView tvReferenceImgLabel;

    public final UtecLoaderView utecLoaderView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are matched by position. Any reordering here must be mirrored in the
     * implementation's super call, where each argument comes from a numbered slot. For example,
     * rvDesignGallery is the thirteenth argument after localFieldCount, and it is taken from slot
     * 16, the slot that the rvDesignGallery ID maps to.
     */
    public ActivityThreedReferenceImageBinding(Object bindingComponent, View root, int localFieldCount,
                                                  AppBarBinding appBar, RelativeLayout attachRelative,
                                                  ImageView ivAddImagDesignGallery, ImageView ivAddUploadmanually, AppCompatImageView ivDesignGalleryDown,
                                                  AppCompatImageView ivReferenceImgDown, RelativeLayout layoutSampleRv,
                                                  LinearLayout llUploadDesignGallary, LinearLayout llUploadManually,
                                                  ImageView nextArrowIv, ImageView prevArrowIv, RelativeLayout rlOr,
                                                  RecyclerView rvDesignGallery, RecyclerView rvUploadmanually, TextView tvDesignGalleryLabel, TextView tvOr,
                                                  TextView tvReferenceImgLabel, UtecLoaderView utecLoaderView, View viewOne, View viewTwo) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.ivAddImagDesignGallery = ivAddImagDesignGallery;
        this.ivAddUploadmanually = ivAddUploadmanually;
        this.ivDesignGalleryDown = ivDesignGalleryDown;
        this.ivReferenceImgDown = ivReferenceImgDown;
        this.layoutSampleRv = layoutSampleRv;
        this.llUploadDesignGallary = llUploadDesignGallary;
        this.llUploadManually = llUploadManually;
        this.nextArrowIv = nextArrowIv;
        this.prevArrowIv = prevArrowIv;
        this.rvDesignGallery = rvDesignGallery;
        this.rvUploadmanually = rvUploadmanually;
        this.tvDesignGalleryLabel = tvDesignGalleryLabel;
        this.tvReferenceImgLabel = tvReferenceImgLabel;
        this.utecLoaderView = utecLoaderView;
    }

    /**
     * A null parent with attachToParent false creates the tree without adding it anywhere. The
     * result is the implementation subclass paired with this layout.
     */
    public static ActivityThreedReferenceImageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_threed_reference_image, null, false);
    }
}
