/*
 * Provides one shared, stateless network listener, INSTANCE, for callers whose responses need no
 * handling.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ExperienceElevationNoOpListener implements NetworkManagerListener {
  /**
   * The listener holds no fields, so this single instance can serve every caller.
   */
  public static final ExperienceElevationNoOpListener INSTANCE = new ExperienceElevationNoOpListener();

  // Only reads the activity's tag; the response is ignored
  @Override
  public final void onResponse(RestResponse response) {
    String tag = ExperienceThreedElevationActivity.TAG;
  }
}
