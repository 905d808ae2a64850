package com.payu.threeDS2.utils;

import android.app.Activity;

import com.elvevio.threeds2.sdk.l;
import com.elvevio.threeds2.sdk.m;

import org.jetbrains.annotations.Nullable;

/**
 * Static holders for the current SDK session, transaction and activity; each may be null.
 */
public final class SdkHolder {
	@Nullable
	public static l sdkSession;
	@Nullable
	public static m sdkTransaction;
	@Nullable
	public static Activity activity;
}
