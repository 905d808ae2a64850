// Stand-in for one thumb of the RangeSeekBar library (com.jaygoo.widget is served only on JitPack).
package com.jaygoo.widget;

import android.graphics.drawable.Drawable;
import java.text.DecimalFormat;

/** One thumb of a range bar: its value, thumb picture and indicator text. */
public class SeekBar {
    private final RangeSeekBar owner;
    float progress;
    String indicatorText;
    String indicatorTextStringFormat = "%s";
    DecimalFormat indicatorTextDecimalFormat;
    Drawable thumbDrawable;

    SeekBar(RangeSeekBar owner) {
        this.owner = owner;
    }

    /** The value this thumb stands at. */
    public float getProgress() {
        return progress;
    }

    public void setThumbDrawableId(int thumbDrawableId) {
        thumbDrawable = owner.getResources().getDrawable(thumbDrawableId, owner.getContext().getTheme());
        owner.invalidate();
    }

    public void setIndicatorText(String text) {
        indicatorText = text;
        owner.invalidate();
    }

    public void setIndicatorTextStringFormat(String format) {
        indicatorTextStringFormat = format;
        owner.invalidate();
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorTextDecimalFormat = new DecimalFormat(pattern);
        owner.invalidate();
    }

    /** The text shown above the thumb: the set text, else the value through the two formats. */
    public String getIndicatorShowText() {
        if (indicatorText != null) {
            return indicatorText;
        }
        String value = indicatorTextDecimalFormat != null ? indicatorTextDecimalFormat.format(progress)
                : String.valueOf(progress);
        return indicatorTextStringFormat != null && indicatorTextStringFormat.contains("%s")
                ? String.format(indicatorTextStringFormat, value) : value;
    }
}
