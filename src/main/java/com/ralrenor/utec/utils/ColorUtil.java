/*
 * Builds chart colour lists from a four-colour hex palette followed by MPAndroidChart template
 * colours. parseHexColor converts the palette entries when the class loads.
 */
package com.ralrenor.utec.utils;

import android.graphics.Color;

import java.util.Collections;
import java.util.List;

public class ColorUtil {

	public static final Integer[] PALETTE = {
			parseHexColor("#fca200"),
			parseHexColor("#8bc932"),
			parseHexColor("#40a4fd"),
			parseHexColor("#4162c9"),
	};

	/**
	 * Appends in place and returns the same list, which must be mutable. The palette colours come
	 * first, then the five templates in the order shown.
	 */
	public static List<Integer> addChartColors(final List<Integer> colorCollection) throws Exception {
		Collections.addAll(colorCollection, PALETTE);

		for (final int c : com.github.mikephil.charting.utils.ColorTemplate.VORDIPLOM_COLORS) {
			colorCollection.add(c);
		}

		for (final int c : com.github.mikephil.charting.utils.ColorTemplate.JOYFUL_COLORS) {
			colorCollection.add(c);
		}

		for (final int c : com.github.mikephil.charting.utils.ColorTemplate.COLORFUL_COLORS) {
			colorCollection.add(c);
		}

		for (final int c : com.github.mikephil.charting.utils.ColorTemplate.LIBERTY_COLORS) {
			colorCollection.add(c);
		}

		for (final int c : com.github.mikephil.charting.utils.ColorTemplate.PASTEL_COLORS) {
			colorCollection.add(c);
		}

		return colorCollection;
	}

	public static int parseHexColor(final String hexColor) {
		// Only the low 24 bits are used and alpha is forced opaque. For example, #40a4fd gives red
		// 64, green 164 and blue 253, and a leading alpha byte would be dropped.
		final int color = (int) Long.parseLong(hexColor.replace("#", ""), 16);
		final int r = (color >> 16) & 0xFF;
		final int g = (color >> 8) & 0xFF;
		final int b = (color) & 0xFF;
		return Color.rgb(r, g, b);
	}

}
