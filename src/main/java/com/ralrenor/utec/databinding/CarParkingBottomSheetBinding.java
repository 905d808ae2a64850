/*
 * Declares typed view references for the car parking bottom sheet, plus a static factory that
 * inflates that layout through DataBindingUtil, which builds the concrete subclass. The
 * constructor receives the views the subclass finds and exposes some as fields, several under
 * names that differ from their parameters. DEFAULT_STATE is a class-wide value fixed at class
 * load.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class CarParkingBottomSheetBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static initializer rather than inline, so it is not a compile-time
     * constant, and reading it initializes the class.
     */
    public static final int DEFAULT_STATE;

    @NonNull
    public final Button continueButton;
    @NonNull
    public final ImageButton crossButton;
    @NonNull
    public final ImageFilterView imgCovered;
    @NonNull
    public final ImageFilterView imgGarage;
    @NonNull
    public final ImageFilterView imgOpen;
    /**
     * minusButton, plusButton and noOfCarsText are marked nullable, so callers check them before
     * use. The other view fields are marked non-null.
     */
    @Nullable
    public final android.widget.ImageButton minusButton;

    @Nullable
    public final android.widget.ImageButton plusButton;

    /**
     * Holds the parameter rainHarvestingSection. The concrete subclass passes the root view, slot
     * 0, here.
     */
    @NonNull
    public final RelativeLayout rainHarvestingLayout;
    @NonNull
    public final RadioButton rbCovered;
    @NonNull
    public final RadioButton rbGarage;
    @NonNull
    public final RadioButton rbOpen;
    /**
     * Holds the parameter named text. Likewise, headingText holds textHeading and noOfCarsText
     * holds textNoOfCars.
     */
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final AppCompatTextView headingText;

    @Nullable
    public final TextView noOfCarsText;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * localFieldCount is forwarded to ViewDataBinding. The concrete subclass passes 0 because the
     * layout has no observed fields.
     */
    public CarParkingBottomSheetBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull Button continueButton, @NonNull ImageButton crossButton
            , @NonNull ImageFilterView imgCovered, @NonNull ImageFilterView imgGarage
            , @NonNull ImageFilterView imgOpen, @NonNull LinearLayout layoutGarage
            , @Nullable TableLayout layoutNoOfCars, @Nullable android.widget.ImageButton minusButton
            , @Nullable android.widget.ImageButton plusButton, @NonNull RadioGroup radioGroupCarParking
            , @NonNull RelativeLayout rainHarvestingSection, @NonNull RadioButton rbCovered
            , @NonNull RadioButton rbGarage, @NonNull RadioButton rbOpen, @NonNull TextView text
            , @NonNull AppCompatTextView textHeading, @Nullable TextView textNoOfCars
    ) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.crossButton = crossButton;
        this.imgCovered = imgCovered;
        this.imgGarage = imgGarage;
        this.imgOpen = imgOpen;
        this.minusButton  = minusButton ;
        this.plusButton  = plusButton ;
        this.rainHarvestingLayout = rainHarvestingSection;
        this.rbCovered = rbCovered;
        this.rbGarage = rbGarage;
        this.rbOpen = rbOpen;
        this.textLabel = text;
        this.headingText = textHeading;
        this.noOfCarsText = textNoOfCars;

    }

    /**
     * DataBindingUtil looks up the generated binding for R.layout.car_parking_bottom_sheet and
     * returns it. With attachToRoot false, root supplies only layout parameters and the view is
     * not added to it.
     */
    public static CarParkingBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.car_parking_bottom_sheet, root, attachToRoot);
    }
}
