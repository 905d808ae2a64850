/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.ralrenor.utec;

/**
 * Build constants of the app, as the Android build writes them for the debug build type. The app
 * reads BUILD_TYPE to name its payment environment and ENVIRONMENT for the payment SDK. Keep
 * VERSION_NAME in step with android:versionName in the manifest.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.ralrenor.utec";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from build type: debug
  public static final int ENVIRONMENT = 1;
}
