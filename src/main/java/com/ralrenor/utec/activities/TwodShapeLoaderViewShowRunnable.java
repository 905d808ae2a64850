/*
 * Shows the TwodShapeActivity loader through loaderView whenever run, so showing it can be handed
 * off as a Runnable.
 */
package com.ralrenor.utec.activities;

public class TwodShapeLoaderViewShowRunnable implements Runnable
{
	public final TwodShapeActivity activity;
	
	public TwodShapeLoaderViewShowRunnable(final TwodShapeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		activity.loaderView.showUtecLoader(activity);
	}
}
