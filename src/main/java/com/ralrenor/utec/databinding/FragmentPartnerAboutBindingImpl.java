/*
 * Wires the partner "about" layout to FragmentPartnerAboutBinding. sViewIds tells
 * ViewDataBinding.mapBindings which slot each of 40 id-tagged views goes into, with the root in
 * slot 0. The private constructor casts the 41-slot array and passes it to the superclass by
 * position. No variables or expressions are bound, so the other methods only keep the mDirtyFlags
 * bookkeeping, and every flag read and write holds the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentPartnerAboutBindingImpl extends FragmentPartnerAboutBinding  {

    /**
     * Slots 1 to 40 follow the order of views in the layout. Each number must be unique and below
     * the size passed to mapBindings, so that size must be one more than the highest slot: 40
     * gives 41.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.emptyLayout, 1);
        sViewIds.put(R.id.emptyImage, 2);
        sViewIds.put(R.id.dataLayout, 3);
        sViewIds.put(R.id.mcPlayer, 4);
        sViewIds.put(R.id.player_view, 5);
        sViewIds.put(R.id.ivThumbnail, 6);
        sViewIds.put(R.id.video_triangle, 7);
        sViewIds.put(R.id.video_left_curve, 8);
        sViewIds.put(R.id.profile_image, 9);
        sViewIds.put(R.id.video_right_curve, 10);
        sViewIds.put(R.id.progess_video, 11);
        sViewIds.put(R.id.lineOne, 12);
        sViewIds.put(R.id.clPersonal, 13);
        sViewIds.put(R.id.tvPersonalInfo, 14);
        sViewIds.put(R.id.tvAddressIcon, 15);
        sViewIds.put(R.id.tvAddress, 16);
        sViewIds.put(R.id.tvEmailIcon, 17);
        sViewIds.put(R.id.tvEmail, 18);
        sViewIds.put(R.id.lineTwo, 19);
        sViewIds.put(R.id.clEducation, 20);
        sViewIds.put(R.id.tvEducationInfo, 21);
        sViewIds.put(R.id.tvEducationIcon, 22);
        sViewIds.put(R.id.tvEducation, 23);
        sViewIds.put(R.id.tvExperienceIcon, 24);
        sViewIds.put(R.id.tvExperience, 25);
        sViewIds.put(R.id.lineThree, 26);
        sViewIds.put(R.id.clProject, 27);
        sViewIds.put(R.id.tvProjectInfo, 28);
        sViewIds.put(R.id.tvAreaIcon, 29);
        sViewIds.put(R.id.tvArea, 30);
        sViewIds.put(R.id.tvTypeIcon, 31);
        sViewIds.put(R.id.tvType, 32);
        sViewIds.put(R.id.tvProjectIcon, 33);
        sViewIds.put(R.id.tvProject, 34);
        sViewIds.put(R.id.lineFour, 35);
        sViewIds.put(R.id.clLanguage, 36);
        sViewIds.put(R.id.tvLanguagesInfo, 37);
        sViewIds.put(R.id.tvLanguageIcon, 38);
        sViewIds.put(R.id.tvLanguage, 39);
        sViewIds.put(R.id.lineFive, 40);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPartnerAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is 40 id slots plus slot 0 for the root. The null argument means no included layouts
        // are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, sViewIds));
    }
    private FragmentPartnerAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. Slot 20 (clEducation) goes
        // first, slot 5 (player_view) is cast to the ExoPlayer PlayerView, and the lines at slots
        // 12, 19 and 26 arrive as plain Views. A cast that does not match the real view throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[27]
            , (LinearLayout) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (View) bindings[40]
            , (View) bindings[35]
            , (View) bindings[12]
            , (View) bindings[26]
            , (View) bindings[19]
            , (MaterialCardView) bindings[4]
            , (PlayerView) bindings[5]
            , (CircleImageView) bindings[9]
            , (ProgressBar) bindings[11]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[30]
            , (MaterialTextView) bindings[29]
            , (MaterialTextView) bindings[23]
            , (MaterialTextView) bindings[22]
            , (MaterialTextView) bindings[21]
            , (MaterialTextView) bindings[18]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[25]
            , (MaterialTextView) bindings[24]
            , (MaterialTextView) bindings[39]
            , (MaterialTextView) bindings[38]
            , (MaterialTextView) bindings[37]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[34]
            , (MaterialTextView) bindings[33]
            , (MaterialTextView) bindings[28]
            , (MaterialTextView) bindings[32]
            , (MaterialTextView) bindings[31]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[7]
            );
        // Slot 0 is the layout's root element, the same view the id table leaves unnumbered.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding(root) find this binding from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every field and tag is set, so the rebind it requests sees a fully
        // built object. It also overwrites the all-ones field initialiser with 0x1 before the
        // constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, which makes hasPendingBindings() report pending work.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings() instead of binding at once. That pass checks
        // hasPendingBindings() first, so the flag set above is what lets it reach
        // executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing every bit makes hasPendingBindings() return false until something marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
