/*
 * Declares the 3D floor-selection screen's fields, including an included app-bar binding, floor
 * arrows, a bottom-floor spinner, a floor-count field and a loader. It also offers a static
 * inflate helper that builds the binding for its layout with no parent. The constructor takes 14
 * arguments after the local field count and keeps 8 of them.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityFloorSelectionActivity3DBinding extends ViewDataBinding {
    /**
     * Set to 0 once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final AppBarBinding appBar;
    public final ImageView arrowBottomFloor;
    public final CustomSpinner bottomFloorSpinner;
    public final ImageView groundStiltImage;
    public final ImageView leftArrow;
    public final EditText numFloorEdt;
    public final ImageView rightArrow;
    public final UtecLoaderView utecLoaderView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Not kept: autoSave, bottomFloorRl, bottomFloorTxt, numFloorsRl, numFloorsTxt and rlTop.
     */
    public ActivityFloorSelectionActivity3DBinding(Object bindingComponent, View root, int localFieldCount, AppBarBinding appBar, ImageView arrowBottomFloor, TextView autoSave, RelativeLayout bottomFloorRl, CustomSpinner bottomFloorSpinner, TextView bottomFloorTxt, ImageView groundStiltImage, ImageView leftArrow, EditText numFloorEdt, RelativeLayout numFloorsRl, TextView numFloorsTxt, ImageView rightArrow, TextView rlTop, UtecLoaderView utecLoaderView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.arrowBottomFloor = arrowBottomFloor;
        this.bottomFloorSpinner = bottomFloorSpinner;
        this.groundStiltImage = groundStiltImage;
        this.leftArrow = leftArrow;
        this.numFloorEdt = numFloorEdt;
        this.rightArrow = rightArrow;
        this.utecLoaderView = utecLoaderView;
    }

    /**
     * Passes a null parent and false for attaching, so the returned binding's root is not added to
     * any view group, and the caller must attach it, for example through setContentView. The
     * result type is inferred from this method's return type.
     */
    public static ActivityFloorSelectionActivity3DBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_floor_selection_activity3_d, null, false);
    }
}
