package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one page placeholder that the partner listing shows while it loads. The listing
 * only includes it, so it holds no views of its own.
 */
public abstract class PartnerProfileViewpagerItemShimmerBinding extends ViewDataBinding {

    public PartnerProfileViewpagerItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
