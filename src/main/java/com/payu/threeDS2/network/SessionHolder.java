/*
 * Wraps a single session reference, fixed at construction.
 */
package com.payu.threeDS2.network;

import org.jetbrains.annotations.NotNull;

public final class SessionHolder {

    @NotNull
    public final ThreeDSSession session;

    public SessionHolder(@NotNull ThreeDSSession session) {
        this.session = session;
    }
}
