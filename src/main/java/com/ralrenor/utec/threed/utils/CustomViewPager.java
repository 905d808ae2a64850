/*
 * A ViewPager that only adds the XML inflation constructor and keeps the base class's paging.
 */
package com.ralrenor.utec.threed.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
