/*
 * Hides the soft keyboard from CardDetailsFragment's search field each time a value arrives,
 * whatever the Boolean is. It does this only while the activity exists and is neither finishing
 * nor destroyed.
 */
package com.payu.ui.view.fragments

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer

internal class SearchKeyboardHideObserver(private val owner: CardDetailsFragment) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        val activity: Activity? = owner.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            val s = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flags 0 means no extra hide flags. The window token comes from searchEditText.
            s.hideSoftInputFromWindow(owner.searchEditText?.windowToken, 0)
        }
    }
}
