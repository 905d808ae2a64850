/*
 * Implements the 3D style quiz binding. The root view hosts two includes, and the remaining views
 * are found by id and placed into a 12-slot array that the private constructor casts into the
 * superclass fields. Because the layout has no expressions of its own, the dirty-flag cycle
 * forwards invalidation, pending checks, the lifecycle owner and execution to the app bar and
 * bottom bar bindings.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class ActivityStyleQuiz3DBindingImpl extends ActivityStyleQuiz3DBinding {

    /**
     * A single setIncludes call on slot 0, the root: app_bar binds into slot 1 and
     * include_bottom_next_prev_layout into slot 2. These match the AppBarBinding and
     * IncludeBottomNextPrevLayoutBinding casts below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-mapped views take slots 3 to 11. Slot 0 is the tagged root and slots 1 and 2 are the
     * includes.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar", "include_bottom_next_prev_layout"},
            new int[] {1, 2},
            new int[] {R.layout.app_bar, R.layout.include_bottom_next_prev_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.str_please_share_your, 3);
        sViewsWithIds.put(R.id.style_quiz_card, 4);
        sViewsWithIds.put(R.id.style_quiz_description, 5);
        sViewsWithIds.put(R.id.view_report, 6);
        sViewsWithIds.put(R.id.start_quiz, 7);
        sViewsWithIds.put(R.id.layout_share_style_quiz_preference, 8);
        sViewsWithIds.put(R.id.shareStyleQuizPreference, 9);
        sViewsWithIds.put(R.id.switch_share_style, 10);
        sViewsWithIds.put(R.id.utec_loader_view, 11);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityStyleQuiz3DBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root, the two includes and the nine id-mapped views. A view missing
        // from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStyleQuiz3DBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are passed to the base class. The casts must follow the superclass
        // parameter order, or a mismatch throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.ralrenor.utec.databinding.AppBarBinding) bindings[1]
            , (com.ralrenor.utec.databinding.IncludeBottomNextPrevLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Switch) bindings[10]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // The includes are registered as children so their rebind requests go through this
        // binding.
        setContainedBinding(this.appBar);
        setContainedBinding(this.bottomLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates root with this binding for DataBindingUtil.getBinding, then schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, just above the two local field slots; it marks the whole layout
                // dirty.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, since binding this layout means binding them.
        appBar.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work makes this binding report pending as well.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes share the owner so their observers follow the same lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first. Then the app bar's pending bindings run, followed by
            // the bottom bar's.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(bottomLayout);
    }
}
