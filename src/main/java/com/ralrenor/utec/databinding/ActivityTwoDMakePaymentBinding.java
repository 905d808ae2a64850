/*
 * Declares the abstract base for the two-dimensional make-payment screen binding. The
 * implementation subclass locates the screen's views and hands them to this constructor by
 * position. The superclass receives the binding component, the root view and the count of observed
 * fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityTwoDMakePaymentBinding extends ViewDataBinding {

    /**
     * Exactly forty-two views follow localFieldCount, and the implementation fills them from slots
     * 1 through 42 in this same order. Inserting or moving a parameter here shifts every later
     * argument there. For example, the first argument, amountPaidText, is taken from slot 21, the
     * slot that amount_paid_text maps to.
     */
    public ActivityTwoDMakePaymentBinding(Object bindingComponent, View root, int localFieldCount,
                                             TextView amountPaidText, TextView amountPayableText,
                                             TextView amountToBePaid, ImageView backImage, TextView discViewLineText,
                                             TextView discount, LinearLayout discountAppliedLinear, TextView discountAppliedText,
                                             ImageView discountImg, TextView discountPercText,
                                             RelativeLayout feedbackRelative, Toolbar header, LinearLayout layoutSummaryPaid,
                                             LinearLayout layoutToBePaid, TextView loading, Button makePayment,
                                             TextView nameOfPlanText, TextView netAmountText,
                                             RelativeLayout nextStepsRl, TextView nextText, TextView payAmount,
                                             EditText planTitleEditText, CardView promocodeCardview,
                                             TextView promocodeText, TextView raiseService, TextView readTnc,
                                             TextView serviceNotValidText, TextView step1, TextView step2,
                                             TextView step3, ImageView taxInfo, TextView taxesText,
                                             TextView title, TextView tnc, TextView tvPayableText,
                                             ImageView utecLoader, CardView utecLoaderLayout,
                                             UtecLoaderView utecLoaderView, TextView utecTeamCall, View view1,
                                             View view2, View viewBlur) {
        super(bindingComponent, root, localFieldCount);
    }
}
