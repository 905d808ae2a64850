package com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.request

import com.ralrenor.utec.restObjects.RestRequest

/*Name of the class: SaveUserDetailsRequest

Description: user pincode and address request

Input Parameters: pincode, address

Output Parameters: None*/

data class SaveUserDetailsRequest (
      var pincode: Long? = null,
      var address: String? = null
) : RestRequest() {
    override fun checkParameters() {
        TODO("Not yet implemented")
    }
}
