/*
 * Declares the typed view fields for the force-update screen and a static inflate helper; the Impl
 * subclass supplies the views in constructor order.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class ActivityForceUpdateActivtyBinding extends ViewDataBinding {

    public static final int ZERO = 0;

    public final Button nextButton;
    public final TextView titleText;
    public final TextView subtitleText;

    public ActivityForceUpdateActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView1, ImageView imageView2, ImageView ivUpdate, Button nextButton, TextView tvTitle, TextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.titleText = tvTitle;
        this.subtitleText = tvTitle2;
    }

    /**
     * No parent is given and attach is false, so the caller must add the returned root view to a
     * window or container itself.
     */
    public static ActivityForceUpdateActivtyBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_force_update_activty, null, false);
    }
}
