// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package com.drabedor.android.twofa.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** The SDK's image button with a hint; plain AppCompatImageButton here. */
public class DrabedorHintedImageButton extends AppCompatImageButton {
    public DrabedorHintedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
