/*
 * Base binding for a home studio list item, exposing its title, address, direction and time texts
 * and the call and direction buttons.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutItemHomeStudioBinding extends ViewDataBinding {
    /**
     * Assigned in the static initializer, so it is a blank final whose value is read at run time
     * rather than inlined.
     */
    public static final int DEFAULT_VALUE;
    public final MaterialTextView address;
    public final MaterialButton call;
    public final MaterialTextView direction;
    public final MaterialButton directionButton;
    public final MaterialTextView time;
    public final MaterialTextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Nine views arrive; the center card, direction-time layout and location icon are accepted but
     * not kept as fields.
     */
    public LayoutItemHomeStudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView address, MaterialButton call, MaterialCardView centerCard
        , MaterialTextView direction, MaterialButton directionButton, ConstraintLayout directionTimeLayout
        , AppCompatImageView location, MaterialTextView time, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.call = call;
        this.direction = direction;
        this.directionButton = directionButton;
        this.time = time;
        this.title = title;
    }
}
