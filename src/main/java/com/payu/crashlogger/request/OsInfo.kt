/*
 * Holds OS build, kernel version, name and version, printed with snake_case labels.
 */
package com.payu.crashlogger.request

data class OsInfo(val build: String, val kernelVersion: String, val name: String, val version: String) {
    override fun toString(): String =
        "Os(build=$build, kernel_version=$kernelVersion, name=$name, version=$version)"
}
