/*
 * Handles a tap on an add-on category. It marks that category as the only checked one and redraws
 * the category list. It then replaces the contents of the add-on list with the entries that
 * addonsByCategory maps to the category's name, and redraws the add-on adapter. The lists and map
 * are held by reference, so these changes reach whoever passed them in.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.view.View;

import com.ralrenor.utec.activities.landing_pages.adapter.AddonsAdapter;
import com.ralrenor.utec.activities.landing_pages.modals.AddonsCategoryCheck;
import com.ralrenor.utec.listeners.ClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class AddonsCategoryClickListener implements ClickListener {
    public final ArrayList categories;
    public final AddonsHolder holder;
    public final ArrayList addons;
    public final HashMap addonsByCategory;
    public final AddonsAdapter addonsAdapter;

    public AddonsCategoryClickListener(ArrayList categories, AddonsHolder addonsHolder, ArrayList addons, HashMap addonsByCategory, AddonsAdapter addonsAdapter) {
        this.categories = categories;
        this.holder = addonsHolder;
        this.addons = addons;
        this.addonsByCategory = addonsByCategory;
        this.addonsAdapter = addonsAdapter;
    }

    @Override // com.ralrenor.utec.listeners.ClickListener
    public final void onItemClick(View view, int position, int extra) {
        int ignored = AddonsHolder.DEFAULT_POSITION;
        // Only the clicked category stays checked.
        int size = this.categories.size();
        // position must be a valid index into categories, because it is read again after the loop
        // to pick the category name.
        for (int i = 0; i < size; i++) {
            if (i == position) {
                ((AddonsCategoryCheck) this.categories.get(position)).setCheck(true);
            } else {
                ((AddonsCategoryCheck) this.categories.get(i)).setCheck(false);
            }
        }
        // The category list is redrawn so the new check states show.
        this.holder.binding.addonsCategoriesRecycle.getAdapter().notifyDataSetChanged();
        this.addons.clear();
        // The map needs an entry for every category name: a missing one gives null, and
        // ArrayList.addAll throws NullPointerException on it after the list has already been
        // cleared.
        this.addons.addAll((Collection) this.addonsByCategory.get(((AddonsCategoryCheck) this.categories.get(position)).getAddOnsCategoryName()));
        this.addonsAdapter.notifyDataSetChanged();
    }
}
