/*
 * Concrete binding for the home studio layout. It maps the inflated view tree into one array,
 * hands typed entries to the abstract parent, and adopts seven included layouts as child bindings.
 * The layout has no variables or expressions of its own. Invalidation, pending checks, execution
 * and lifecycle owner setting each act on this binding and then on the children in a fixed order:
 * toolbar, banner, map view, search bar, then three shimmer items. Construction ends with
 * invalidateAll, which schedules the first binding pass for this binding and every child.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utec.R;

public class ActivityHomeStudioBindingImpl extends ActivityHomeStudioBinding {

  /**
   * Records which included layouts sit inside which tagged parent views; mapBindings uses it to
   * create the child bindings at fixed array slots.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Uses 19 slots: 0 to 3 are the root and three tagged containers, 4 to 10 are the included
    // layouts, and 11 to 18 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, new String[] {"new_tool_bar"}, new int[] {4}, new int[] {R.layout.new_tool_bar});
    sIncludes.setIncludes(1, new String[] {"home_studio_banner"}, new int[] {5}, new int[] {R.layout.home_studio_banner});
    // The map container at slot 2 holds two includes, placed in slots 6 and 7. The name, slot and
    // layout arrays must line up position by position.
    sIncludes.setIncludes(2, new String[] {"home_studio_map_view","serach_bar"}, new int[] {6,7}, new int[] {R.layout.home_studio_map_view,R.layout.serach_bar});
    // The same item layout is included three times, which gives three separate child bindings at
    // slots 8, 9 and 10.
    sIncludes.setIncludes(3, new String[] {"shimmer_item_home_studio","shimmer_item_home_studio","shimmer_item_home_studio"}, new int[] {8,9,10}, new int[] {R.layout.shimmer_item_home_studio,R.layout.shimmer_item_home_studio,R.layout.shimmer_item_home_studio});
    // Maps each listed view id to its array slot; these slot numbers are exactly what the private
    // constructor reads back.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.utecLoaderView, 11);
    sViewsWithIds.put(R.id.title, 12);
    sViewsWithIds.put(R.id.listMapToggle, 13);
    sViewsWithIds.put(R.id.map, 14);
    sViewsWithIds.put(R.id.list, 15);
    sViewsWithIds.put(R.id.shimmerLayout_hor_list, 16);
    sViewsWithIds.put(R.id.homeCentersRecycleList, 17);
    sViewsWithIds.put(R.id.ivNoData, 18);
  }

  // views
  public final LinearLayout rootLayout;
  public final LinearLayout bannerLayout;
  public final RelativeLayout mapLayout;
  public final LinearLayout shimmerLayout;
  public final ShimmerItemHomeStudioBinding shimmerItemOne;
  public final ShimmerItemHomeStudioBinding shimmerItemTwo;
  public final ShimmerItemHomeStudioBinding shimmerItemThree;

  /**
   * The size passed to mapBindings must equal the 19 used for sIncludes, because every slot index
   * in both tables has to fall inside the array.
   */
  public ActivityHomeStudioBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  // The view array has to be mapped before the superclass constructor runs.
  private ActivityHomeStudioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the local field count given to ViewDataBinding. Arguments follow the parent's
    // parameter order, not slot order, and each cast must match the view at that slot or
    // construction throws ClassCastException.
    super(bindingComponent, root, 4
      , (com.ralrenor.utec.databinding.HomeStudioBannerBinding) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[17]
      , (android.widget.ImageView) bindings[18]
      , (com.google.android.material.button.MaterialButton) bindings[15]
      , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[13]
      , (com.google.android.material.button.MaterialButton) bindings[14]
      , (com.ralrenor.utec.databinding.HomeStudioMapViewBinding) bindings[6]
      , (com.ralrenor.utec.databinding.SerachBarBinding) bindings[7]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
      , (com.google.android.material.textview.MaterialTextView) bindings[12]
      , (com.ralrenor.utec.databinding.NewToolBarBinding) bindings[4]
      , (com.ralrenor.utec.views.UtecLoaderView) bindings[11]
      );
    // Makes this binding the container of the child, so a rebind that the child requests is raised
    // through this parent.
    setContainedBinding(this.bannerBinding);
    setContainedBinding(this.mapViewBinding);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // mapBindings found this view by its tag; now that the view is held in a field, the tag is set
    // back to null.
    this.rootLayout.setTag(null);
    this.bannerLayout = (android.widget.LinearLayout) bindings[1];
    this.bannerLayout.setTag(null);
    this.mapLayout = (android.widget.RelativeLayout) bindings[2];
    this.mapLayout.setTag(null);
    this.shimmerLayout = (android.widget.LinearLayout) bindings[3];
    this.shimmerLayout.setTag(null);
    // The shimmer children are not fields of the parent, so they are cast and kept here before
    // being adopted.
    this.shimmerItemOne = (com.ralrenor.utec.databinding.ShimmerItemHomeStudioBinding) bindings[8];
    setContainedBinding(this.shimmerItemOne);
    this.shimmerItemTwo = (com.ralrenor.utec.databinding.ShimmerItemHomeStudioBinding) bindings[9];
    setContainedBinding(this.shimmerItemTwo);
    this.shimmerItemThree = (com.ralrenor.utec.databinding.ShimmerItemHomeStudioBinding) bindings[10];
    setContainedBinding(this.shimmerItemThree);
    setContainedBinding(this.searchBarBinding);
    setContainedBinding(this.toolBarBinding);
    // Links the root view to this binding, so the binding can later be looked up from the view.
    setRootTag(root);
    // Field initializers have already set mDirtyFlags to all ones; this call narrows it to one bit
    // and schedules the first pass for every child.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is a single nonzero bit. Any nonzero value makes hasPendingBindings report true
        // until executeBindings resets the flag to 0.
        mDirtyFlags = 0x10L;
    }
    toolBarBinding.invalidateAll();
    bannerBinding.invalidateAll();
    mapViewBinding.invalidateAll();
    searchBarBinding.invalidateAll();
    shimmerItemOne.invalidateAll();
    shimmerItemTwo.invalidateAll();
    shimmerItemThree.invalidateAll();
    // Schedules a binding pass rather than running one now; that pass later calls executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Right after construction mDirtyFlags is 0x10, so this returns true without asking the
        // children. After executeBindings the flag is 0, and the child checks below decide.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolBarBinding.hasPendingBindings()) {
        return true;
    }
    if (bannerBinding.hasPendingBindings()) {
        return true;
    }
    if (mapViewBinding.hasPendingBindings()) {
        return true;
    }
    if (searchBarBinding.hasPendingBindings()) {
        return true;
    }
    if (shimmerItemOne.hasPendingBindings()) {
        return true;
    }
    if (shimmerItemTwo.hasPendingBindings()) {
        return true;
    }
    if (shimmerItemThree.hasPendingBindings()) {
        return true;
    }
    // Reached only when this binding and all seven children report nothing pending.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        // The flag is cleared before the children run, so an invalidateAll that arrives during the
        // pass leaves a fresh flag instead of being wiped.
        mDirtyFlags = 0;
    }
    // Runs each child's pending bindings in this fixed order; there are no expressions of this
    // layout's own to evaluate.
    executeBindingsOn(toolBarBinding);
    executeBindingsOn(bannerBinding);
    executeBindingsOn(mapViewBinding);
    executeBindingsOn(searchBarBinding);
    executeBindingsOn(shimmerItemOne);
    executeBindingsOn(shimmerItemTwo);
    executeBindingsOn(shimmerItemThree);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner, so LiveData used in the included layouts is observed under
    // this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolBarBinding.setLifecycleOwner(lifecycleOwner);
    bannerBinding.setLifecycleOwner(lifecycleOwner);
    mapViewBinding.setLifecycleOwner(lifecycleOwner);
    searchBarBinding.setLifecycleOwner(lifecycleOwner);
    shimmerItemOne.setLifecycleOwner(lifecycleOwner);
    shimmerItemTwo.setLifecycleOwner(lifecycleOwner);
    shimmerItemThree.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so no variable can be set on this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, so no observed field change ever triggers a rebind from this binding.
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
