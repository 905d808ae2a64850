/*
 * Groups app, device and OS details, printed under a Contexts label.
 */
package com.payu.crashlogger.request

data class DeviceContexts(val app: AppInfo, val device: DeviceInfo, val os: OsInfo) {
    override fun toString(): String = "Contexts(app=$app, device=$device, os=$os)"
}
