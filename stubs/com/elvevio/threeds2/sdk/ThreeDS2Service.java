// Stand-in for the 3DS2 SDK core (not in the first commit, not served).
package com.elvevio.threeds2.sdk;

/** The initialised 3DS2 SDK service that transactions are made from. */
public interface ThreeDS2Service {
}
