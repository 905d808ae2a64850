/*
 * Ties an inflated activity_summary_twod view tree to typed fields. A static table gives each view
 * id a slot; the public constructor has mapBindings walk the tree and fill a 122-element array,
 * and the private constructor casts the slots into the superclass and keeps slot 0 as the root.
 * With no expressions to evaluate, executeBindings() only clears mDirtyFlags, invalidateAll() sets
 * them and calls requestRebind(), and hasPendingBindings() reads them, each under the binding's
 * own lock. The constructor ends with invalidateAll(), so a new binding reports pending work until
 * its first executeBindings().
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

/**
 * Binding for the 2D summary screen: a root RelativeLayout plus 121 views looked up by id, with no
 * included layouts and no observed variables.
 */
public class ActivitySummaryTwodBindingImpl extends ActivitySummaryTwodBinding  {

    /**
     * Maps each layout id to its slot in the bindings array that mapBindings fills. The numbers
     * must run from 1 to 121 with no gaps or repeats, because the constructor reads every slot
     * from 1 to 121 and casts it to a fixed type.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The static block runs once when the class loads, before any constructor, so the table is
        // complete whenever mapBindings reads it. Slot 0 has no entry here because the constructor
        // reads it as the root view.
        sViewsWithIds = new SparseIntArray();
        // utec_loader_view takes slot 1 but is the last argument in the super(...) call, so a
        // changed slot number must be traced to its cast by number, not by position.
        sViewsWithIds.put(R.id.utec_loader_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.review_finalise, 5);
        sViewsWithIds.put(R.id.share_pdf, 6);
        sViewsWithIds.put(R.id.download_summary, 7);
        // Slot 8 is cast to EditText, so the view with this id must be an EditText or a subclass,
        // or construction throws ClassCastException.
        sViewsWithIds.put(R.id.name_value, 8);
        sViewsWithIds.put(R.id.name_text, 9);
        sViewsWithIds.put(R.id.plot_details_card, 10);
        sViewsWithIds.put(R.id.plot_details_rl, 11);
        sViewsWithIds.put(R.id.plot_details, 12);
        sViewsWithIds.put(R.id.arrow_plot, 13);
        // expandable_layout1, expandable_layout2 and expandable_layout3 sit in slots 14, 66 and
        // 104 and are cast to ExpandableLayout, so each must be that library view in the layout.
        sViewsWithIds.put(R.id.expandable_layout1, 14);
        sViewsWithIds.put(R.id.plot_details_content, 15);
        sViewsWithIds.put(R.id.plot_shape, 16);
        sViewsWithIds.put(R.id.edit_plot_shape, 17);
        sViewsWithIds.put(R.id.plot_detail_images, 18);
        // Slot 19 is the only one cast to ConstraintLayout; changing that view's type in the
        // layout breaks construction.
        sViewsWithIds.put(R.id.plot_rl, 19);
        sViewsWithIds.put(R.id.side_2_linear, 20);
        sViewsWithIds.put(R.id.side_two_image, 21);
        sViewsWithIds.put(R.id.side_two_val, 22);
        sViewsWithIds.put(R.id.side_2_image, 23);
        sViewsWithIds.put(R.id.side_1_image, 24);
        sViewsWithIds.put(R.id.side_one_linear, 25);
        sViewsWithIds.put(R.id.side_one_image, 26);
        sViewsWithIds.put(R.id.side_one_val, 27);
        sViewsWithIds.put(R.id.arrow_right, 28);
        sViewsWithIds.put(R.id.side_one_plot_text, 29);
        sViewsWithIds.put(R.id.plot_image, 30);
        sViewsWithIds.put(R.id.tvSideOneLine, 31);
        sViewsWithIds.put(R.id.imgSideOneLine, 32);
        sViewsWithIds.put(R.id.tvSideTwoLine, 33);
        sViewsWithIds.put(R.id.imgSideTwoLine, 34);
        sViewsWithIds.put(R.id.tvSideThreeLine, 35);
        sViewsWithIds.put(R.id.imgSideThreeLine, 36);
        sViewsWithIds.put(R.id.tvSideFourLine, 37);
        sViewsWithIds.put(R.id.imgSideFourLine, 38);
        sViewsWithIds.put(R.id.constructible_image, 39);
        sViewsWithIds.put(R.id.constructible_area, 40);
        sViewsWithIds.put(R.id.side_3_image, 41);
        sViewsWithIds.put(R.id.side_three_image, 42);
        sViewsWithIds.put(R.id.side_three_val, 43);
        sViewsWithIds.put(R.id.side_4_image, 44);
        sViewsWithIds.put(R.id.side_four_image, 45);
        sViewsWithIds.put(R.id.side_four_val, 46);
        // comp_direction (47) and arrow_right (28) are cast to AppCompatImageView rather than
        // ImageView.
        sViewsWithIds.put(R.id.comp_direction, 47);
        // site_recycler (48) and rough_images_recycler (84) are the two slots cast to
        // RecyclerView.
        sViewsWithIds.put(R.id.site_recycler, 48);
        sViewsWithIds.put(R.id.linear_layout, 49);
        sViewsWithIds.put(R.id.location_txt, 50);
        sViewsWithIds.put(R.id.location_val, 51);
        sViewsWithIds.put(R.id.linear_layout_two, 52);
        sViewsWithIds.put(R.id.plot_area_val, 53);
        sViewsWithIds.put(R.id.purpose_val, 54);
        sViewsWithIds.put(R.id.linear_layout_three, 55);
        sViewsWithIds.put(R.id.tv_plot_direction, 56);
        sViewsWithIds.put(R.id.edit_main_road, 57);
        sViewsWithIds.put(R.id.main_road_val, 58);
        sViewsWithIds.put(R.id.num_floors_txt, 59);
        sViewsWithIds.put(R.id.edit_num_floors, 60);
        sViewsWithIds.put(R.id.num_floors_val, 61);
        sViewsWithIds.put(R.id.home_details_card, 62);
        sViewsWithIds.put(R.id.home_details_rl, 63);
        sViewsWithIds.put(R.id.home_details, 64);
        sViewsWithIds.put(R.id.arrow_home, 65);
        sViewsWithIds.put(R.id.expandable_layout2, 66);
        sViewsWithIds.put(R.id.home_details_content, 67);
        sViewsWithIds.put(R.id.family_details_txt, 68);
        sViewsWithIds.put(R.id.edit_family_details, 69);
        sViewsWithIds.put(R.id.family_linear, 70);
        // The family rows pair a label slot with a value slot: babies (71) with babies_val (72),
        // and so on up to total_family (79) with total_value (80). Only the value views are kept
        // as superclass fields.
        sViewsWithIds.put(R.id.babies, 71);
        sViewsWithIds.put(R.id.babies_val, 72);
        sViewsWithIds.put(R.id.children, 73);
        sViewsWithIds.put(R.id.children_val, 74);
        sViewsWithIds.put(R.id.adults, 75);
        sViewsWithIds.put(R.id.adults_val, 76);
        sViewsWithIds.put(R.id.other_adults, 77);
        sViewsWithIds.put(R.id.other_adults_val, 78);
        sViewsWithIds.put(R.id.total_family, 79);
        sViewsWithIds.put(R.id.total_value, 80);
        sViewsWithIds.put(R.id.layout_senior_friendly, 81);
        sViewsWithIds.put(R.id.rough_images_txt, 82);
        sViewsWithIds.put(R.id.edit_rough_images, 83);
        sViewsWithIds.put(R.id.rough_images_recycler, 84);
        // line1 (85) and line2 (96) are cast only to View, so any view type works for them.
        sViewsWithIds.put(R.id.line1, 85);
        sViewsWithIds.put(R.id.room_details, 86);
        sViewsWithIds.put(R.id.edit_room_details, 87);
        // tab_layout (88) and view_pager (89) are cast to CustomTabLayout and ViewPager and kept
        // as superclass fields.
        sViewsWithIds.put(R.id.tab_layout, 88);
        sViewsWithIds.put(R.id.view_pager, 89);
        sViewsWithIds.put(R.id.vaastu_requirements, 90);
        sViewsWithIds.put(R.id.edit_vaastu_requirements, 91);
        sViewsWithIds.put(R.id.text_vaastu_comp, 92);
        sViewsWithIds.put(R.id.vaastu_requirements_level, 93);
        sViewsWithIds.put(R.id.vaastu_additional_consideration_title, 94);
        sViewsWithIds.put(R.id.vaastu_additional_consideration_content, 95);
        sViewsWithIds.put(R.id.line2, 96);
        sViewsWithIds.put(R.id.budget_requirements, 97);
        sViewsWithIds.put(R.id.edit_budget_requirements, 98);
        sViewsWithIds.put(R.id.budget_requirements_val, 99);
        // call_details_card (100) is cast to LinearLayout, as are the other cards:
        // plot_details_card (10), home_details_card (62), apply_promocode_card (118) and
        // compass_card (121).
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
        // continue_button (110) is the only slot cast to Button.
        sViewsWithIds.put(R.id.continue_button, 110);
        sViewsWithIds.put(R.id.edit_call_details, 111);
        sViewsWithIds.put(R.id.edit_plot_images, 112);
        sViewsWithIds.put(R.id.edit_plot_dimension, 113);
        sViewsWithIds.put(R.id.edit_plot_entrance, 114);
        sViewsWithIds.put(R.id.arrow_family_details, 115);
        sViewsWithIds.put(R.id.edit_minimum_setback, 116);
        sViewsWithIds.put(R.id.edit_purpose, 117);
        sViewsWithIds.put(R.id.apply_promocode_card, 118);
        sViewsWithIds.put(R.id.edit_home_details, 119);
        // A new id would take slot 122, and the size passed to mapBindings would then have to
        // become 123.
        sViewsWithIds.put(R.id.btn_call_details, 120);
        // 121 is the highest slot, so the array size passed to mapBindings is 122.
        sViewsWithIds.put(R.id.compass_card, 121);
    }
    /**
     * Starts with every bit set so nothing counts as clean before construction ends; the
     * constructor's call to invalidateAll() then replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;
    /**
     * Holds the root RelativeLayout from slot 0, which is not among the views handed to the
     * superclass.
     */
    public final RelativeLayout mboundView0;

