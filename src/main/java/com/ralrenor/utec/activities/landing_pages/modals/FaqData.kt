/*
 * Pairs a title string with a list of Faq items as one immutable value.
 */
package com.ralrenor.utec.activities.landing_pages.modals

import com.ralrenor.utec.activities.landing_pages.api.models.Faq

data class FaqData(val title: String, val faqsList: List<Faq>)
