// Stand-in for PayU's 3DS2 base module (not in the first commit, not served).
package com.payu.threedsbase.interfaces.listeners;

import java.util.HashMap;

/** Gets the hashes the merchant's server made, keyed by hash name. */
public interface HashGenerationListener {
    void onHashGenerated(HashMap<String, String> hashMap);
}
