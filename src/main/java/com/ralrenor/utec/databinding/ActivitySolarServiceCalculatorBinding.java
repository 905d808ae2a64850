/*
 * Holds typed handles for the solar service calculator screen. A subclass fills them by passing
 * every view of the layout through the constructor.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivitySolarServiceCalculatorBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView banner;
    public final Button continueButton;
    public final EditText edtAvgMonthlyBill;
    public final NewToolBarBinding header;
    public final UtecLoaderView utecLoaderView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views arrive in this fixed parameter order, which the subclass's casts must follow. Only
     * banner, continueButton, edtAvgMonthlyBill, header and utecLoaderView are kept as fields.
     */
    public ActivitySolarServiceCalculatorBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RelativeLayout averageMonthlyBill,
        TextView averageMonthlyBillLabel,
        RelativeLayout averageMonthlyBillRl,
        TextView averageMonthlyBillUnit,
        RelativeLayout averageUnitConsumedWrapper,
        ImageView banner,
        Button continueButton,
        EditText edtAvgMonthlyBill,
        TextView followingDetailsText,
        NewToolBarBinding header,
        RelativeLayout mainLayout,
        ScrollView scrollview,
        View seperator1,
        UtecLoaderView utecLoaderView) {
        // The superclass reserves _localFieldCount observed field slots for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.continueButton = continueButton;
        this.edtAvgMonthlyBill = edtAvgMonthlyBill;
        this.header = header;
        this.utecLoaderView = utecLoaderView;
    }

}
