/*
 * Declares VendorHelper, whose companion object currently declares no members.
 */
package com.ralrenor.utec.bundling.vendor_selection.helper

class VendorHelper {

    companion object {

    }
}
