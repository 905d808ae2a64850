// Stand-in for the 3DS2 SDK core (not in the first commit, not served): the callbacks of a
// challenge, as the EMV 3DS SDK specification names them.
package com.elvevio.threeds2.sdk;

import com.elvevio.threeds2.sdk.event.ACSPageEvents;
import com.elvevio.threeds2.sdk.event.CompletionEvent;
import com.elvevio.threeds2.sdk.event.ProtocolErrorEvent;
import com.elvevio.threeds2.sdk.event.RuntimeErrorEvent;

/** Told how a challenge goes: ACS page events, completion, errors and timeout. */
public interface ChallengeStatusReceiver {
    void acsPageEvent(ACSPageEvents event);

    void runtimeError(RuntimeErrorEvent event);

    void completed(CompletionEvent event);

    void protocolError(ProtocolErrorEvent event);

    void timedout();
}
