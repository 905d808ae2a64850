// Stand-in for the Adjust attribution SDK's LogLevel (the SDK is not served here).
package com.adjust.sdk;

/** How much the attribution stand-in logs. */
public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPRESS
}
