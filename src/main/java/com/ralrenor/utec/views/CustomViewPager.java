package com.ralrenor.utec.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The referrals screen's pager under the name its layout and binding use; it is the app's
 * CustomViewPager (threed.utils), which is made from layouts only.
 */
public class CustomViewPager extends com.ralrenor.utec.threed.utils.CustomViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
