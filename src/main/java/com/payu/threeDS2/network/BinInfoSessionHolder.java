/*
 * Wraps one non-null ThreeDSSession, fixed at construction and read through its session field.
 */
package com.payu.threeDS2.network;

import org.jetbrains.annotations.NotNull;

public final class BinInfoSessionHolder {

    @NotNull
    public final ThreeDSSession session;

    public BinInfoSessionHolder(@NotNull ThreeDSSession session) {
        this.session = session;
    }
}
