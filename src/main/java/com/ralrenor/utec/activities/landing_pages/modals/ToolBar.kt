/*
 * Carries a toolBarTitle and a Boolean languageMode flag as one immutable value.
 */
package com.ralrenor.utec.activities.landing_pages.modals

data class ToolBar(val languageMode: Boolean, val toolBarTitle: String)
