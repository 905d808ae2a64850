/*
 * When the search view closes, sets SearchMaterialActivity's isEmptyVisible flag and returns
 * false, so the search view still performs its default close handling.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.SearchView;

public final class MaterialSearchCloseListener implements SearchView.OnCloseListener {
    public final SearchMaterialActivity activity;

    @Override
    public final boolean onClose() {
        activity.isEmptyVisible = true;
        return false;
    }

    public MaterialSearchCloseListener(final SearchMaterialActivity activity) {
        this.activity = activity;
    }
}
