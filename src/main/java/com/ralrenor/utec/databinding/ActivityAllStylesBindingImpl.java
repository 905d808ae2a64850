/*
 * Concrete binding for the styles-list layout, rooted at a LinearLayout. A static ID-to-slot map
 * drives mapBindings, the constructor casts each slot to its view type and passes it to the
 * parent, and a dirty-flag word tracks pending rebinds. The layout has no variables or observable
 * fields, so a binding pass only resets the flags.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class ActivityAllStylesBindingImpl extends ActivityAllStylesBinding  {

    /**
     * Slot 0 is the root LinearLayout, so the nine IDs take slots 1 to 9. mapBindings fills the
     * slot of each ID it finds in the view tree.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.hsvStyles, 4);
        sViewsWithIds.put(R.id.llHorizontalView, 5);
        sViewsWithIds.put(R.id.rvStyles, 6);
        sViewsWithIds.put(R.id.rlEmptyView, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.textview, 9);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public ActivityAllStylesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus the nine mapped IDs. The array must have room for every
        // index used in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityAllStylesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast runs once, here. If a view's type in the layout stops matching, say rvStyles
        // in slot 6 becomes a ListView, construction fails with ClassCastException rather than
        // failing later.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Toolbar) bindings[1]
            , (HorizontalScrollView) bindings[4]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
