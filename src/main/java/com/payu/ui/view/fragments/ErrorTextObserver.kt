package com.payu.ui.view.fragments

import android.view.View
import androidx.lifecycle.Observer
import com.payu.ui.R
import com.payu.ui.model.utils.ViewUtils

// A null value clears the error; otherwise the stroke turns red and the message is shown.
class ErrorTextObserver(val fragment: AddCardFragment) : Observer<String?> {

    override fun onChanged(value: String?) {
        // A null value resets the card number stroke to the default and hides the message. It does
        // not clear the old text.
        if(value==null){
            ViewUtils.updateStrokeColor(fragment.requireContext(), fragment.cardNumberLayout)
            fragment.offerTextView?.visibility = View.GONE
        }
        else{
            // Any non-null value, even an empty string, counts as an error. It turns the card
            // number stroke red and shows that text.
            ViewUtils.updateStrokeColor(fragment.requireContext(), fragment.cardNumberLayout, R.color.payu_color_de350b)
            fragment.offerTextView?.visibility = View.VISIBLE
            fragment.offerTextView?.text = value
        }
    }
}
