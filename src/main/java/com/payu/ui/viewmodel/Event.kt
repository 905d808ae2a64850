package com.payu.ui.viewmodel

/**
 * A one-off signal from a view model to its screen (pay now, run the search again); it carries no
 * data, observers only react to its arrival.
 */
class Event
