/*
 * Declares the addon list item binding, which exposes its text view as textView, and a factory
 * that inflates R.layout.deliverd_addon_list_item through DataBindingUtil. DEFAULT_STATE is set to
 * 0 at class load.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class DeliverdAddonListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;

    @NonNull
    public final TextView textView;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * textView holds tvTextView, which the concrete subclass passes as bindings[2]. ivDot arrives
     * as bindings[1].
     */
    public DeliverdAddonListItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView ivDot, @NonNull TextView tvTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = tvTextView;
    }

    /**
     * Returns the generated subclass built for this layout. attachToRoot decides whether the row
     * is added to root.
     */
    public static DeliverdAddonListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.deliverd_addon_list_item, root, attachToRoot);
    }
}
