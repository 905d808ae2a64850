/*
 * Response callback that ignores the raw response; used for createProfile's request 1.
 */
package com.jalrilin.analytics_unified;

public class SilentListenerThree implements StringResponseCallback {
    @Override
    public void onResponse(String result) {

    }
}
