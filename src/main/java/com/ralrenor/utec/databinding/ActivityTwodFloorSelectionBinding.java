/*
 * Declares the typed handles for the two-dimensional floor-selection screen. These cover an
 * included app bar binding, an edit text and a CustomSpinner for the bottom floor with its arrow
 * image, an edit text for the number of floors, a ground stilt image, left and right arrow images,
 * and a loader view. The implementation subclass locates the views and passes them in by position.
 * The static inflate method creates the layout without a parent for the caller to attach.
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

public abstract class ActivityTwodFloorSelectionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * This is a child binding for the included app bar rather than a view. The implementation
     * forwards invalidation, pending checks, the lifecycle owner and binding passes to it.
     */
    public final AppBarBinding appBar;

    public final ImageView arrowBottomFloor;

    public final EditText bottomFloorEdt;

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
     * Arguments are matched by position against the implementation's super call. For example,
     * bottomFloorSpinner is the sixth argument after localFieldCount and is taken from slot 4, the
     * slot of the bottom_floor_spinner ID, cast to CustomSpinner.
     */
    public ActivityTwodFloorSelectionBinding(Object bindingComponent, View root, int localFieldCount,
                                                AppBarBinding appBar, ImageView arrowBottomFloor,
                                                TextView autoSave, EditText bottomFloorEdt, RelativeLayout bottomFloorRl,
                                                CustomSpinner bottomFloorSpinner, TextView bottomFloorTxt, ImageView groundStiltImage,
                                                ImageView leftArrow, EditText numFloorEdt, RelativeLayout numFloorsRl,
                                                TextView numFloorsTxt, ImageView rightArrow, TextView rlTop, UtecLoaderView utecLoaderView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.arrowBottomFloor = arrowBottomFloor;
        this.bottomFloorEdt = bottomFloorEdt;
        this.bottomFloorSpinner = bottomFloorSpinner;
        this.groundStiltImage = groundStiltImage;
        this.leftArrow = leftArrow;
        this.numFloorEdt = numFloorEdt;
        this.rightArrow = rightArrow;
        this.utecLoaderView = utecLoaderView;
    }

    /**
     * Passing a null parent with attachToParent false yields an unattached tree. The returned
     * object is the implementation subclass paired with this layout.
     */
    public static ActivityTwodFloorSelectionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_twod_floor_selection, null, false);
    }
}
