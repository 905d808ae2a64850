/*
 * Exposes the budget-entry screen's views as typed, non-null fields, including the binding of an
 * included app bar, and offers an inflate helper. The concrete subclass resolves every view and
 * the nested binding from the layout and passes them to the constructor, which keeps six of them.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityBudgetActivity3DBinding extends ViewDataBinding {

    /**
     * A nested binding for the included app bar layout rather than a plain view, so the app bar's
     * own views are reached through it.
     */
    @NonNull
    public final AppBarBinding appBarBinding;
    @NonNull
    public final EditText budgetEditText;
    @NonNull
    public final Spinner budgetSpinner;
    @NonNull
    public final ImageView nextArrowView;
    @NonNull
    public final ImageView prevArrowView;
    @NonNull
    public final UtecLoaderView utecLoaderView;
    public static final int defaultFlags = 0;

    /**
     * Arguments must follow this order. budget is stored as budgetEditText, nextArrowIv as
     * nextArrowView and prevArrowIv as prevArrowView.
     */
    public ActivityBudgetActivity3DBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarBinding appBar, EditText budget, Spinner budgetSpinner,
            ImageView nextArrowIv, TextView plotAreaLabel, RelativeLayout plotAreaRelative,
            RelativeLayout plotAreaWrapper, ImageView prevArrowIv, View seperator, TextView textView1,
            UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarBinding = appBar;
        this.budgetEditText = budget;
        this.budgetSpinner = budgetSpinner;
        this.nextArrowView = nextArrowIv;
        this.prevArrowView = prevArrowIv;
        this.utecLoaderView = utecLoaderView;
    }

    /**
     * Inflates activity_budget_activity3_d with no parent and without attaching, so placing the
     * root is left to the caller.
     */
    public static ActivityBudgetActivity3DBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_budget_activity3_d, null, false);
    }
}
