/*
 * Wraps HomePageFragment.openUtility as a (String) -> Unit function that forwards each id.
 */
package com.ralrenor.utec.activities.home_page.fragment

class HomePageOpenUtilityClosure(private val fragment: HomePageFragment) : (String) -> Unit {
    override fun invoke(id: String) {
        fragment.openUtility(id)
    }
}
