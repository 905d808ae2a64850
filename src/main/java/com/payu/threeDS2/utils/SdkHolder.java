/*
 * Process-wide static slots for the current 3DS2 service, its transaction and an activity; any
 * code can set or read them, and each starts null.
 */
package com.payu.threeDS2.utils;

import android.app.Activity;

import com.elvevio.threeds2.sdk.ThreeDS2Service;
import com.elvevio.threeds2.sdk.Transaction;

import org.jetbrains.annotations.Nullable;

public final class SdkHolder {
	@Nullable
	public static ThreeDS2Service sdkSession;
	@Nullable
	public static Transaction sdkTransaction;
	@Nullable
	public static Activity activity;
}
