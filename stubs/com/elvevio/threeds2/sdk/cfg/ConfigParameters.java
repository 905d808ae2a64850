// Stand-in for the 3DS2 SDK's configuration object (the SDK core is not in the first commit and no
// registry serves it). JweHelper only passes it on to SdkLogger.
package com.elvevio.threeds2.sdk.cfg;

/** The 3DS2 SDK's configuration, handed through the crypto helpers to the logger. */
public class ConfigParameters {
}
