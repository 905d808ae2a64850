/*
 * Ignores every click; since it holds no state, the single shared INSTANCE can be reused anywhere.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener
{
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override public void onClick(final View v)
    {

    }
}
