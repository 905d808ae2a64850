package com.ralrenor.utec.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * A screen's words as a person sees them: the view scrolled into sight, shown, with a size, its
 * centre inside the window; the words are what it reads there.
 */
public final class SeenWords {

    private SeenWords() {
    }

    /** The words of a text that a person sees on the screen (asserts that one can). */
    public static String seen(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not on screen: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        assertTrue("off the window: " + view, x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        return ((TextView) view).getText().toString();
    }
}
