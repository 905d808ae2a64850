/*
 * Abstract binding for a floor-count layout. It holds five check boxes, ground floor through
 * ground plus four, as final fields set once in the constructor from views that a generated
 * subclass passes in.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNumberOfFloorsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox groundFloorCheck;
    @NonNull
    public final android.widget.CheckBox groundPlusFourCheck;
    @NonNull
    public final android.widget.CheckBox groundPlusOneCheck;
    @NonNull
    public final android.widget.CheckBox groundPlusThreeCheck;
    @NonNull
    public final android.widget.CheckBox groundPlusTwoCheck;
    /**
     * Parameters run in name order, not floor order. The second argument is the ground-plus-four
     * box and the last is the ground-plus-two box.
     */
    public FragmentNumberOfFloorsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbGroundFloor, android.widget.CheckBox cbGroundPlusFourFloor
        , android.widget.CheckBox cbGroundPlusOneFloor, android.widget.CheckBox cbGroundPlusThreeFloor
        , android.widget.CheckBox cbGroundPlusTwoFloor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groundFloorCheck = cbGroundFloor;
        this.groundPlusFourCheck = cbGroundPlusFourFloor;
        this.groundPlusOneCheck = cbGroundPlusOneFloor;
        this.groundPlusThreeCheck = cbGroundPlusThreeFloor;
        this.groundPlusTwoCheck = cbGroundPlusTwoFloor;
    }
}
