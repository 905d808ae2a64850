/*
 * Concrete binding for the color-palette layout, rooted at a LinearLayout that directly includes
 * an app bar layout with its own binding. The include table and the ID map tell mapBindings which
 * of the 22 slots each view or nested binding goes to. The constructor casts the slots in the
 * parent's parameter order, registers the nested binding and schedules a first pass. Invalidation,
 * execution, the pending check and the lifecycle owner are each passed through to the app bar
 * binding, so the two stay in step.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ActivityColorPaletteActivity3DBindingImpl extends ActivityColorPaletteActivity3DBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 22 slots. The include sits directly under the root in slot 0, and its
        // AppBarBinding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"app_bar"}, new int[] {1}, new int[] {R.layout.app_bar});
        // View IDs therefore start at slot 2, after the root and the app bar binding, and run to
        // slot 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvText, 2);
        sViewsWithIds.put(R.id.ivThreeDSampleImage, 3);
        sViewsWithIds.put(R.id.lvColorSample, 4);
        sViewsWithIds.put(R.id.lvPrimary, 5);
        sViewsWithIds.put(R.id.tvPrimaryColor, 6);
        sViewsWithIds.put(R.id.ivPrimaryArrow, 7);
        sViewsWithIds.put(R.id.expandableLayoutPrimary, 8);
        sViewsWithIds.put(R.id.rvPrimaryColorList, 9);
        sViewsWithIds.put(R.id.lvValPrimary, 10);
        sViewsWithIds.put(R.id.rvPrimaryColorVal, 11);
        sViewsWithIds.put(R.id.lvSecondary, 12);
        sViewsWithIds.put(R.id.tvSecondaryColor, 13);
        sViewsWithIds.put(R.id.ivSecondaryArrow, 14);
        sViewsWithIds.put(R.id.expandableLayoutSecondary, 15);
        sViewsWithIds.put(R.id.rvSecondaryColorList, 16);
        sViewsWithIds.put(R.id.lvValSecondary, 17);
        sViewsWithIds.put(R.id.rvSecondaryColorVal, 18);
        sViewsWithIds.put(R.id.left_arrow, 19);
        sViewsWithIds.put(R.id.right_arrow, 20);
        sViewsWithIds.put(R.id.utec_loader_view, 21);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public ActivityColorPaletteActivity3DBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityColorPaletteActivity3DBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field. For example, slot 9 (rvPrimaryColorList) is the
        // fourteenth view argument and becomes primaryColorListView.
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[1]
            , (ExpandableLayout) bindings[8]
            , (ExpandableLayout) bindings[15]
            , (ImageView) bindings[7]
            , (ImageView) bindings[14]
            , (ImageView) bindings[3]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[20]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (UtecLoaderView) bindings[21]
            );
        // Registers the app bar binding as contained in this one. This needs appBarBinding, which
        // super has just stored.
        setContainedBinding(this.appBarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root now that it has been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0;
        }
        // Runs the app bar's pending bindings in the same pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(appBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending app bar rebind makes this binding report pending too.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits above the bit for the single local field, as in the budget binding, which
            // also declares one.
            dirtyFlags = 0x2;
        }
        // The included binding is invalidated before the rebind is requested, so both refresh in
        // the next pass.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the app bar binding, so any observers in it follow the same
        // lifecycle.
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
