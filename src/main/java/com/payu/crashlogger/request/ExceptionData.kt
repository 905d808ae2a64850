/*
 * Wraps a list of exception values, printed under an Exception label.
 */
package com.payu.crashlogger.request

data class ExceptionData(val values: List<ExceptionValue>) {
    override fun toString(): String = "Exception(values=$values)"
}
