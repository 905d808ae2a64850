/*
 * Abstract data-binding base for a layout with paid and payable amounts, a discount block, a
 * promo-code card, step texts, a payment button and a loader overlay.
 * ActivityTwodInitiateRefundBindingImpl finds each view in the inflated tree and passes it to the
 * constructor here. The constructor hands only the binding component, root and local field count
 * on to ViewDataBinding.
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

public abstract class ActivityTwodInitiateRefundBinding extends ViewDataBinding {
  /**
   * The parameter order must match the casts in ActivityTwodInitiateRefundBindingImpl, which
   * supplies each view from the slot its ID was given in sViewsWithIds.
   */
  public ActivityTwodInitiateRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountPaidText, TextView amountPayableText, TextView amountToBePaid, ImageView backImage,
      TextView discViewLineText, TextView discount, LinearLayout discountAppliedLinear,
      TextView discountAppliedText, ImageView discountImg, TextView discountPercText,
      RelativeLayout feedbackRelative, Toolbar header, LinearLayout layoutSummaryPaid,
      LinearLayout layoutToBePaid, TextView loading, Button makePayment, TextView nameOfPlanText,
      TextView netAmountText, RelativeLayout nextStepsRl, TextView nextText, TextView payAmount,
      EditText planTitleEditText, CardView promocodeCardview, TextView promocodeText,
      TextView raiseService, TextView readTnc, TextView serviceNotValidText, TextView step1,
      TextView step2, TextView step3, ImageView taxInfo, TextView taxesText, TextView title,
      TextView tnc, TextView tvPayableText, ImageView utecLoader, CardView utecLoaderLayout,
      UtecLoaderView utecLoaderView, TextView utecTeamCall, View view1, View view2, View viewBlur) {
    // ViewDataBinding keeps the root view and owns the rebind scheduling that requestRebind() uses
    // later.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
