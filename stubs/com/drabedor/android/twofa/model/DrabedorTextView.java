// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package com.drabedor.android.twofa.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The SDK's text view (its own font and look); plain AppCompatTextView here. */
public class DrabedorTextView extends AppCompatTextView {
    public DrabedorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
