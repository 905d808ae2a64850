/*
 * A mutable holder for a response code, message, extra values and form fields, any of which may be
 * null.
 */
package com.payu.threeDS2.network;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public final class NetworkResponse {

    @Nullable
    public String responseCode;
    @Nullable
    public String responseMessage;
    @Nullable
    public HashMap<String, Object> extraParams;
    @Nullable
    public HashMap<String, String> formParams;
}
