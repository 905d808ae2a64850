/*
 * Declares typed handles for the site surrounding layout: an app bar binding, left and right arrow
 * buttons, an add image area with its value text and plus image, a compass direction image, and
 * four plot sides. The constructor assigns the public final fields once from positional arguments,
 * and inflate creates the layout through DataBindingUtil, which returns the concrete binding
 * registered for that layout.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivitySiteSurroundingBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final ConstraintLayout addImageMainLayout;
    public final TextView addImageValueText;
    /**
     * Binding of the included app bar layout rather than a single view.
     */
    public final AppBarBinding appBarBinding;
    public final AppCompatImageView compDirectionImage;
    public final Button leftArrowButton;
    public final ConstraintLayout plotDetailsParentLayout;
    public final AppCompatImageView plusImageView;
    public final Button rightArrowButton;
    /**
     * The four plot sides share one pattern: a ToggleButton, an image view and a value TextView,
     * named sideOne through sideFour.
     */
    public final ToggleButton sideFourToggle;
    public final AppCompatImageView sideFourImageView;
    public final TextView sideFourValueText;
    public final ToggleButton sideOneToggle;
    public final AppCompatImageView sideOneImageView;
    public final TextView sideOneValueText;
    public final ToggleButton sideThreeToggle;
    public final AppCompatImageView sideThreeImageView;
    public final TextView sideThreeValueText;
    public final ToggleButton sideTwoToggle;
    public final AppCompatImageView sideTwoImageView;
    public final TextView sideTwoValueText;
    public final UtecLoaderView loaderView;

    /**
     * Parameters are ordered alphabetically by argument name, not by position in the layout, so
     * any subclass must pass views in exactly this order. Several names change on the way:
     * addImageVal becomes addImageValueText, appbar becomes appBarBinding, and sideOneVal becomes
     * sideOneValueText.
     */
    public ActivitySiteSurroundingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout addImageMainLayout, AppCompatTextView addImageText, TextView addImageVal
            , AppBarBinding appbar, AppCompatImageView arrowRight
            , AppCompatImageView compDirection, Button leftArrow, View line
            , AppCompatTextView note, NestedScrollView nsvMain, AppCompatTextView otherSideOfPlot
            , RelativeLayout plotDetails, ConstraintLayout plotDetailsParent
            , AppCompatImageView plotImage, AppCompatImageView plusImage
            , Button rightArrow, ToggleButton sideFour
            , AppCompatImageView sideFourImage, LinearLayout sideFourLinear
            , TextView sideFourVal, ToggleButton sideOne
            , AppCompatImageView sideOneImage, LinearLayout sideOneLinear
            , TextView sideOnePlotText, TextView sideOneVal
            , ToggleButton sideThree, AppCompatImageView sideThreeImage
            , LinearLayout sideThreeLinear, TextView sideThreeVal
            , ToggleButton sideTwo, AppCompatImageView sideTwoImage
            , LinearLayout sideTwoLinear, TextView sideTwoVal
            , UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImageMainLayout = addImageMainLayout;
        this.addImageValueText = addImageVal;
        this.appBarBinding = appbar;
        this.compDirectionImage = compDirection;
        this.leftArrowButton = leftArrow;
        this.plotDetailsParentLayout = plotDetailsParent;
        this.plusImageView = plusImage;
        this.rightArrowButton = rightArrow;
        this.sideFourToggle = sideFour;
        this.sideFourImageView = sideFourImage;
        this.sideFourValueText = sideFourVal;
        this.sideOneToggle = sideOne;
        this.sideOneImageView = sideOneImage;
        this.sideOneValueText = sideOneVal;
        this.sideThreeToggle = sideThree;
        this.sideThreeImageView = sideThreeImage;
        this.sideThreeValueText = sideThreeVal;
        this.sideTwoToggle = sideTwo;
        this.sideTwoImageView = sideTwoImage;
        this.sideTwoValueText = sideTwoVal;
        this.loaderView = utecLoaderView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller decides where the returned root
     * view goes.
     */
    public static ActivitySiteSurroundingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_site_surrounding, null, false);
    }
}
