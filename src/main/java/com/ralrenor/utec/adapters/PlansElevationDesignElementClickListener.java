/*
 * Opens DesignElementDetailActivity for one design element shown by PlansElevationViewAdapter. It
 * derives a short element name from the resource path and passes the path, the position and the
 * adapter's whole element list in a Bundle. It picks the styleName extra by the adapter's
 * clickable flag. Any exception while building or starting the intent is caught and logged, so a
 * click either opens the screen or does nothing.
 */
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

public final class PlansElevationDesignElementClickListener implements View.OnClickListener {
    public final PlansElevationViewAdapter adapter;
    public final DesignElement designElement;
    public final int position;

    public PlansElevationDesignElementClickListener(PlansElevationViewAdapter plansElevationViewAdapter, DesignElement designElement, int position) {
        this.adapter = plansElevationViewAdapter;
        this.designElement = designElement;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            HashMap eventProps = new HashMap();
            eventProps.put("Design Element", this.designElement.getName());
            Intent intent = new Intent(this.adapter.context, DesignElementDetailActivity.class);
            String elementName = "";
            // A name is derived only when the path is not empty and contains "jcr:content". Every
            // other path leaves the name empty.
            if (!(TextUtils.isEmpty(this.designElement.getResourcePath()) || (this.designElement.getResourcePath() != null && !this.designElement.getResourcePath().contains("jcr:content")))) {
                String resourcePath = this.designElement.getResourcePath();
                // The path is cut at its first colon, then at its last slash, and the last segment
                // left is kept. For example, a/b/kitchen/jcr:content/img gives a/b/kitchen/jcr,
                // then a/b/kitchen, then kitchen.
                resourcePath = resourcePath.substring(0, resourcePath.indexOf(":"));
                resourcePath = resourcePath.substring(0, resourcePath.lastIndexOf("/"));
                elementName = resourcePath.substring(resourcePath.lastIndexOf("/") + 1);
            }
            intent.putExtra("DESIGN_ELEMENT_NAME", elementName);
            intent.putExtra("DESIGN_ELEMENT_RESOURCE_PATH", this.designElement.getResourcePath());
            intent.putExtra("POSITION", this.position);
            Bundle bundle = new Bundle();
            // adapter.elements must be serializable. Otherwise the cast throws and the catch ends
            // the click with nothing opened.
            bundle.putSerializable("ARRAYLIST", (Serializable) this.adapter.elements);
            intent.putExtra("BUNDLE", bundle);
            // In clickable mode, styleName is "elevation" when the path contains that lowercase
            // word and "Elevations" in every other case.
            if (this.adapter.clickable) {
                if (!TextUtils.isEmpty(this.designElement.getResourcePath()) && this.designElement.getResourcePath().contains("elevation")) {
                    intent.putExtra("styleName", "elevation");
                } else {
                    intent.putExtra("styleName", "Elevations");
                }
            } else {
                // The adapter's context must be a StyleSearchImageActivity here. Any other context
                // throws, and the catch below logs it, so nothing opens.
                intent.putExtra("styleName", ((StyleSearchImageActivity) this.adapter.context).styleName);
            }
            this.adapter.context.startActivity(intent);
        } catch (Exception e) {
            Log.e("PlansElevationClick", "Could not open design element detail", e);
        }
    }
}
