/*
 * Handles clicks on promo-code rows in HomePlanPromoCodeListActivity, branching on the action type
 * reported by the row. Action 202 returns the chosen code to the calling activity as an OK result
 * and closes the list. Action 201 opens a non-cancelable dialog showing the code, its discount
 * text and terms, which is closed through HomePlanPromoCodeDismissListener. Any other action type
 * does nothing.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Objects;
import android.app.Activity;

public final class PromoCodeItemClickListener implements RecyclerViewClickListener {
    public final HomePlanPromoCodeListActivity activity;

    @Override public final void onRecyclerItemClick(View view, int position, int actionType) {

        Objects.requireNonNull(this.activity);
        if (actionType != 201) {
            if (actionType == 202) {
                Intent intent = new Intent();
                // The code goes through String.valueOf, so a null code arrives as the string
                // "null" rather than as a missing extra.
                intent.putExtra("promoCodeId", String.valueOf(this.activity.promoCodes.get(position).getPromoCode()));
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
            }
        } else {
            Dialog dialog = new Dialog(this.activity);
            // Back presses and outside touches cannot dismiss the dialog, so it closes through the
            // close icon's listener attached below.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.promocode_desc_dialog);
            ImageView closeView = (ImageView) AppHelpers.showDialogBackgroundView(dialog.getWindow(), 0, dialog, R.id.close_iv);
            TextView couponPriceText = (TextView) dialog.findViewById(R.id.coupon_price_text);
            TextView discountTitleText = (TextView) dialog.findViewById(R.id.discount_title_text);
            TextView termsText = (TextView) dialog.findViewById(R.id.terms_cond_txt);
            // Each field is filled only when its text is non-empty; otherwise the text from the
            // layout stays. position must be a valid index into promoCodes, which is read
            // separately for each field.
            if (!TextUtils.isEmpty(this.activity.promoCodes.get(position).getPromoCode())) {
                couponPriceText.setText(this.activity.promoCodes.get(position).getPromoCode());
            }
            if (!TextUtils.isEmpty(this.activity.promoCodes.get(position).getDisocountPercentDesc())) {
                discountTitleText.setText(this.activity.promoCodes.get(position).getDisocountPercentDesc());
            }
            if (!TextUtils.isEmpty(this.activity.promoCodes.get(position).getTermsCondition())) {
                termsText.setText(this.activity.promoCodes.get(position).getTermsCondition());
            }
            // The listener gets both the activity and this dialog so that it can close this
            // specific instance.
            closeView.setOnClickListener(new HomePlanPromoCodeDismissListener(this.activity, dialog));
        }
    }

    public PromoCodeItemClickListener(HomePlanPromoCodeListActivity _this) {
        this.activity = _this;
    }
}
