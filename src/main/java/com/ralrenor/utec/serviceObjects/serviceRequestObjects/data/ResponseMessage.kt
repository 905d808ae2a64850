/*
 * Wraps one optional message string, bound to the JSON key "message".
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data

import org.codehaus.jackson.annotate.JsonProperty

class ResponseMessage(
        @JsonProperty("message") var message: String? = null){
}
