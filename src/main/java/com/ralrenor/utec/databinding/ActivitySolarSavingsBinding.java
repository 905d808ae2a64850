/*
 * Declares the typed view handles for the solar savings screen and a static inflate helper. The
 * concrete subclass supplies every view from its bindings array through the constructor, and
 * screen code reads the stored fields.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivitySolarSavingsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView annualSavingsValue;
    public final TextView capacityValue;
    public final TextView costValue;
    public final TextView disclaimerDesc;
    public final TextView disclaimerTitle;
    public final NewToolBarBinding header;
    public final TextView monthSavingsValue;
    public final TextView paybackValue;
    public final TextView subsidyLabel;
    public final TextView subsidyValue;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes twenty views in a fixed order that the subclass's casts must follow. Only ten of them
     * are kept as fields, including header for the included toolbar binding. The labels, layouts,
     * scrollview and utecLoaderView are accepted but not stored.
     */
    public ActivitySolarSavingsBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView annualSavingsLabel,
        TextView annualSavingsValue,
        TextView capacityLabel,
        TextView capacityValue,
        TextView costLabel,
        TextView costValue,
        TextView disclaimerDesc,
        LinearLayout disclaimerParentLl,
        TextView disclaimerTitle,
        NewToolBarBinding header,
        RelativeLayout mainLayout,
        TextView monthSavingsLabel,
        TextView monthSavingsValue,
        TextView paybackValue,
        LinearLayout savingsBifurcationLl,
        LinearLayout savingsSummaryCard,
        ScrollView scrollview,
        TextView subsidyLabel,
        TextView subsidyValue,
        UtecLoaderView utecLoaderView) {
        // _localFieldCount sets how many observed field slots the superclass reserves for dirty
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.annualSavingsValue = annualSavingsValue;
        this.capacityValue = capacityValue;
        this.costValue = costValue;
        this.disclaimerDesc = disclaimerDesc;
        this.disclaimerTitle = disclaimerTitle;
        this.header = header;
        this.monthSavingsValue = monthSavingsValue;
        this.paybackValue = paybackValue;
        this.subsidyLabel = subsidyLabel;
        this.subsidyValue = subsidyValue;
    }

    /**
     * Inflates activity_solar_savings with no parent and attachToParent false. The caller must
     * therefore attach the returned binding's root itself, for example with
     * setContentView(binding.getRoot()).
     */
    public static ActivitySolarSavingsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_solar_savings, null, false);
    }
}
