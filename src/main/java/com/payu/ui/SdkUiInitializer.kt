package com.payu.ui

import com.payu.base.models.BaseApiLayer

/**
 * Entry point of the checkout UI: holds the gateway API layer the screens call. The checkout that
 * opens the screens sets it; while it is null the screens make no gateway calls.
 */
object SdkUiInitializer {
    @JvmStatic
    var apiLayer: BaseApiLayer? = null
}
