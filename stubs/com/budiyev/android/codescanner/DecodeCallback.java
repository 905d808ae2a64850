// Stand-in for the code scanner library (com.budiyev.android.codescanner is not served here).
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/** Told the content of a code found in a frame. */
public interface DecodeCallback {
    void onDecoded(Result result);
}
