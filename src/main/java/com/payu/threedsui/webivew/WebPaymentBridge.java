/*
 * JavaScript interface between the payment web page and its hosting activity. The page calls
 * onSuccess, onFailure or onPayuFailure to store a response and the success flag, and each of
 * these starts a 15-second countdown. When the countdown ends, TimeoutFinishTask and then
 * ResultReportTask report the stored state and finish the activity. onCancel skips the countdown
 * and queues CancelResultTask directly.
 */
package com.payu.threedsui.webivew;

import android.app.Activity;
import android.os.CountDownTimer;
import android.webkit.JavascriptInterface;

import com.payu.threedsui.ThreeDsHost;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebPaymentBridge {

	@Nullable
	public String merchantResponse;

	@Nullable
	public String payuResponse;
	@Nullable
	public CountDownTimer timer;
	@NotNull
	public final Activity activity;
	/**
	 * Only onSuccess sets this to true; onPayuFailure sets it to false, and onFailure leaves it as
	 * it was.
	 */
	public boolean success = false;

	// Waits a fixed delay before reporting the result and closing the page.
	public final void startTimeout() {
		// Throws NullPointerException when the host has no config, before any timer is created.
		Objects.requireNonNull(ThreeDsHost.instance.config);
		// The countdown lasts 15000 ms with 1000 ms ticks, and onTick is empty, so only onFinish
		// matters. Each call stores a new timer in the field.
		timer = new CountDownTimer(15000L, 1000L) {
			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				Activity activity1 = activity;
				if (activity1 != null && !Boolean.valueOf(activity1.isFinishing())) {
					Activity activity2 = activity;
					if (!((activity2 == null) ? (Boolean) null : activity2.isDestroyed())) {
						Activity activity3 = activity;
						if (activity3 != null) {
							activity3.runOnUiThread(new TimeoutFinishTask(WebPaymentBridge.this));
						}
					}
				}
			}
		}.start();
	}

	/**
	 * WebView calls JavaScript interface methods on a background thread, which is why every path
	 * to the activity goes through runOnUiThread.
	 */
	@JavascriptInterface
	public final void onSuccess(@NotNull String merchantResponse) {
		this.success = true;
		this.merchantResponse = merchantResponse;
		startTimeout();
	}

	@JavascriptInterface
	public final void onFailure(@Nullable String merchantResponse) {
		this.merchantResponse = merchantResponse;
		startTimeout();
	}

	/**
	 * Records PayU's own response, marks the result as failed, and starts the same countdown.
	 */
	@JavascriptInterface
	public final void onPayuFailure(@NotNull String payUResponse) {
		Activity activity1 = activity;
		if (activity1 != null) {
			this.success = false;
			this.payuResponse = payUResponse;
			startTimeout();
		}
	}

	@JavascriptInterface
	public final void onCancel() {
		onCancel("");
	}

	/**
	 * The reason string is not used; the no-argument overload passes an empty one.
	 */
	@JavascriptInterface
	public final void onCancel(@NotNull String reason) {
		Activity activity1 = activity;
		if (activity1 != null && !Boolean.valueOf(activity1.isFinishing())) {
			Activity activity2 = activity;
			if (!((activity2 == null) ? (Boolean) null : activity2.isDestroyed())) {
				Activity activity3 = activity;
				if (activity3 != null) {
					activity3.runOnUiThread(new CancelResultTask(this));
				}
			}
		}
	}

	public WebPaymentBridge(@NotNull Activity activity) {
		super();
		this.activity = activity;
	}
}
