package com.payu.crashlogger.request

/**
 * The device part of a crash report; toString prints snake_case keys like its siblings.
 */
data class DeviceInfo(val brand: String, val manufacturer: String, val model: String) {
    override fun toString(): String = "Device(brand=$brand, manufacturer=$manufacturer, model=$model)"
}
