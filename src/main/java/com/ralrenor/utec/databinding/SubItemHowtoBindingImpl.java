/*
 * Concrete binding for the how-to sub-item: the CardView root and seven child views are resolved
 * into an eight-slot array and passed to the parent in its parameter order. It binds no variables,
 * so the single dirty flag only tracks a pending rebind, and executeBindings just resets it.
 * invalidateAll at the end of construction leaves the binding pending until the first execution.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralrenor.utec.R;

public class SubItemHowtoBindingImpl extends SubItemHowtoBinding  {

    /**
     * Child ids take slots 1 to 7 in layout order; slot 0 is the CardView root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slideImage, 1);
        sViewsWithIds.put(R.id.imgPlay, 2);
        sViewsWithIds.put(R.id.flMain, 3);
        sViewsWithIds.put(R.id.player_view, 4);
        sViewsWithIds.put(R.id.progess_video, 5);
        sViewsWithIds.put(R.id.play_iv, 6);
        sViewsWithIds.put(R.id.titleText, 7);
    }
    // views
    @NonNull
    public final CardView mboundView0;
    // State
    public long mDirtyFlags = -1L;

    public SubItemHowtoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SubItemHowtoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts reorder slots into the parent's parameter order, e.g. bindings[3] (flMain) is
        // passed first and bindings[1] (slideImage) sixth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only flag bit used and asks for executeBindings to be scheduled.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
