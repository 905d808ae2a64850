// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package com.drabedor.android.twofa.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The SDK's button (its own font and look); plain AppCompatButton here. */
public class DrabedorButton extends AppCompatButton {
    public DrabedorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
