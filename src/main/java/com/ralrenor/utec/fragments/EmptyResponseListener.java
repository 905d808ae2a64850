/*
 * A stateless listener whose onResponse only reads a tag and does nothing else, so one shared
 * INSTANCE is enough.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class EmptyResponseListener implements NetworkManagerListener {
   public static final EmptyResponseListener INSTANCE = new EmptyResponseListener();

   // The response is ignored
   @Override
   public final void onResponse(RestResponse response) {
      String tag = TrackerFragment.TAG;
   }
}
