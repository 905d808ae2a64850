// Stand-in for the 3DS2 SDK core's shared Gson instance (not in the first commit, not served).
package com.elvevio.threeds2.sdk.util;

import com.google.gson.Gson;

/** One Gson instance shared by the SDK's message (de)serialisation. */
public final class GsonHolder {
    public static final Gson gson = new Gson();

    private GsonHolder() {
    }
}
