/*
 * Reacts to taps on promo code rows in PromoCodeListActivity, choosing the action by result code.
 * Code 201 opens a non-cancelable dialog filled with the name, subtitle and terms of the row at
 * the given position in the adapter's filtered list. Code 202 returns the chosen promo to the
 * caller with RESULT_OK and finishes the activity, passing the position as promoCodeId and the
 * given code as promocode_name. Any other code does nothing.
 */
package com.ralrenor.utec.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.tools.r8.AppHelpers
import com.ralrenor.utec.R
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.listeners.PromoCodeCallbackListener
import java.util.Locale

class PromoCodeDialogListener(private val activity: PromoCodeListActivity) :
    PromoCodeCallbackListener {
    override fun onPromoCodeApplied(view: View?, position: Int, resultCode: Int, promoCode: String?) {
        // A row's position indexes the list the adapter shows, which filtering narrows.
        val promoCodes = activity.promoCodeAdapter?.filteredItems

        if (resultCode == 201) {

            // custom dialog
            val dialog = Dialog(activity)
            // Back presses and touches outside do not close the dialog, so the close icon wired
            // below is the only way to dismiss it.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.promocode_desc_dialog)
            val window = dialog.window
            if (window != null) {
                AppHelpers.setWindowColor(0, window)
            }
            dialog.show()
            // These lookups expect promocode_desc_dialog to define all four ids; a missing one
            // throws on the non-null assertion.
            val dismissImageView = dialog.findViewById<ImageView>(
                R.id.close_iv
            )!!
            val couponCodeTextView = dialog.findViewById<TextView>(
                R.id.coupon_price_text
            )!!
            val titleTextView = dialog.findViewById<TextView>(
                R.id.discount_title_text_dialog
            )!!
            val termsConditionsTextView = dialog.findViewById<TextView>(R.id.terms_cond_txt)!!
            if (promoCodes != null) {
                // An empty name or subtitle leaves the layout's own text in place, while empty
                // terms fall back to the str_n_a string.
                if (!TextUtils.isEmpty(promoCodes.get(position).name)) {
                    couponCodeTextView.text = promoCodes.get(position).name
                }
                if (!TextUtils.isEmpty(promoCodes.get(position).subtitle)) {
                    titleTextView.text = promoCodes.get(position).subtitle
                }
                if (!TextUtils.isEmpty(promoCodes.get(position).terms_and_conditions)) {
                    termsConditionsTextView.text =
                        promoCodes.get(position).terms_and_conditions
                } else {
                    termsConditionsTextView.text =
                        activity.resources.getString(R.string.str_n_a)
                }
            }
            dismissImageView.setOnClickListener(DismissDialogListener(activity, dialog))
        } else if (resultCode == 202) {
            //select promocode
            //define the data intent
            if (promoCodes != null && promoCodes.size > 0) {
                for (x in 0 until promoCodes.size) {
                    // Only the stored name is upper-cased, in the default locale, so promoCode
                    // must already be upper case to match: a stored name save10 matches SAVE10 but
                    // not save10.
                    if (promoCode == promoCodes.get(x).name?.uppercase(Locale.getDefault())) {
                        AndroidDesignHelper.showStatusToast(
                            activity,
                            activity.resources.getString(R.string.hp_applied_promocode),
                            1
                        )
                        val resultIntent = Intent()
                        // The extra holds the promo id that ApplyClickListener passes as the
                        // position, not an index found by the comparison.
                        resultIntent.putExtra("promoCodeId", position)
                        resultIntent.putExtra("promocode_name", promoCode)
                        activity.setResult(Activity.RESULT_OK, resultIntent)
                        activity.finish()
                    } else {
                        activity.promoCodeEditText?.setText("")
                        val resultIntent = Intent()
                        resultIntent.putExtra("promoCodeId", position)
                        resultIntent.putExtra("promocode_name", promoCode)
                        activity.setResult(Activity.RESULT_OK, resultIntent)
                        activity.finish()
                    }
                }
            } else {
                activity.promoCodeEditText?.setText("")
                val resultIntent = Intent()
                resultIntent.putExtra("promoCodeId", position)
                resultIntent.putExtra("promocode_name", promoCode)
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            }
        }
    }


}
