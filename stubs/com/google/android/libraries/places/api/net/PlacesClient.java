// Stand-in for the Places SDK's client (not served here). The app only creates it.
package com.google.android.libraries.places.api.net;

/** A handle on the places service. */
public interface PlacesClient {
}
