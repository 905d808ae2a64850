/*
 * Concrete binding for the home page layout, which nests the content layout through an include.
 * mapBindings fills a fifteen-slot array with the root, the LinearLayout holding the include, the
 * included binding, and twelve id-tagged views. The constructor casts each slot, links the
 * included binding as a child, and tags the root. Each rebind step is then mirrored on the child:
 * invalidateAll marks both, hasPendingBindings checks both, executeBindings runs the child's, and
 * setLifecycleOwner forwards the owner.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding  {

    /**
     * Tells mapBindings which slots are included layouts rather than plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the slot count. Slot 0 is the root, slot 1 the include's parent, slot 2 the
        // included binding, and slots 3 to 14 the ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The content layout sits inside the view in slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"fragment_home_page_content"}
            , new int[] {2}
            , new int[] {R.layout.fragment_home_page_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.siteSelection, 4);
        sViewsWithIds.put(R.id.locationIcon, 5);
        sViewsWithIds.put(R.id.siteName, 6);
        sViewsWithIds.put(R.id.siteAddress, 7);
        sViewsWithIds.put(R.id.ivUTechLogo, 8);
        sViewsWithIds.put(R.id.ivSearch, 9);
        sViewsWithIds.put(R.id.ivProfile, 10);
        sViewsWithIds.put(R.id.nestedScrollview, 11);
        sViewsWithIds.put(R.id.rvBanner, 12);
        sViewsWithIds.put(R.id.rvDotIndicator, 13);
        sViewsWithIds.put(R.id.uTecLoaderView, 14);
    }
    /**
     * Starts with every bit set until the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order. For example, ivProfile is in slot 10, so
        // bindings[10] becomes profileImage, and bindings[2] becomes contentBinding.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ralrenor.utec.databinding.FragmentHomePageContentBinding) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[14]
            );
        // containerLayout is bindings[0], the root, so this clears the root's layout tag.
        this.containerLayout.setTag(null);
        // links the included content binding back to this one
        if (this.contentBinding != null) {
            // The containing binding is set only when the include was found.
            setContainedBinding(this.contentBinding);
        }
        // bindings[1] is the LinearLayout that wraps the include. The layout must use that type,
        // or the cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so contentBinding is already linked when invalidateAll() reaches it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        // Own flags are cleared first. Then executeBindingsOn runs any pending work of the
        // included binding in the same pass.
        executeBindingsOn(contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero. It reports true if the child still
        // has work.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x2 here, not 0x1. hasPendingBindings treats any nonzero value as pending.
            mDirtyFlags = 0x2L;
        }
        // The child's invalidateAll() runs before this binding's own requestRebind().
        contentBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Sets the given {@code LifecycleOwner} on this binding and on the included content binding.
     * @param lifecycleOwner The desired LifecycleOwner for all child views.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // Forwarded so that the included layout uses the same owner as its parent.
            contentBinding.setLifecycleOwner(lifecycleOwner);
    }
}
