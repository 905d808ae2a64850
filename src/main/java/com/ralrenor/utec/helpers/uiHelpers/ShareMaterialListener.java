package com.ralrenor.utec.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;
import com.ralrenor.utec.models.Material;

/**
 * Builds the material share text locally from a template with placeholders for two descriptions,
 * the name, and the link.
 */
public final class ShareMaterialListener implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final Material material;

    public ShareMaterialListener(ShareHelper shareHelper, Activity activity, Material material) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.material = material;
    }

    @Override
    public final void onLinkReady(Boolean bool, Uri uri, Uri uri2) {
        this.shareHelper.dismissProgressDialog();
        // Nothing is shared unless generation succeeded and the primary link is non-null.
        if (bool && uri != null) {
            String description1 = this.activity.getResources().getString(R.string.share_know_description_1);
            String description2 = this.activity.getResources().getString(R.string.share_material_description_2);
            // Fill the share template; the link placeholder is substituted by the helper call below
            String template = "__DESCRIPTION_1__ __NAME__ __DESCRIPTION_2__\n\n__LINK__".replace("__DESCRIPTION_1__", description1);
            // An empty or null material name removes its placeholder from the text. The
            // placeholders are swapped in order: first description, then name, then second
            // description, with the link last.
            com.android.tools.r8.AppHelpers.shareReplacedUri(uri,
                    (!TextUtils.isEmpty(this.material.getName()) ? template.replace("__NAME__", this.material.getName()) : template.replace("__NAME__", ""))
                            .replace("__DESCRIPTION_2__", description2), "__LINK__", this.shareHelper, this.activity);
        } else {
            // Any link failure shows the common default error message.
            com.android.tools.r8.AppHelpers.showActivityToast(this.activity, R.string.common_default_error_message, this.activity);
        }
    }
}
