/*
 * Holds typed references to a row layout with a TextView, a RelativeLayout and a plain View. The
 * subclass passes them in after finding them in the inflated tree.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHowtoSubitemBinding extends ViewDataBinding {

    public static final int noFlags = 0;

    @NonNull
    public final TextView availDescOneTxtMore;
    @NonNull
    public final RelativeLayout howToLine;
    @NonNull
    public final View howToLineView;


    /**
     * Four views arrive, but firstLineMore is not stored, so only three fields are set.
     */
    public ItemHowtoSubitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView availDescOneTxtMore, ImageView firstLineMore, RelativeLayout howToLine,
            View howToLineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availDescOneTxtMore = availDescOneTxtMore;
        this.howToLine = howToLine;
        this.howToLineView = howToLineView;
    }
}
