// Stand-in for the Places SDK's AutocompleteActivityMode (not served here).
package com.google.android.libraries.places.widget.model;

/** How the place search screen is shown. */
public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
