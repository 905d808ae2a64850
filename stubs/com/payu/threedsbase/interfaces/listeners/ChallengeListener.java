// Stand-in for PayU's 3DS2 base module (not in the first commit, not served).
package com.payu.threedsbase.interfaces.listeners;

/** Receives the outcome of a 3DS2 challenge; the UI module's view model implements it. */
public interface ChallengeListener {
}
