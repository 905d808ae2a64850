// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package com.drabedor.android.twofa.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The SDK's edit text (its own font and look); plain AppCompatEditText here. */
public class DrabedorEditText extends AppCompatEditText {
    public DrabedorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