    /**
     * The bindings array built here lives only for the constructor call; afterwards the views stay
     * reachable through the superclass fields and mboundView0.
     */
    public ActivitySummaryTwodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 122 matches the highest slot plus one. The include table is null because this layout has
        // none, unlike ActivitySummaryBindingImpl, which passes sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 122, null, sViewsWithIds));
    }
    /**
     * This constructor exists so mapBindings can run inside this(...) ahead of super(...), since
     * Java allows no statement before a constructor call.
     */
    private ActivitySummaryTwodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. Arguments follow the
        // superclass's parameter order rather than slot order: bindings[75] and bindings[76]
        // (adults, adults_val) come first, and the loader view from slot 1 comes last. Each cast
        // must match both the view in the layout and the parameter's type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.LinearLayout) bindings[118]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[99]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.LinearLayout) bindings[121]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.Button) bindings[110]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[116]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[113]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.ImageView) bindings[112]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[117]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[91]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[14]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[66]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[104]
            , (android.widget.TextView) bindings[68]
            , (android.widget.LinearLayout) bindings[70]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[64]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[81]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[96]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[86]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.TextView) bindings[102]
            , (com.ralrenor.utec.views.CustomTabLayout) bindings[88]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[1]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[93]
            , (androidx.viewpager.widget.ViewPager) bindings[89]
            );
        // Slot 0 must be a RelativeLayout; if the layout's root changes type, this cast throws.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already placed the root, so its plain tag is cleared here; the keyed tag
        // set next is separate and unaffected.
        this.mboundView0.setTag(null);
        // Keyed by the library's dataBinding id, so DataBindingUtil.getBinding(root) returns this
        // binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so requestRebind() schedules the first executeBindings() only after every
        // field has been assigned.
        invalidateAll();
    }

    /**
     * With no expressions or included bindings to run, resetting the flags is all the work, and
     * hasPendingBindings() returns false afterwards until the next invalidateAll().
     */
    @Override
    public void executeBindings() {
        // The lock is this binding object, shared with invalidateAll() and hasPendingBindings(),
        // so a write to the 64-bit flag from another thread is never seen half done.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that executeBindings() and invalidateAll() use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only this binding's own flags matter: unlike ActivitySummaryBindingImpl, there is no
        // included binding whose pending work must also be checked.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings() return true.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind() schedules executeBindings() instead
        // of running it at once.
        requestRebind();
    }

}
