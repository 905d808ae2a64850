/*
 * Wires the partner profile screen's view tree into one binding object that owns six included
 * child bindings: a toolbar, a shimmer placeholder and four item_partner_profile rows.
 * Construction maps the inflated views into a 19-slot array and hands the typed slots to the base
 * constructor. It then registers each included binding as a child, tags the root with this binding
 * and marks everything dirty. The binding holds no variables, so executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner mostly set or clear its own dirty flag
 * and pass the same call to every child, keeping all six in step.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class ActivityPartnerProfileBindingImpl extends ActivityPartnerProfileBinding {

    /**
     * Says where included layouts sit: index 0 (the root) holds the toolbar in slot 3, index 1
     * (the shimmer container) holds the placeholder layout in slot 4, and index 2 (the linear
     * layout) holds four item_partner_profile copies in slots 5 to 8.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to slots 9 to 18, the views found by ID; together with slots 0 to 8
     * this fills the 19-entry array requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{3}, new int[]{R.layout.new_tool_bar});
        sIncludes.setIncludes(1, new String[]{"activity_partner_profile_simmer"}, new int[]{4}, new int[]{R.layout.activity_partner_profile_simmer});
        sIncludes.setIncludes(2, new String[]{"item_partner_profile", "item_partner_profile", "item_partner_profile", "item_partner_profile"}, new int[]{5, 6, 7, 8}, new int[]{R.layout.item_partner_profile, R.layout.item_partner_profile, R.layout.item_partner_profile, R.layout.item_partner_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.utec_loader_view, 9);
        sViewsWithIds.put(R.id.mainConstant, 10);
        sViewsWithIds.put(R.id.userImageConstant, 11);
        sViewsWithIds.put(R.id.partnerBanner, 12);
        sViewsWithIds.put(R.id.ivPartnerImage, 13);
        sViewsWithIds.put(R.id.tvPartnerName, 14);
        sViewsWithIds.put(R.id.tvPersona, 15);
        sViewsWithIds.put(R.id.devider, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
        sViewsWithIds.put(R.id.vpDetails, 18);
    }

    /**
     * Starts with every bit set, but invalidateAll replaces it at the end of the constructor; any
     * non-zero value means a rebind is still owed.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mainLayout;

    /**
     * mapBindings walks the inflated tree from root and returns an Object array of 19 entries,
     * holding views and included bindings at the slot numbers declared above.
     */
    public ActivityPartnerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 is the local field count handed to the base class; each typed argument is a cast of
     * one slot, so a slot whose object has a different type fails here with a ClassCastException.
     */
    private ActivityPartnerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (ItemPartnerProfileBinding) bindings[7]
            , (ItemPartnerProfileBinding) bindings[6]
            , (ItemPartnerProfileBinding) bindings[8]
            , (ItemPartnerProfileBinding) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (ActivityPartnerProfileSimmerBinding) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (NewToolBarBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        // Registering each included binding as a child forwards any rebind the child requests up
        // to this binding; the null checks skip an include that mapBindings did not produce.
        ViewDataBinding ctaCallvar = this.ctaCall;
        if (ctaCallvar != null) {
            setContainedBinding(ctaCallvar);
        }
        ViewDataBinding ctaDirectionvar = this.ctaDirection;
        if (ctaDirectionvar != null) {
            setContainedBinding(ctaDirectionvar);
        }
        ViewDataBinding ctaDownloadvar = this.ctaDownload;
        if (ctaDownloadvar != null) {
            setContainedBinding(ctaDownloadvar);
        }
        ViewDataBinding ctaShareViavar = this.ctaShareVia;
        if (ctaShareViavar != null) {
            setContainedBinding(ctaShareViavar);
        }

        // Clears the tag on the linear layout that holds the four rows once that view has been
        // located.
        this.externalCta.setTag(null);
        ViewDataBinding includeSimmervar = this.includeSimmer;
        if (includeSimmervar != null) {
            setContainedBinding(includeSimmervar);
        }
        // Slot 0 is the root view itself, kept in its own field because the base constructor call
        // above takes no argument for it.
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.mainLayout.setTag(null);
        this.simmer.setTag(null);
        ViewDataBinding toolBarvar = this.toolBar;
        if (toolBarvar != null) {
            setContainedBinding(toolBarvar);
        }

        // Storing this binding under the library's dataBinding tag lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Must come last because it calls into every included binding, so those fields have to be
        // assigned first.
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolBar);
        executeBindingsOn(this.includeSimmer);
        executeBindingsOn(this.ctaShareVia);
        executeBindingsOn(this.ctaDirection);
        executeBindingsOn(this.ctaCall);
        executeBindingsOn(this.ctaDownload);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (includeSimmer.hasPendingBindings()) {
            return true;
        }
        if (ctaShareVia.hasPendingBindings()) {
            return true;
        }
        if (ctaDirection.hasPendingBindings()) {
            return true;
        }
        if (ctaCall.hasPendingBindings()) {
            return true;
        }
        if (ctaDownload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x40L;
        }
        toolBar.invalidateAll();
        includeSimmer.invalidateAll();
        ctaShareVia.invalidateAll();
        ctaDirection.invalidateAll();
        ctaCall.invalidateAll();
        ctaDownload.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        includeSimmer.setLifecycleOwner(lifecycleOwner);
        ctaShareVia.setLifecycleOwner(lifecycleOwner);
        ctaDirection.setLifecycleOwner(lifecycleOwner);
        ctaCall.setLifecycleOwner(lifecycleOwner);
        ctaDownload.setLifecycleOwner(lifecycleOwner);
    }
}
