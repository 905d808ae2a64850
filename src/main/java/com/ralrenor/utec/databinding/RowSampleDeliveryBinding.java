/*
 * Abstract base that takes six views, passes the root and local field count to ViewDataBinding,
 * and exposes the two text views, the image view and the ConstraintLayout as public final fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RowSampleDeliveryBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RowSampleDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView1
            , FrameLayout flMain
            , TextView outputText
            , ImageView sampleOutputImg
            , ConstraintLayout sampleOutputLayout
            , TextView viewProjectTxt
            ) {
        // ViewDataBinding's constructor runs first and the fields are set afterwards, so they are
        // still unassigned during the super call.
        super(_bindingComponent, _root, _localFieldCount);
    this.outputText = outputText;
    this.sampleOutputImg = sampleOutputImg;
    this.sampleOutputLayout = sampleOutputLayout;
    this.viewProjectTxt = viewProjectTxt;
}
    public final TextView outputText;
    public final ImageView sampleOutputImg;
    public final ConstraintLayout sampleOutputLayout;
    public final TextView viewProjectTxt;
}
