// Stand-in for the 3DS2 SDK core (not in the first commit, not served).
package com.elvevio.threeds2.sdk;

/** One 3DS2 authentication; closed when the challenge ends. */
public interface Transaction {
    void close();
}
