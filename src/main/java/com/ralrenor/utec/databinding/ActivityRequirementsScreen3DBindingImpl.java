/*
 * Builds the requirements screen's binding from its root view and tracks whether a rebind is
 * pending. mapBindings fills a 52-slot array: slots 10 to 51 come from the id table, slots 1 to 9
 * hold the nine row containers that have no id entry, and slot 0 is the root. The private
 * constructor casts those slots into the base constructor's positional arguments, clears the row
 * and root tags, stores this binding on the root and marks everything dirty. No data is bound, so
 * a rebind only resets dirtyFlags.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityRequirementsScreen3DBindingImpl extends ActivityRequirementsScreen3DBinding {

    /**
     * Id table for slots 10 to 51. Slots 1 to 9 have no entry because mapBindings locates those
     * nine rows through their layout tags rather than by id.
     */
    @Nullable
    
    public static final SparseIntArray viewIdMap;
    /**
     * Every bit starts set, so the binding counts as dirty until executeBindings() runs.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    static {
        viewIdMap = new SparseIntArray();
        // Divider ids take slots 10 to 18 in the same item order as the rows in slots 1 to 9, so
        // row N pairs with divider N + 9; for example, site diagram is row 1 and divider 10.
        viewIdMap.put(R.id.line_site_diagram, 10);
        viewIdMap.put(R.id.line_plot_entrance_direction, 11);
        viewIdMap.put(R.id.line_site_surrounding, 12);
        viewIdMap.put(R.id.line_floors, 13);
        viewIdMap.put(R.id.line_style_quiz, 14);
        viewIdMap.put(R.id.line_reference_image, 15);
        viewIdMap.put(R.id.line_other_requirements, 16);
        viewIdMap.put(R.id.line_color_palette, 17);
        viewIdMap.put(R.id.line_budget, 18);
        viewIdMap.put(R.id.header, 19);
        viewIdMap.put(R.id.back_button, 20);
        viewIdMap.put(R.id.title, 21);
        viewIdMap.put(R.id.call_button, 22);
        viewIdMap.put(R.id.scroll_view, 23);
        viewIdMap.put(R.id.layout_plan_card, 24);
        viewIdMap.put(R.id.layout_plan, 25);
        viewIdMap.put(R.id.layout_plot_dimensions, 26);
        viewIdMap.put(R.id.radio_plot_dimension, 27);
        viewIdMap.put(R.id.text_plot_dimension, 28);
        viewIdMap.put(R.id.radio_site_diagram, 29);
        viewIdMap.put(R.id.text_site_diagram, 30);
        viewIdMap.put(R.id.radio_plot_entrance_direction, 31);
        viewIdMap.put(R.id.text_plot_entrance_direction, 32);
        viewIdMap.put(R.id.radio_site_surrounding, 33);
        viewIdMap.put(R.id.text_site_surrounding, 34);
        viewIdMap.put(R.id.radio_floors, 35);
        viewIdMap.put(R.id.text_floors, 36);
        viewIdMap.put(R.id.layout_layout_plan, 37);
        viewIdMap.put(R.id.radio_layout_plan, 38);
        viewIdMap.put(R.id.text_layout_plan, 39);
        viewIdMap.put(R.id.radio_style_quiz, 40);
        viewIdMap.put(R.id.text_style_quiz, 41);
        viewIdMap.put(R.id.radio_reference_image, 42);
        viewIdMap.put(R.id.text_reference_image, 43);
        viewIdMap.put(R.id.radio_other_requirements, 44);
        viewIdMap.put(R.id.text_other_requirements, 45);
        viewIdMap.put(R.id.radio_color_palette, 46);
        viewIdMap.put(R.id.text_color_palette, 47);
        viewIdMap.put(R.id.radio_budget, 48);
        viewIdMap.put(R.id.text_budget, 49);
        viewIdMap.put(R.id.next_button, 50);
        viewIdMap.put(R.id.utec_loader_view, 51);
    }

    public ActivityRequirementsScreen3DBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 slots are the highest index, 51 for the loader view, plus one. The array must exist
        // before super(...), hence the inline call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, null, viewIdMap));
    }
    @SuppressWarnings("unchecked")
    private ActivityRequirementsScreen3DBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's declared order, not slot order: the first is
        // slot 20 (back_button) and the fourth is slot 9 (layoutBudget). If the layout gives a
        // view another class, its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[20]
            , (ImageView) bindings[22]
            , (Toolbar) bindings[19]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[25]
            , (CardView) bindings[24]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (View) bindings[18]
            , (View) bindings[17]
            , (View) bindings[13]
            , (View) bindings[16]
            , (View) bindings[11]
            , (View) bindings[15]
            , (View) bindings[10]
            , (View) bindings[12]
            , (View) bindings[14]
            , (Button) bindings[50]
            , (TextView) bindings[48]
            , (TextView) bindings[46]
            , (TextView) bindings[35]
            , (TextView) bindings[38]
            , (TextView) bindings[44]
            , (TextView) bindings[27]
            , (TextView) bindings[31]
            , (TextView) bindings[42]
            , (TextView) bindings[29]
            , (TextView) bindings[33]
            , (TextView) bindings[40]
            , (ScrollView) bindings[23]
            , (TextView) bindings[49]
            , (TextView) bindings[47]
            , (TextView) bindings[36]
            , (TextView) bindings[39]
            , (TextView) bindings[45]
            , (TextView) bindings[28]
            , (TextView) bindings[32]
            , (TextView) bindings[43]
            , (TextView) bindings[30]
            , (TextView) bindings[34]
            , (TextView) bindings[41]
            , (TextView) bindings[21]
            , (UtecLoaderView) bindings[51]
            );
        // Clears the tags by which mapBindings located the nine rows in slots 1 to 9. This must
        // come after super(...), because that call is where these fields are assigned.
        this.layoutBudget.setTag(null);
        this.layoutColorPalette.setTag(null);
        this.layoutFloors.setTag(null);
        this.layoutOtherRequirements.setTag(null);
        this.layoutPlotEntranceDirection.setTag(null);
        this.layoutReferenceImage.setTag(null);
        this.layoutSiteDiagram.setTag(null);
        this.layoutSiteSurrounding.setTag(null);
        this.layoutStyleQuiz.setTag(null);
        // The root sits in slot 0; its tag is cleared like the rows' tags, and setRootTag then
        // attaches this binding to it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests a rebind; hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so a rebind only resets the flags, under the same lock that
        // hasPendingBindings and invalidateAll take.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
