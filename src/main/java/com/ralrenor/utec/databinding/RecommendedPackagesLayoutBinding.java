/*
 * Abstract binding for the recommended packages layout, holding the outer LinearLayout, the
 * bundles RecyclerView and the title text view. In the implementation, the LinearLayout is also
 * the root view.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecommendedPackagesLayoutBinding extends ViewDataBinding {
    public static final int defaultLocalCount = 0;

    public final LinearLayout bundleLayout;
    public final RecyclerView bundlesRecycler;
    public final TextView titleText;

    /**
     * The parameters use the layout id names; for example, lvBundle becomes bundleLayout and
     * rvBundles becomes bundlesRecycler.
     */
    public RecommendedPackagesLayoutBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout lvBundle, final RecyclerView rvBundles, final TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.bundleLayout = lvBundle;
        this.bundlesRecycler = rvBundles;
        this.titleText = title;
    }
}
