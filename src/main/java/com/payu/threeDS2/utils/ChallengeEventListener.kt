/*
 * Reports the 3DS challenge's progress and outcome to analytics, then passes the result to the
 * view model behind listener. Callbacks measure elapsed time from startTime, a shared Ref.LongRef,
 * so a reset made here is seen by every holder of that reference. Completion hands the SDK
 * transaction ID to handleApiResponse. Runtime errors, protocol errors and timeouts call
 * handleFailure with a code and a message. Every result callback casts listener to
 * ThreeDsViewModel, so passing any other ChallengeListener throws ClassCastException.
 */
package com.payu.threeDS2.utils

import android.app.Activity
import com.payu.threedsbase.interfaces.listeners.ChallengeListener
import com.payu.threedsui.viewmodel.ThreeDsViewModel
import com.elvevio.threeds2.sdk.ChallengeStatusReceiver
import com.elvevio.threeds2.sdk.event.ACSPageEvents
import com.elvevio.threeds2.sdk.event.CompletionEvent
import com.elvevio.threeds2.sdk.event.ProtocolErrorEvent
import com.elvevio.threeds2.sdk.event.RuntimeErrorEvent
import kotlin.jvm.internal.Ref

class ChallengeEventListener(
    val activity: Activity,
    val startTime: Ref.LongRef,
    val listener: ChallengeListener,
) : ChallengeStatusReceiver {
    /**
     * Render time is reported only once the ACS page has loaded and the activity is still alive.
     * An OTP submission, automatic or manual, restarts the timer, so the next report measures from
     * the submission.
     */
    override fun acsPageEvent(acsPageEvents: ACSPageEvents) {
        if (acsPageEvents == ACSPageEvents.THREEDS_ACS_LOADED && !activity.isDestroyed && !activity.isFinishing) {
            AnalyticsLogger.reportElapsedTime(
                start = startTime.element,
                context = activity,
                eventName = "threeds_ch_render_time",
                additionalInfo = acsPageEvents.name,
            )
        } else if (acsPageEvents == ACSPageEvents.OTP_AUTO_SUBMIT || acsPageEvents == ACSPageEvents.SUBMIT_OTP) {
            startTime.element = System.currentTimeMillis()
        }
        // Every page event, including the ones matched above, is also sent as a plain analytics
        // event named after its enum constant.
        AnalyticsLogger.sendEvent(activity, acsPageEvents.name, "")
    }

    override fun runtimeError(challengeEvent: RuntimeErrorEvent) {
        // Analytics needs a live activity as context, so timing is skipped while it is finishing
        // or destroyed, but the failure is still forwarded with code 5.
        if (!activity.isDestroyed && !activity.isFinishing) {
            AnalyticsLogger.reportElapsedTime(
                start = startTime.element,
                context = activity,
                eventName = "Challenge Flow",
                additionalInfo = "ThreeDS SDK Challenge Response " + challengeEvent.errorMessage,
            )
        }
        (listener as ThreeDsViewModel).handleFailure(5, challengeEvent.errorMessage)
    }

    /**
     * On completion no failure code is involved; only the SDK transaction ID reaches
     * handleApiResponse.
     */
    override fun completed(challengeEvent: CompletionEvent) {
        if (!activity.isDestroyed && !activity.isFinishing) {
            AnalyticsLogger.reportElapsedTime(
                start = startTime.element,
                context = activity,
                eventName = "Challenge Flow",
                additionalInfo = "ThreeDS SDK Challenge Response " + challengeEvent.sdkTransactionID,
            )
        }
        (listener as ThreeDsViewModel).handleApiResponse(challengeEvent.sdkTransactionID)
    }

    override fun protocolError(challengeEvent: ProtocolErrorEvent) {
        // The transaction held in SdkHolder is closed first. Unlike the other callbacks, timing
        // here is reported without checking the activity state.
        SdkHolder.sdkTransaction?.close()
        val errorResponse = "Something went wrong, please try again"
        val errorMessage = challengeEvent.errorMessage
        // The SDK's own description is forwarded when present. A null error message or a blank
        // description falls back to the generic errorResponse text, still with code 4.
        if (errorMessage != null && !errorMessage.errorDescription.isNullOrEmpty()) {
            AnalyticsLogger.reportElapsedTime(
                start = startTime.element,
                context = activity,
                eventName = "Challenge Flow",
                additionalInfo = "ThreeDS SDK Challenge Response " + errorMessage.errorDescription,
            )
            (listener as ThreeDsViewModel).handleFailure(4, errorMessage.errorDescription)
        } else {
            AnalyticsLogger.reportElapsedTime(
                start = startTime.element,
                context = activity,
                eventName = "Challenge Flow",
                additionalInfo = "ThreeDS SDK Challenge Response ThreeDS SDK Challenge Response: Protocol error is null ",
            )
            (listener as ThreeDsViewModel).handleFailure(4, errorResponse)
        }
    }

    /**
     * A timeout is logged like the other failures and forwarded with code 3 and a fixed message.
     */
    override fun timedout() {
        if (!activity.isDestroyed && !activity.isFinishing) {
            AnalyticsLogger.reportElapsedTime(
                start = startTime.element,
                context = activity,
                eventName = "Challenge Flow",
                additionalInfo = "ThreeDS SDK Challenge Response Time out",
            )
        }
        (listener as ThreeDsViewModel).handleFailure(3, "Time out")
    }
}
