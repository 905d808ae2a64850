/*
 * Passes the end of a map camera animation to the full-screen address activity by calling its
 * finish hook with true. A cancelled animation reports nothing.
 */
package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;

/**
 * Notifies the activity once the camera animation has finished.
 */
public class MapCameraCallback implements GoogleMap.CancelableCallback
{
	public final ResidentialAddressFullScreenActivity activity;
	
	public MapCameraCallback(final ResidentialAddressFullScreenActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onFinish()
	{
		activity.onCameraAnimationFinished(true);
	}
	
	@Override
	public void onCancel()
	{
	}
}
