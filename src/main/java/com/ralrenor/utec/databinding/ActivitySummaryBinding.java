/*
 * Holds typed handles for the activity_summary layout on top of ViewDataBinding; inflate asks
 * DataBindingUtil for the binding, and the constructor keeps only four of the views it is given.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivitySummaryBinding extends ViewDataBinding {

    /**
     * Assigned in a static block, so it is read at run time rather than inlined as a constant.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final TextView descriptionMain;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final NewToolBarBinding toolBar;

    @NonNull
    public final UtecLoaderView utecLoaderView;

    /**
     * Of the twenty-one views passed positionally after the base arguments, only descriptionMain,
     * nextButton, toolBar and utecLoaderView are stored; toolBar is held as a NewToolBarBinding
     * rather than a plain view.
     */
    public ActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomViewLayout, TextView descriptionMain, RelativeLayout designIdeaCardRelative, CardView designIdeaCards, TextView firstLine, TextView imageText, RelativeLayout imageView, ImageView imageView1, TextView layoutPlan, CardView layoutPlanCard, RelativeLayout layoutPlanCardRelative, TextView layoutPlanDesc, Button nextButton, RelativeLayout oneRv, TextView requestDetails, TextView secondDesc, TextView secondLine, TextView thirdDesc, TextView thirdLine, NewToolBarBinding toolBar, UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionMain = descriptionMain;
        this.nextButton = nextButton;
        this.toolBar = toolBar;
        this.utecLoaderView = utecLoaderView;
    }

    /**
     * Root comes back unattached, since parent is null and attachToParent false.
     */
    public static ActivitySummaryBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_summary, null, false);
    }
}
