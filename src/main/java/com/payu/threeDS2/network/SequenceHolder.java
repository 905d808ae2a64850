/*
 * Pairs a session with a mutable sequence string that starts at "1".
 */
package com.payu.threeDS2.network;

import org.jetbrains.annotations.NotNull;

public final class SequenceHolder {

    @NotNull
    public final ThreeDSSession session;

    @NotNull
    public String sequence;

    public SequenceHolder(@NotNull ThreeDSSession session) {
        this.session = session;
        this.sequence = String.valueOf(1);
    }
}
