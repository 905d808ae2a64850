package com.payu.ui.model.models

/** What a tooltip shows: a title, its text and an optional image. */
class ToolTipModel(val title: String?, val text: String?, val imageRes: Int?)
