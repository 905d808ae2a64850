package com.ralrenor.utec.activities;

public class LoaderRunnable2 implements Runnable
{
	public final TwodShapeActivity activity;
	
	public LoaderRunnable2(final TwodShapeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		// Shows the loader overlay owned by the activity.
		activity.loaderView.showUtecLoader(activity);
	}
}
