/*
 * Declares the typed handles for the design reference-image picker screen: the back button, the
 * save button, an empty-state container, the designs RecyclerView and a loader view. The
 * implementation subclass passes these views in by position after locating them in the inflated
 * tree.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityThreedSelectDesignReferenceImgBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final Button btnSave;

    public final RelativeLayout emptyView;

    public final RecyclerView rvDesigns;

    public final UtecLoaderView uTechLoaderView;

    /**
     * Arguments are matched by position against the implementation's super call. For example,
     * rvDesigns comes from slot 5, which is the slot the rvDesigns ID maps to.
     */
    public ActivityThreedSelectDesignReferenceImgBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton,
                                                            Button btnSave, RelativeLayout emptyView, Toolbar header, ImageView image, RecyclerView rvDesigns,
                                                            TextView textview, TextView title, TextView tvTitleLabel, UtecLoaderView uTechLoaderView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.btnSave = btnSave;
        this.emptyView = emptyView;
        this.rvDesigns = rvDesigns;
        this.uTechLoaderView = uTechLoaderView;
    }
}
