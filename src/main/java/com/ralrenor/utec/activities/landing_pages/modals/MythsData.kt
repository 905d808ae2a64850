/*
 * Wraps a list of Myths in a data class with value-based equality.
 */
package com.ralrenor.utec.activities.landing_pages.modals

import com.ralrenor.utec.activities.landing_pages.api.models.Myths

data class MythsData(val mythsList: List<Myths>)
