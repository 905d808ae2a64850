/*
 * Concrete binding for the same layout. A static table gives each view ID a slot. The public
 * constructor has ViewDataBinding.mapBindings fill a 43-slot array from the inflated tree, and the
 * private constructor casts those slots into the superclass constructor. The layout has no
 * variables or observed fields, so the only binding state is the dirtyFlags word. invalidateAll()
 * sets it and schedules a rebind, executeBindings() only clears it, and hasPendingBindings() reads
 * it, each under the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class ActivityTwodInitiateRefundBindingImpl extends ActivityTwodInitiateRefundBinding  {

    /**
     * Maps view IDs to array slots 1 through 42, with slot 0 left for the root, so the 43 passed
     * to mapBindings is the highest slot plus one. A new view needs an unused slot here, a larger
     * count and a matching cast in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_image, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.feedback_relative, 4);
        sViewsWithIds.put(R.id.plan_title_editText, 5);
        sViewsWithIds.put(R.id.name_of_plan_text, 6);
        sViewsWithIds.put(R.id.promocode_cardview, 7);
        sViewsWithIds.put(R.id.discount_img, 8);
        sViewsWithIds.put(R.id.promocode_text, 9);
        sViewsWithIds.put(R.id.net_amount_text, 10);
        sViewsWithIds.put(R.id.discount_applied_linear, 11);
        sViewsWithIds.put(R.id.discount, 12);
        sViewsWithIds.put(R.id.discount_perc_text, 13);
        sViewsWithIds.put(R.id.discount_applied_text, 14);
        sViewsWithIds.put(R.id.disc_view_line_text, 15);
        sViewsWithIds.put(R.id.tax_info, 16);
        sViewsWithIds.put(R.id.taxes_text, 17);
        sViewsWithIds.put(R.id.tv_payable_text, 18);
        sViewsWithIds.put(R.id.amount_payable_text, 19);
        sViewsWithIds.put(R.id.layout_summary_paid, 20);
        sViewsWithIds.put(R.id.amount_paid_text, 21);
        sViewsWithIds.put(R.id.layout_to_be_paid, 22);
        sViewsWithIds.put(R.id.amount_to_be_paid, 23);
        sViewsWithIds.put(R.id.service_not_valid_text, 24);
        sViewsWithIds.put(R.id.next_steps_rl, 25);
        sViewsWithIds.put(R.id.next_text, 26);
        sViewsWithIds.put(R.id.read_tnc, 27);
        sViewsWithIds.put(R.id.tnc, 28);
        sViewsWithIds.put(R.id.step_1, 29);
        sViewsWithIds.put(R.id.raise_service, 30);
        sViewsWithIds.put(R.id.view_1, 31);
        sViewsWithIds.put(R.id.step_2, 32);
        sViewsWithIds.put(R.id.utec_team_call, 33);
        sViewsWithIds.put(R.id.view_2, 34);
        sViewsWithIds.put(R.id.step_3, 35);
        sViewsWithIds.put(R.id.pay_amount, 36);
        sViewsWithIds.put(R.id.make_payment, 37);
        sViewsWithIds.put(R.id.view_blur, 38);
        sViewsWithIds.put(R.id.utec_loader_layout, 39);
        sViewsWithIds.put(R.id.utec_loader, 40);
        sViewsWithIds.put(R.id.loading, 41);
        sViewsWithIds.put(R.id.utec_loader_view, 42);
    }
    /**
     * Root RelativeLayout, taken from slot 0 of the mapped array.
     */
    public final android.widget.RelativeLayout rootLayout;

    public ActivityTwodInitiateRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No included layouts are declared for this layout, so null is passed for the includes
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    private ActivityTwodInitiateRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing in the layout is observed. Each cast reads the slot
        // its view's ID got above: bindings[21] is amount_paid_text and bindings[37] is
        // make_payment. If a cast doesn't match the view's real class, construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[41]
            , (android.widget.Button) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain view tag. The binding itself goes under the library's
        // dataBinding tag key on the next line, and DataBindingUtil.getBinding(root) looks it up
        // there.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers run as soon as super returns, so dirtyFlags is already all ones here.
        // This call lowers it to 0x1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the flags. After this,
            // hasPendingBindings() returns false until the next invalidateAll().
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll() and executeBindings() use to
        // write it.
        synchronized(this) {
            // Check if there are any pending bindings with dirty flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings() only tests for nonzero, so 0x1 is enough to keep the binding
            // pending until executeBindings() runs.
            dirtyFlags = 0x1L;
        }
        // Called outside the synchronized block; it leaves the scheduling of the actual
        // executeBindings() call to ViewDataBinding.
        requestRebind();
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() or invalidateAll() changes the flags.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
