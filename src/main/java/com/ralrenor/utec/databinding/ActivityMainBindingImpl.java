/*
 * Concrete binding for activity_main with a DrawerLayout root and no included layouts, so
 * mapBindings gets null for the includes and every slot past 0 is a plain view. The binding sets
 * no view values. executeBindings only clears dirtyFlags, and invalidateAll only marks it and asks
 * for a rebind, which then just clears it again.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderLensView;
import com.ralrenor.utec.views.UtecLoaderView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only under synchronized (this) after construction. 1L comes from 1L shifted
     * by the local field count of 0 passed to super.
     */
    public long dirtyFlags;
    public final DrawerLayout drawerLayout;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots, for the root plus the nine id views at indexes 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds. For example, chatIcon is registered at 3, so
        // bindings[3] is cast to MaterialCardView for chatIcon, and utec_loader_view at 1 gives
        // utecLoaderView from bindings[1].
        super(bindingComponent, root, 0, (MaterialCardView)bindings[3], (ExpandableLayout)bindings[5], (ConstraintLayout)bindings[4], (ImageView)bindings[7], (UtecLoaderLensView)bindings[2], (BottomNavigationView)bindings[8], (Toolbar)bindings[9], (MaterialTextView)bindings[6], (UtecLoaderView)bindings[1]);
        // All bits start set. invalidateAll() resets them to 1L.
        this.dirtyFlags = -1L;
        // The root DrawerLayout from slot 0 is held here, since the abstract class has no field
        // for it.
        this.drawerLayout = (DrawerLayout)bindings[0];
        this.drawerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This binding is tagged on the root before invalidateAll() runs.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, the answer depends only on this flag, so it is decided and
        // returned inside the lock.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, and every change is ignored.
        return false;
    }

    static {
        // The ids map to indexes 1 to 9 in layout order. Index 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.utec_loader_view, 1);
        sViewsWithIds.put(R.id.loader_view, 2);
        sViewsWithIds.put(R.id.chatIcon, 3);
        sViewsWithIds.put(R.id.fabConstraint, 4);
        sViewsWithIds.put(R.id.expandableFab, 5);
        sViewsWithIds.put(R.id.tvNeedHelp, 6);
        sViewsWithIds.put(R.id.ivImageView, 7);
        sViewsWithIds.put(R.id.nav_view, 8);
        sViewsWithIds.put(R.id.toolbar_layout, 9);
    }
}
