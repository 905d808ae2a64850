/*
 * Callback that makes the given home page fragment call customer care.
 */
package com.ralrenor.utec.activities.home_page.fragment

class HomePageCustomerCareClosure(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.callCustomerCare()
    }
}
