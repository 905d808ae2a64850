package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the landing page's FAQ section: the list of its questions.
 */
public abstract class ItemFaqsListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView faqsRecyclerView;

    public ItemFaqsListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView faqsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqsRecyclerView = faqsRecyclerView;
    }
}
