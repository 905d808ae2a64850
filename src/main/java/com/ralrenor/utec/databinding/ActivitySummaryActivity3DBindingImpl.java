/*
 * Builds the concrete binding for activity_summary_activity3_d. The static sViewsWithIds table
 * maps each view id to a slot, ViewDataBinding.mapBindings walks the inflated tree and fills an
 * Object array by those slots, and the private constructor casts each slot into the parent's
 * constructor in parameter order. No variables or expressions are bound, so the dirty-flag cycle
 * is the only state: invalidateAll sets mDirtyFlags, hasPendingBindings reports it, and
 * executeBindings only clears it. Construction ends with setRootTag and invalidateAll, so the root
 * maps back to this binding and a first rebind is scheduled.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

/**
 * Adds only the root reference mboundView0 and the mDirtyFlags word to what the parent holds.
 */
public class ActivitySummaryActivity3DBindingImpl extends ActivitySummaryActivity3DBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 holds the layout's root view, read back as
        // bindings[0] into mboundView0.
        sViewsWithIds.put(R.id.utec_loader_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.review_finalise, 5);
        sViewsWithIds.put(R.id.share_pdf, 6);
        sViewsWithIds.put(R.id.lvDownloadReport, 7);
        sViewsWithIds.put(R.id.download_summary, 8);
        sViewsWithIds.put(R.id.name_value, 9);
        sViewsWithIds.put(R.id.name_text, 10);
        sViewsWithIds.put(R.id.plot_details_card, 11);
        sViewsWithIds.put(R.id.plot_details_rl, 12);
        sViewsWithIds.put(R.id.plot_details, 13);
        sViewsWithIds.put(R.id.arrow_plot, 14);
        sViewsWithIds.put(R.id.expandable_layout1, 15);
        sViewsWithIds.put(R.id.plot_details_content, 16);
        sViewsWithIds.put(R.id.plot_shape, 17);
        sViewsWithIds.put(R.id.edit_plot_shape, 18);
        sViewsWithIds.put(R.id.plot_detail_images, 19);
        sViewsWithIds.put(R.id.plotRl, 20);
        sViewsWithIds.put(R.id.plot_details1, 21);
        sViewsWithIds.put(R.id.side_two_image, 22);
        sViewsWithIds.put(R.id.side_one_image, 23);
        sViewsWithIds.put(R.id.plot_image, 24);
        sViewsWithIds.put(R.id.side_three_image, 25);
        sViewsWithIds.put(R.id.side_four_image, 26);
        sViewsWithIds.put(R.id.side_one_linear, 27);
        sViewsWithIds.put(R.id.side_one, 28);
        sViewsWithIds.put(R.id.side_one_val, 29);
        sViewsWithIds.put(R.id.arrow_right, 30);
        sViewsWithIds.put(R.id.side_one_plot_text, 31);
        sViewsWithIds.put(R.id.side_two_linear, 32);
        sViewsWithIds.put(R.id.side_two, 33);
        sViewsWithIds.put(R.id.side_two_val, 34);
        sViewsWithIds.put(R.id.side_three_linear, 35);
        sViewsWithIds.put(R.id.side_three, 36);
        sViewsWithIds.put(R.id.side_three_val, 37);
        sViewsWithIds.put(R.id.side_four_linear, 38);
        sViewsWithIds.put(R.id.side_four, 39);
        sViewsWithIds.put(R.id.side_four_val, 40);
        sViewsWithIds.put(R.id.comp_direction, 41);
        sViewsWithIds.put(R.id.site_recycler, 42);
        sViewsWithIds.put(R.id.linear_layout, 43);
        sViewsWithIds.put(R.id.location_txt, 44);
        sViewsWithIds.put(R.id.location_val, 45);
        sViewsWithIds.put(R.id.linear_layout_two, 46);
        sViewsWithIds.put(R.id.plot_area_val, 47);
        sViewsWithIds.put(R.id.purpose_val, 48);
        sViewsWithIds.put(R.id.linear_layout_three, 49);
        sViewsWithIds.put(R.id.tv_plot_direction, 50);
        sViewsWithIds.put(R.id.edit_main_road, 51);
        sViewsWithIds.put(R.id.main_road_val, 52);
        sViewsWithIds.put(R.id.num_floors_txt, 53);
        sViewsWithIds.put(R.id.edit_num_floors, 54);
        sViewsWithIds.put(R.id.num_floors_val, 55);
        sViewsWithIds.put(R.id.home_details_card, 56);
        sViewsWithIds.put(R.id.home_details_rl, 57);
        sViewsWithIds.put(R.id.home_details, 58);
        sViewsWithIds.put(R.id.arrow_home, 59);
        sViewsWithIds.put(R.id.expandable_layout2, 60);
        sViewsWithIds.put(R.id.home_details_content, 61);
        sViewsWithIds.put(R.id.rough_images_txt, 62);
        sViewsWithIds.put(R.id.edit_rough_images, 63);
        sViewsWithIds.put(R.id.rough_images_recycler, 64);
        sViewsWithIds.put(R.id.line1, 65);
        sViewsWithIds.put(R.id.styleQuizCard, 66);
        sViewsWithIds.put(R.id.view_report, 67);
        sViewsWithIds.put(R.id.tvDownloadStyleQuizReport, 68);
        sViewsWithIds.put(R.id.line2, 69);
        sViewsWithIds.put(R.id.tvReferenceImageText, 70);
        sViewsWithIds.put(R.id.ivEditReferenceImage, 71);
        sViewsWithIds.put(R.id.rvReferenceImage, 72);
        sViewsWithIds.put(R.id.line3, 73);
        sViewsWithIds.put(R.id.tvOtherRequirementsText, 74);
        sViewsWithIds.put(R.id.ivEditOtherRequirements, 75);
        sViewsWithIds.put(R.id.rvOtherRequirements, 76);
        sViewsWithIds.put(R.id.lvOtherRequirementsThree, 77);
        sViewsWithIds.put(R.id.tvPlinthHeightVal, 78);
        sViewsWithIds.put(R.id.tvOverHeadTankVal, 79);
        sViewsWithIds.put(R.id.tvParkingDetailsText, 80);
        sViewsWithIds.put(R.id.layout_parking, 81);
        sViewsWithIds.put(R.id.carParkLayout, 82);
        sViewsWithIds.put(R.id.tvCarParkType, 83);
        sViewsWithIds.put(R.id.tvCarParkTypeVal, 84);
        sViewsWithIds.put(R.id.bikeParkLayout, 85);
        sViewsWithIds.put(R.id.bike_parking_type, 86);
        sViewsWithIds.put(R.id.txt_bike_parking_value, 87);
        sViewsWithIds.put(R.id.line4, 88);
        sViewsWithIds.put(R.id.tvColourPaletteText, 89);
        sViewsWithIds.put(R.id.ivEditColorPalette, 90);
        sViewsWithIds.put(R.id.lvColorPalette, 91);
        sViewsWithIds.put(R.id.cardPrimary, 92);
        sViewsWithIds.put(R.id.tvPrimaryColourVal, 93);
        sViewsWithIds.put(R.id.cardSecondary, 94);
        sViewsWithIds.put(R.id.tvSecondaryColourVal, 95);
        sViewsWithIds.put(R.id.line5, 96);
        sViewsWithIds.put(R.id.tvBudgetRequirements, 97);
        sViewsWithIds.put(R.id.ivEditBudgetRequirements, 98);
        sViewsWithIds.put(R.id.tvBudgetRequirementsVal, 99);
        sViewsWithIds.put(R.id.call_details_card, 100);
        sViewsWithIds.put(R.id.call_details_rl, 101);
        sViewsWithIds.put(R.id.str_call_details, 102);
        sViewsWithIds.put(R.id.arrow_call, 103);
        sViewsWithIds.put(R.id.expandable_layout3, 104);
        sViewsWithIds.put(R.id.date_of_call, 105);
        sViewsWithIds.put(R.id.date_val, 106);
        sViewsWithIds.put(R.id.time_of_call, 107);
        sViewsWithIds.put(R.id.time_val, 108);
        sViewsWithIds.put(R.id.edit_date_time, 109);
        // The highest slot, 110, is why the constructor asks mapBindings for an array of 111
        // entries; a new id placed at slot 111 needs that count raised to 112, or its index falls
        // outside the array.
        sViewsWithIds.put(R.id.continue_button, 110);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry point: mapBindings fills a 111-slot array from root using sViewsWithIds, with
     * null for the include table, and the private constructor then unpacks it.
     */
    public ActivitySummaryActivity3DBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 111, null, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands every slot except 0 to the parent; slot 0 is kept here
     * as mboundView0.
     */
    private ActivitySummaryActivity3DBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are tracked. Casts follow the
        // parent's parameter order, not slot order: the first argument is bindings[103] because
        // arrow_call was registered at slot 103 and arrowCall is the parent's first view
        // parameter. A view whose class does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[103]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[82]
            , (androidx.cardview.widget.CardView) bindings[92]
            , (androidx.cardview.widget.CardView) bindings[94]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.widget.Button) bindings[110]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[63]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[15]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[60]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[104]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.LinearLayout) bindings[81]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[88]
            , (android.view.View) bindings[96]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.TextView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[102]
            , (androidx.cardview.widget.CardView) bindings[66]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[87]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[1]
            , (android.widget.TextView) bindings[67]
            );
        // The root is read as a RelativeLayout; if the layout's root element is another class this
        // cast fails during construction.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain view tag, which the data binding library sets during inflation
        // to mark the layout; setRootTag below attaches this binding separately.
        this.mboundView0.setTag(null);
        // Associates this binding with root so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; until this line mDirtyFlags
        // still holds the all-ones value its field initializer set right after super returned.
        invalidateAll();
    }

    /**
     * Nothing is bound, so a rebind only clears mDirtyFlags; after it hasPendingBindings returns
     * false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x1 rather than OR-ing into them; e.g. from the initial
                // all-ones value the word becomes 1, and after executeBindings it becomes 0.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock on this is not held while the
        // rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads mDirtyFlags under the same lock as invalidateAll and executeBindings: true
            // from construction until the first executeBindings, then false until the next
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing; the result is true for every variableId and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 no observable is registered, and every call returns false, so
     * no field change marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
