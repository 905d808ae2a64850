/*
 * Declares the side-detail bottom sheet binding. Its views include a grid of toggle buttons (road,
 * empty side, house side), radio groups for wall type and for a yes/no wall choice, a
 * specifications text field and an apply button. The constructor receives 24 views from the
 * concrete subclass and exposes selected ones as fields, several under new names. The inflate
 * factory inflates without a parent, so the caller attaches the view itself.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class DcSideBottomSheetBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;

    /**
     * Holds the parameter additionalSpecsVal, the EditText. The TextView additionalSpecsSide3 is a
     * separate view.
     */
    @NonNull
    public final EditText additionalSpecsField;
    @NonNull
    public final Button applyButton;
    /**
     * callPopup receives bindings[0], the root of this layout.
     */
    @NonNull
    public final ConstraintLayout callPopup;
    @NonNull
    public final ConstraintLayout houseWallTypeLayout;
    /**
     * noWallRadio holds the noWall parameter; yesWallRadio holds yesWall.
     */
    @NonNull
    public final RadioButton noWallRadio;
    @NonNull
    public final RadioGroup radioGroupWallType;
    @NonNull
    public final RadioGroup radioYesNotWall;
    /**
     * compoundRadio and sharedRadio hold rbCompound and rbShared.
     */
    @NonNull
    public final RadioButton compoundRadio;
    @NonNull
    public final RadioButton sharedRadio;
    @NonNull
    public final AppCompatTextView siteTitle;
    @NonNull
    public final ToggleButton toggleEmptySide;
    @NonNull
    public final GridLayout toggleGrid;
    @NonNull
    public final ToggleButton toggleHouseSide;
    @NonNull
    public final ToggleButton toggleRoad;
    @NonNull
    public final AppCompatTextView wallTitle;
    @NonNull
    public final AppCompatTextView windowText;
    @NonNull
    public final RadioButton yesWallRadio;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Parameter order is fixed by the casts in the concrete subclass, where each argument is
     * bindings[n] for the id registered at slot n.
     */
    public DcSideBottomSheetBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView additionalSpecsSide3, @NonNull EditText additionalSpecsVal
            , @NonNull RelativeLayout additionalTextLayout, @NonNull Button applyButton
            , @NonNull ConstraintLayout callPopup, @NonNull ConstraintLayout houseWallTypeLayout
            , @NonNull ImageFilterView imgCompound, @NonNull ImageFilterView imgShared, @NonNull LinearLayout infoLinear
            , @NonNull View line, @NonNull RadioButton noWall, @NonNull RadioGroup radioGroupWallType
            , @NonNull RadioGroup radioYesNotWall, @NonNull RadioButton rbCompound, @NonNull RadioButton rbShared
            , @NonNull AppCompatTextView siteTitle, @NonNull ToggleButton toggleEmptySide, @NonNull GridLayout toggleGrid
            , @NonNull ToggleButton toggleHouseSide, @NonNull ToggleButton toggleRoad, @NonNull View top
            , @NonNull AppCompatTextView wallTitle, @NonNull AppCompatTextView windowText
            , @NonNull RadioButton yesWall) {
        super(bindingComponent, root, localFieldCount);
        this.additionalSpecsField = additionalSpecsVal;
        this.applyButton = applyButton;
        this.callPopup = callPopup;
        this.houseWallTypeLayout = houseWallTypeLayout;
        this.noWallRadio = noWall;
        this.radioGroupWallType = radioGroupWallType;
        this.radioYesNotWall = radioYesNotWall;
        this.compoundRadio = rbCompound;
        this.sharedRadio = rbShared;
        this.siteTitle = siteTitle;
        this.toggleEmptySide = toggleEmptySide;
        this.toggleGrid = toggleGrid;
        this.toggleHouseSide = toggleHouseSide;
        this.toggleRoad = toggleRoad;
        this.wallTitle = wallTitle;
        this.windowText = windowText;
        this.yesWallRadio = yesWall;
    }

    /**
     * Passes a null parent with attachToRoot false, so the returned root has no parent and
     * receives no layout parameters from one. The caller must attach it.
     */
    public static DcSideBottomSheetBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dc_side_bottom_sheet, null, false);
    }
}
