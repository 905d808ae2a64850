package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralrenor.utec.activities.DesignElementDetailActivity;
import com.ralrenor.utec.activities.StyleSearchImageActivity;
import com.ralrenor.utec.models.DesignElement;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Opens the detail screen for a design element in the plans and elevation list. It passes the
 * whole element list and the tapped position along with it.
 */
public final class PlansElevationDesignElementClickListener implements View.OnClickListener {
    public final PlansElevationViewAdapter adapter;
    public final DesignElement designElement;
    public final int position;

    public PlansElevationDesignElementClickListener(PlansElevationViewAdapter plansElevationViewAdapter, DesignElement designElement, int i) {
        this.adapter = plansElevationViewAdapter;
        this.designElement = designElement;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PlansElevationViewAdapter plansElevationViewAdapter = this.adapter;
        DesignElement designElement = this.designElement;
        int i = this.position;
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("Design Element", designElement.getName());
            Intent intent = new Intent(plansElevationViewAdapter.context, DesignElementDetailActivity.class);
            String str = "";
            // A name is taken only from a non-empty path that contains "jcr:content". Any other
            // path leaves the name as "".
            if (!(TextUtils.isEmpty(designElement.getResourcePath()) || (designElement.getResourcePath() != null && !designElement.getResourcePath().contains("jcr:content")))) {
                String resourcePath = designElement.getResourcePath();
                // Cuts at the first colon, then drops the last segment, then keeps the segment
                // before it. For example, "/a/b/name/jcr:content" becomes "/a/b/name/jcr", then
                // "/a/b/name", then "name".
                resourcePath = resourcePath.substring(0, resourcePath.indexOf(":"));
                resourcePath = resourcePath.substring(0, resourcePath.lastIndexOf("/"));
                str = resourcePath.substring(resourcePath.lastIndexOf("/") + 1);
            }
            intent.putExtra("DESIGN_ELEMENT_NAME", str);
            intent.putExtra("DESIGN_ELEMENT_RESOURCE_PATH", designElement.getResourcePath());
            intent.putExtra("POSITION", i);
            Bundle bundle = new Bundle();
            // The list is cast to Serializable, so the adapter must hold a serializable list
            // implementation.
            bundle.putSerializable("ARRAYLIST", (Serializable) plansElevationViewAdapter.elements);
            intent.putExtra("BUNDLE", bundle);
            if (plansElevationViewAdapter.clickable) {
                if (!TextUtils.isEmpty(designElement.getResourcePath()) && designElement.getResourcePath().contains("elevation")) {
                    intent.putExtra("styleName", "elevation");
                } else {
                    intent.putExtra("styleName", "Elevations");
                }
            } else {
                // The adapter's context must be a StyleSearchImageActivity here. Any other context
                // throws, and the catch below logs it, so nothing opens.
                intent.putExtra("styleName", ((StyleSearchImageActivity) plansElevationViewAdapter.context).styleName);
            }
            plansElevationViewAdapter.context.startActivity(intent);
        } catch (Exception e) {
            Log.e("PlansElevationClick", "Could not open design element detail", e);
        }
    }
}
