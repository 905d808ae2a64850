/*
 * Builds the reference-image binding from an inflated root that contains an included app bar
 * layout. mapBindings uses the include table and the ID table to fill one array. The private
 * constructor casts each slot, passes the views to the abstract parent and registers the app bar
 * as a contained child. Every lifecycle method then covers both levels: invalidating, checking for
 * pending work, setting the lifecycle owner and executing bindings are each applied to this
 * binding's own dirtyFlags and then forwarded to the app bar binding.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityThreedReferenceImageBindingImpl extends ActivityThreedReferenceImageBinding {

    /**
     * The root, slot 0, holds one include tagged app_bar, whose binding is placed in slot 1 and
     * built from the app_bar layout. That is why the plain view IDs below start at slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    static {
        // The size of 21 is the root plus the app bar binding plus the nineteen view IDs in slots
        // 2 through 20, which matches the count given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts.setIncludes(0, new String[] {"app_bar"}, new int[] {1},
                new int[] {R.layout.app_bar});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tvReferenceImgLabel, 2);
        viewIdToIndex.put(R.id.ivReferenceImgDown, 3);
        viewIdToIndex.put(R.id.llUploadManually, 4);
        viewIdToIndex.put(R.id.attach_relative, 5);
        viewIdToIndex.put(R.id.layout_sample_rv, 6);
        viewIdToIndex.put(R.id.rvUploadmanually, 7);
        viewIdToIndex.put(R.id.ivAddUploadmanually, 8);
        viewIdToIndex.put(R.id.rlOr, 9);
        viewIdToIndex.put(R.id.tvOr, 10);
        viewIdToIndex.put(R.id.viewOne, 11);
        viewIdToIndex.put(R.id.viewTwo, 12);
        viewIdToIndex.put(R.id.tvDesignGalleryLabel, 13);
        viewIdToIndex.put(R.id.ivDesignGalleryDown, 14);
        viewIdToIndex.put(R.id.llUploadDesignGallary, 15);
        viewIdToIndex.put(R.id.rvDesignGallery, 16);
        viewIdToIndex.put(R.id.ivAddImagDesignGallery, 17);
        viewIdToIndex.put(R.id.prev_arrow_iv, 18);
        viewIdToIndex.put(R.id.next_arrow_iv, 19);
        viewIdToIndex.put(R.id.utec_loader_view, 20);
    }

    /**
     * Starts with every bit set, and invalidateAll in the constructor then sets it to 2. Any
     * nonzero value means this binding's own pass is still pending.
     */
    public long dirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityThreedReferenceImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View bindingRoot) {
        // The count passed here must equal the size given to IncludedLayouts. Otherwise the
        // include slot or the highest view slot would fall outside the array.
        this(bindingComponent, bindingRoot, ViewDataBinding.mapBindings(bindingComponent, bindingRoot, 21,
                includedLayouts, viewIdToIndex));
    }
    private ActivityThreedReferenceImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View bindingRoot,
                                                    Object[] bindings) {
        super(bindingComponent, bindingRoot, 1
                , (AppBarBinding) bindings[1]
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[17]
                , (ImageView) bindings[8]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[3]
                , (RelativeLayout) bindings[6]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[19]
                , (ImageView) bindings[18]
                , (RelativeLayout) bindings[9]
                , (RecyclerView) bindings[16]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (UtecLoaderView) bindings[20]
                , (View) bindings[11]
                , (View) bindings[12]
        );
        // the included app bar binding is contained by this binding
        ViewDataBinding appBar_container = this.appBar;
        // The cast from slot 1 can be null if no app bar binding was created there, in which case
        // nothing is registered.
        if (appBar_container != null) {
            // Registering the child makes its rebind requests go through this binding, so both are
            // bound in the same pass.
            setContainedBinding(appBar_container);
        }
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used during mapping before setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(bindingRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value is what marks pending work, and 2 is the only value this class ever
            // writes here besides 0.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its views are refreshed in the next pass that
        // requestRebind schedules.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen is reported as pending if either this binding or the app bar binding still
        // has work to do.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the child binding the same lifecycle that the parent uses for
        // observation.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, after this binding's own flags have
        // been cleared.
        executeBindingsOn(appBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable ID is accepted by this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed field exists whose change could require a rebind.
        return false;
    }

}
