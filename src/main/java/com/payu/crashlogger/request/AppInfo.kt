/*
 * Holds the app build, identifier and version, printed with snake_case labels.
 */
package com.payu.crashlogger.request

data class AppInfo(val appBuild: String, val appIdentifier: String, val appVersion: String) {
    override fun toString(): String =
        "App(app_build=$appBuild, app_identifier=$appIdentifier, app_version=$appVersion)"
}
