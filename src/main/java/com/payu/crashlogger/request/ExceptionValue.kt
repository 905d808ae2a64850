package com.payu.crashlogger.request

/**
 * One exception of a crash report: its class name and message.
 */
data class ExceptionValue(val type: String, val value: String) {
    override fun toString(): String = "ExceptionValue(type=$type, value=$value)"
}
