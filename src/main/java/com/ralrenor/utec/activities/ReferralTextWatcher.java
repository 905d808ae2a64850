/*
 * Calls submitReferral(false) on the referral activity at each of the three TextWatcher stages, so
 * a single edit triggers it three times: before, during and after the change.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class ReferralTextWatcher implements TextWatcher
{
	public final UserReferralActivity activity;
	
	public ReferralTextWatcher(final UserReferralActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
		activity.submitReferral(false);
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		activity.submitReferral(false);
	}
	
	@Override
	public void afterTextChanged(Editable s)
	{
		activity.submitReferral(false);
	}
}
