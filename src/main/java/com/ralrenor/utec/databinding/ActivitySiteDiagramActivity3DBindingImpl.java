/*
 * Binds the 3D site diagram layout, whose root RelativeLayout includes three layouts: app_bar in
 * slot 1, layout_site_diagram_pop_up in slot 2 and layout_site_diagram_image_upload in slot 3.
 * mapBindings fills a 7 element array, and the constructor casts the slots into the base fields
 * and registers each include as a contained child. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each fan out to all three children in the order app bar,
 * pop-up, image upload. The outer binding has no variables or observed fields; its own state is
 * just the dirty flag word.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivitySiteDiagramActivity3DBindingImpl extends ActivitySiteDiagramActivity3DBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout mainLayout;
    /**
     * All bits start set, so the binding is dirty until invalidateAll() sets the flags to 8.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 holds three includes whose bindings go to slots 1, 2 and 3. The ids below take
        // slots 4 to 6, which gives the 7 slots passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"app_bar", "layout_site_diagram_pop_up", "layout_site_diagram_image_upload"},
                new int[]{1, 2, 3},
                new int[]{R.layout.app_bar, R.layout.layout_site_diagram_pop_up, R.layout.layout_site_diagram_image_upload});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.left_arrow, 4);
        viewsWithIds.put(R.id.right_arrow, 5);
        viewsWithIds.put(R.id.utec_loader_view, 6);
    }

    public ActivitySiteDiagramActivity3DBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                    View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ActivitySiteDiagramActivity3DBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                     View root, Object[] mappedViews) {
        // The 3 is the local field count. Slot 3 becomes the image upload binding and slot 2 the
        // pop-up binding, matching the include table rather than the argument order.
        super(bindingComponent, root, 3, (AppBarBinding) mappedViews[1],
                (LayoutSiteDiagramImageUploadBinding) mappedViews[3],
                (LayoutSiteDiagramPopUpBinding) mappedViews[2],
                (ImageView) mappedViews[4],
                (ImageView) mappedViews[5],
                (UtecLoaderView) mappedViews[6]);
        // Each included binding gets this outer binding as its containing binding, and each is null checked
        // separately.
        if (appBarBinding != null) {
            setContainedBinding(appBarBinding);
        }
        if (imageUploadLayoutBinding != null) {
            setContainedBinding(imageUploadLayoutBinding);
        }
        if (popUpLayoutBinding != null) {
            setContainedBinding(popUpLayoutBinding);
        }
        this.mainLayout = (RelativeLayout) mappedViews[0];
        this.mainLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs only after all three included bindings and mainLayout are assigned, since invalidateAll() calls
        // into each of them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags without reading them, because this layout has no expressions, only
            // the three children to execute.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(appBarBinding);
        executeBindingsOn(popUpLayoutBinding);
        executeBindingsOn(imageUploadLayoutBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Short-circuits on the first dirty source, checked as own flags, then app bar, pop-up
            // and image upload; false needs all four to be clean.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (popUpLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (imageUploadLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The reset value here is 8, not the 2 used by the single include bindings. The
            // children are invalidated before requestRebind() runs.
            this.dirtyFlags = 8;
        }
        appBarBinding.invalidateAll();
        popUpLayoutBinding.invalidateAll();
        imageUploadLayoutBinding.invalidateAll();
        requestRebind();
    }

    /**
     * No variables are declared for this layout, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so changes are never handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as this binding.
        appBarBinding.setLifecycleOwner(lifecycleOwner);
        popUpLayoutBinding.setLifecycleOwner(lifecycleOwner);
        imageUploadLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
}
