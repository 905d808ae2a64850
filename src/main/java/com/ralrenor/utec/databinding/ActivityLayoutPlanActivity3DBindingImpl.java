/*
 * Concrete binding for the layout plan layout, with one included app bar and no variables. It maps
 * a 9-slot array, passes typed entries to the parent, adopts the app bar as a child binding,
 * untags the root and invalidates. Later passes only manage a dirty flag and forward invalidation,
 * pending checks, execution and the lifecycle owner to the app bar.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class ActivityLayoutPlanActivity3DBindingImpl extends ActivityLayoutPlanActivity3DBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Uses 9 slots: 0 is the root, 1 is the app bar include, and 2 to 8 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"app_bar"}, new int[] {1}, new int[] {R.layout.app_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rough_sketch_linear, 2);
    sViewsWithIds.put(R.id.attach_relative, 3);
    sViewsWithIds.put(R.id.layout_sample_rv, 4);
    sViewsWithIds.put(R.id.rough_sketch_recyclerview, 5);
    sViewsWithIds.put(R.id.prev_arrow_iv, 6);
    sViewsWithIds.put(R.id.next_arrow_iv, 7);
    sViewsWithIds.put(R.id.utec_loader_view, 8);
  }

  // views
  public final RelativeLayout rootLayout;

  public ActivityLayoutPlanActivity3DBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The size 9 must match the IncludedLayouts size, so every slot in both tables exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  // The view array has to be mapped before the superclass constructor runs.
  private ActivityLayoutPlanActivity3DBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, next arrow comes
    // from slot 7 and is passed before previous arrow from slot 6.
    super(bindingComponent, root, 1
      , (com.ralrenor.utec.databinding.AppBarBinding) bindings[1]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (com.ralrenor.utec.views.UtecLoaderView) bindings[8]
      );
    // Makes this binding the app bar's container, so the app bar's rebind requests are raised
    // through this parent.
    setContainedBinding(this.appBarBinding);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single nonzero bit that keeps hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    appBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Consulted only once this binding's own flag is 0.
    if (appBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the app bar's pending bindings; this layout has no expressions of its own.
    executeBindingsOn(appBarBinding);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the app bar the same owner, so its LiveData observations follow this binding's
    // lifecycle.
    appBarBinding.setLifecycleOwner(lifecycleOwner);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
