package com.payu.threeDS2.network;

import org.jetbrains.annotations.NotNull;

public final class SessionHolder2 {

    @NotNull
    public final ThreeDSSession session;

    public SessionHolder2(@NotNull ThreeDSSession session) {
        this.session = session;
    }
}
