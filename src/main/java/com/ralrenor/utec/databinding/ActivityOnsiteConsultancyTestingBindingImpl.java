/*
 * Binds the onsite consultancy testing screen. Its view tree is resolved once into 20 fixed slots,
 * and each slot is cast into the typed field the parent class expects. Two included layouts, a
 * toolbar and a mandatory page site section, are wired in as child bindings. The binding declares
 * no variables of its own, so its dirty flags only decide when the children run; invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass the call on to both
 * children.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityOnsiteConsultancyTestingBindingImpl extends ActivityOnsiteConsultancyTestingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, so the binding counts as dirty until the first executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Slot 0 is the root and slot 1 is a tagged LinearLayout. The two setIncludes calls put
        // the new_tool_bar binding found under slot 0 into slot 2, and the mandatory_page_site
        // binding found under slot 1 into slot 3.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{2}, new int[]{R.layout.new_tool_bar});
        includes.setIncludes(1, new String[]{"mandatory_page_site"}, new int[]{3}, new int[]{R.layout.mandatory_page_site});
        // Slots 4 to 19 are found by layout id; for example, R.id.continue_button lands in slot
        // 19, which the private constructor casts to Button.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.utec_loader_view, 4);
        viewIds.put(R.id.address_recycler_view, 5);
        viewIds.put(R.id.residential_plot_update, 6);
        viewIds.put(R.id.linear_info, 7);
        viewIds.put(R.id.update_loc, 8);
        viewIds.put(R.id.description_text, 9);
        viewIds.put(R.id.residential_address_demo, 10);
        viewIds.put(R.id.yes_residential_button, 11);
        viewIds.put(R.id.no_residential_button, 12);
        viewIds.put(R.id.address_container, 13);
        viewIds.put(R.id.update_address_popup, 14);
        viewIds.put(R.id.update_address_popup_title, 15);
        viewIds.put(R.id.update_address_popup_subtitle, 16);
        viewIds.put(R.id.update_address_button, 17);
        viewIds.put(R.id.recycler_view, 18);
        viewIds.put(R.id.continue_button, 19);
    }

    public ActivityOnsiteConsultancyTestingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIds));
    }

    private ActivityOnsiteConsultancyTestingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. The casts must follow the parent constructor's parameter
        // order, so adding or moving a view means changing the tables above and this list
        // together.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[13]
                , (RecyclerView) bindings[5]
                , (Button) bindings[19]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[12]
                , (RecyclerView) bindings[18]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[6]
                , (MandatoryPageSiteBinding) bindings[3]
                , (NewToolBarBinding) bindings[2]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (UtecLoaderView) bindings[4]
                , (TextView) bindings[11]
        );
        // Clears the tags that marked these views for mapBindings once they are held in fields.
        this.infoLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the children as contained routes their rebind requests through this binding;
        // it has to come before invalidateAll, which reaches into both children.
        if (this.siteDetailsBinding != null) {
            setContainedBinding(this.siteDetailsBinding);
        }
        if (this.toolBar != null) {
            setContainedBinding(this.toolBar);
        }
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags before the children run means an invalidation that arrives
            // meanwhile marks this binding dirty again instead of being lost.
            this.dirtyFlags = 0l;
        }
        // run the included layouts' own bindings
        executeBindingsOn(this.toolBar);
        executeBindingsOn(this.siteDetailsBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own flags are clear.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        if (this.siteDetailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.toolBar.invalidateAll();
        this.siteDetailsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
        this.siteDetailsBinding.setLifecycleOwner(lifecycleOwner);
    }
}
