/*
 * Abstract base for a video article row. The constructor accepts a thumbnail, a title and a
 * view-all layout but passes only the component, root and field count upward.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomePageRowVideoArticleItemBinding extends ViewDataBinding {
    public HomePageRowVideoArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView thumbnailIv2
        , android.widget.TextView tvTitle
        , android.widget.RelativeLayout viewAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
