/*
 * Concrete binding for the same layout. Twelve ids map to slots 1–12, mapBindings fills a 13-slot
 * array with the root at slot 0, and the cast views feed the base constructor. There are no
 * variables or observable fields, so setVariable and onFieldChange always return false, and the
 * dirty flag only records whether the empty pass has run.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class ActivityOnboardingCheckUserPlotBindingImpl extends ActivityOnboardingCheckUserPlotBinding {

    /**
     * For instance, R.id.card_yes goes to slot 7 and R.id.card_no to slot 9, and the constructor
     * passes bindings[9] before bindings[7] because the base parameters list cardNo first.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_txt_linear, 1);
        sViewsWithIds.put(R.id.progress_bar_rl, 2);
        sViewsWithIds.put(R.id.progress_foreground, 3);
        sViewsWithIds.put(R.id.progress_background, 4);
        sViewsWithIds.put(R.id.image_plot_check, 5);
        sViewsWithIds.put(R.id.text_do_have_plot, 6);
        sViewsWithIds.put(R.id.card_yes, 7);
        sViewsWithIds.put(R.id.checkbox_yes, 8);
        sViewsWithIds.put(R.id.card_no, 9);
        sViewsWithIds.put(R.id.checkbox_no, 10);
        sViewsWithIds.put(R.id.continue_btn, 11);
        sViewsWithIds.put(R.id.utec_loader_view, 12);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOnboardingCheckUserPlotBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 leaves room for slot 0 plus the twelve mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityOnboardingCheckUserPlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields, so the whole-layout flag is bit 0 and invalidateAll
        // writes 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[12]
            );
        // The root ConstraintLayout fills slot 0, which sViewsWithIds does not list.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so a pass only resets the flag to 0.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting -1 is replaced by the constructor's invalidateAll, so before the first
            // pass this check sees 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // dirty flag
    public long mDirtyFlags = -1L;
}
