/*
 * Opens the details popup for one add-on when its row is tapped, passing the adapter's context and
 * image base path together with the add-on's image name, title and description to the shared
 * helper.
 */
package com.ralrenor.utec.bundling.addon.adapter;

import android.content.Context;
import android.view.View;

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.bundling.addon.request_models.AddOn;

public final class AddOnInfoClickListener implements View.OnClickListener {
    public final BundlingAddOnsListAdapter adapter;
    public final AddOn data;

    @Override
    public final void onClick(View view) {
        HelperDataBundle.Companion companion = HelperDataBundle.Companion;
        Context context = this.adapter.context;
        String s3BasePath = this.adapter.s3BasePath;
        String imageName = this.data.imageName;
        String name = this.data.name;
        // empty name or description is shown as an empty string
        String title = (name == null || name.length() == 0) ? "" : this.data.name;
        // A null description, like a null name, also becomes an empty string rather than being
        // passed on.
        String description = this.data.description;
        companion.showAddonDetailsPopup(context, s3BasePath, imageName, title,
                (description == null || description.length() == 0) ? "" : this.data.description);
    }

    public AddOnInfoClickListener(BundlingAddOnsListAdapter adapter, AddOn data) {
        this.adapter = adapter;
        this.data = data;
    }
}
