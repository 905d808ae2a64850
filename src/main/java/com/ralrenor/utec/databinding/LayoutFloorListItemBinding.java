/*
 * Base binding for one floor list item, exposing its checkbox, height input, title and area text
 * plus a ConstraintLayout as layout, and offering a static inflate for the floor list item layout.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class LayoutFloorListItemBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is a blank final rather than a constant that callers inline.
     */
    public static final int DEFAULT_VALUE;
    public final CheckBox checkBoxFloorFirst;
    public final EditText enterGroundFloorHeight;
    public final ConstraintLayout layout;
    public final TextView plotAreaWrapperGround;
    public final TextView tvTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Seven views are accepted, but relatedLayout and seperatorGroundfloor are not stored, so
     * callers reach only the five fields.
     */
    public LayoutFloorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBoxFloorFirst, EditText enterGroundFloorHeight, ConstraintLayout layout
        , TextView plotAreaWrapperGround, RelativeLayout relatedLayout, View seperatorGroundfloor
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxFloorFirst = checkBoxFloorFirst;
        this.enterGroundFloorHeight = enterGroundFloorHeight;
        this.layout = layout;
        this.plotAreaWrapperGround = plotAreaWrapperGround;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the binding DataBindingUtil creates for this layout id.
     */
    public static LayoutFloorListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_floor_list_item, root, attachToRoot);
    }
}
