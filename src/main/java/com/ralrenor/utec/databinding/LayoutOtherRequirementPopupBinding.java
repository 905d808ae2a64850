/*
 * Base binding for the other requirement popup, exposing its image, ok text and title, with a
 * static inflate for that popup layout.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class LayoutOtherRequirementPopupBinding extends ViewDataBinding {
    /**
     * Blank final set to 0 in the static block, so it is not a constant expression.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView image;
    public final TextView ok;
    public final TextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutOtherRequirementPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, TextView ok, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ok = ok;
        this.title = title;
    }

    /**
     * Returns the binding built for layout_other_requirement_popup; attachToRoot decides whether
     * the view is added to root.
     */
    public static LayoutOtherRequirementPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_other_requirement_popup, root, attachToRoot);
    }
}
