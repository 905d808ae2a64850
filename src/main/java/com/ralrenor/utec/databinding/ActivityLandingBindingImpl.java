/*
 * Concrete binding for the landing layout, which embeds one included toolbar layout and declares
 * no variables. It maps an 8-slot view array, passes typed entries up, adopts the toolbar as a
 * child binding and then invalidates. Dirty checking, execution and lifecycle owner setting each
 * handle this binding's own flag or owner first and then forward to the toolbar child.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class ActivityLandingBindingImpl extends ActivityLandingBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Uses 8 slots: 0 is the root, 1 is the toolbar include, and 2 to 7 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The root at slot 0 is the parent of the include, and the toolbar's child binding lands in
    // slot 1.
    sIncludes.setIncludes(0, new String[] {"item_tool_bar"}, new int[] {1}, new int[] {R.layout.item_tool_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainRecycleView, 2);
    sViewsWithIds.put(R.id.layout_error, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.text1, 5);
    sViewsWithIds.put(R.id.register_now, 6);
    sViewsWithIds.put(R.id.uTechLoaderView, 7);
  }

  // views
  public final ConstraintLayout rootLayout;

  public ActivityLandingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 8 must match the IncludedLayouts size, so every slot named in either table exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  // The view array has to be mapped before the superclass constructor runs.
  private ActivityLandingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes a local field count of 1 to ViewDataBinding. Arguments are in the parent's parameter
    // order, so the first argument comes from slot 4 and the toolbar binding from slot 1.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.Button) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (com.ralrenor.utec.databinding.ItemToolBarBinding) bindings[1]
      , (com.ralrenor.utec.views.UtecLoaderView) bindings[7]
      );
    // Makes this binding the toolbar's container, so a rebind that the toolbar requests is raised
    // through this parent.
    setContainedBinding(this.toolBarBinding);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is a single nonzero bit. Any nonzero value keeps hasPendingBindings true until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    toolBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when this binding's own flag is 0, for example after executeBindings; the
    // toolbar's state then decides the result.
    if (toolBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings; this layout has nothing of its own to evaluate.
    executeBindingsOn(toolBarBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar shares this binding's owner, so its LiveData observations follow the same
    // lifecycle.
    toolBarBinding.setLifecycleOwner(lifecycleOwner);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
