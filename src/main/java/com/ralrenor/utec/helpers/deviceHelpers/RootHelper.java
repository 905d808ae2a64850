package com.ralrenor.utec.helpers.deviceHelpers;

import android.content.Context;

/**
 * Settings for the root check that the welcome screen runs before anything else: it is made once
 * and shared through instance.
 */
public class RootHelper {

    public static RootHelper instance;
    public final Context context;
    /**
     * When true, an su binary under /system/xbin is not taken as a sign of root; some vendor images
     * ship one there.
     */
    public boolean skipXbinSuCheck;

    public RootHelper(Context context) {
        this.context = context;
    }
}
