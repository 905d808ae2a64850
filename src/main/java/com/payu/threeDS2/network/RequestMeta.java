/*
 * Ties a session to its creation time, formatted as yyyy-MM-dd HH:mm:ss in the default time zone.
 */
package com.payu.threeDS2.network;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class RequestMeta {

    @NotNull
    public final ThreeDSSession session;

    @NotNull
    public String timestamp;

    public RequestMeta(@NotNull ThreeDSSession session) {
        this.session = session;
        this.timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
