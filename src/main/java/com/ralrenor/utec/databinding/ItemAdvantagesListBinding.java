package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the landing page's advantages section: its title, a header row that collapses the
 * section, the arrow that toggles it and the grid of advantages.
 */
public abstract class ItemAdvantagesListBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout utecAdvantageCollapseRv;

    @NonNull
    public final ImageView utecAdvantageArrow;

    @NonNull
    public final RecyclerView utecAdvantagesRecyclerView;

    public ItemAdvantagesListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , ImageView utecAdvantageArrow
            , RelativeLayout utecAdvantageCollapseRv
            , RecyclerView utecAdvantagesRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.utecAdvantageCollapseRv = utecAdvantageCollapseRv;
        this.utecAdvantageArrow = utecAdvantageArrow;
        this.utecAdvantagesRecyclerView = utecAdvantagesRecyclerView;
    }
}
