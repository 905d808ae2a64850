package com.payu.ui.view.fragments

import androidx.lifecycle.Observer
import com.payu.base.models.PaymentOption
import com.payu.ui.model.adapters.BankAdapter

// Observers of the bank list screen (CardDetailsFragment).

/** A new bank list gets a fresh adapter on the list of all banks. */
internal class BankListObserver(private val fragment: CardDetailsFragment) : Observer<ArrayList<PaymentOption>?> {
    override fun onChanged(value: ArrayList<PaymentOption>?) {
        if (value == null) return
        val adapter = BankAdapter(value, fragment)
        fragment.bankAdapter = adapter
        fragment.allBanksRecyclerView?.adapter = adapter
    }
}

/** True redraws the bank list. */
internal class RefreshTriggerObserver(private val fragment: CardDetailsFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) fragment.bankAdapter?.notifyDataSetChanged()
    }
}
