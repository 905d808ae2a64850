package com.payu.ui.model.models

import androidx.fragment.app.Fragment

/** A screen change for the checkout activity: the fragment to show, its tag, and back-stack use. */
class FragmentModel {
    var fragment: Fragment? = null
    var tag: String? = null
    var addToBackStack: Boolean = true
}
