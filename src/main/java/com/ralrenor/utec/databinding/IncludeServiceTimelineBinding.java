package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the service timeline block that the solar service detail page includes. The page
 * shows or hides timelineLayout and lists the timeline steps in timelineRecyclerView.
 */
public abstract class IncludeServiceTimelineBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout timelineLayout;

    @NonNull
    public final RecyclerView timelineRecyclerView;

    public IncludeServiceTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout timelineLayout
            , RecyclerView timelineRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timelineLayout = timelineLayout;
        this.timelineRecyclerView = timelineRecyclerView;
    }
}
