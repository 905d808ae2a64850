// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.ui.model.listeners;

import java.util.HashMap;

/** Takes the hash the merchant's server made, keyed by hash name. */
public interface PayUHashGenerationListener {
    void onHashGenerated(HashMap<String, String> map);
}
