package com.ralrenor.utec.host;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The layouts' tap-target check (see build-tools/resgen/layouts/README.md): inflates every layout
 * at a phone's size (411x891 dp) and prints each view that the code gives a click listener
 * (build-tools/resgen/layouts/clicked.txt, written by write_layouts.py) and that is visible with 0
 * width or height, since a touch can never reach it. Its name keeps it out of the test run:
 * run it with -Dtest=TapTargetSizes; it fails while any such view is left.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class TapTargetSizes {

    @Test
    public void clickedViewsHaveSize() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        float density = context.getResources().getDisplayMetrics().density;
        int width = Math.round(411 * density);
        int height = Math.round(891 * density);
        List<String> offenders = new ArrayList<>();
        List<String> uninflated = new ArrayList<>();
        for (String line : Files.readAllLines(new File("build-tools/resgen/layouts/clicked.txt").toPath())) {
            String[] parts = line.split(" ");
            int layout = context.getResources().getIdentifier(parts[0], "layout", context.getPackageName());
            View root;
            try {
                FrameLayout parent = new FrameLayout(context);
                root = LayoutInflater.from(context).inflate(layout, parent, false);
                ViewGroup.LayoutParams lp = root.getLayoutParams();
                boolean fills = lp == null || lp.height == ViewGroup.LayoutParams.MATCH_PARENT;
                root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        fills ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            } catch (Throwable e) {
                uninflated.add(parts[0] + ": " + e);
                continue;
            }
            int id = context.getResources().getIdentifier(parts[1], "id", context.getPackageName());
            View view = id != 0 ? root.findViewById(id) : null;
            if (view == null) {
                view = root.findViewWithTag(parts[1]);
            }
            // Robolectric's WebView measures nothing, whatever its size; a list's rows come from
            // its adapter, once the screen has its data
            if (view != null && !(view instanceof WebView) && !onlyLists(view) && shown(view)
                    && (view.getWidth() == 0 || view.getHeight() == 0)) {
                offenders.add(line + " " + view.getWidth() + "x" + view.getHeight() + chain(view));
            }
        }
        for (String s : uninflated) {
            System.out.println("not inflated: " + s);
        }
        for (String s : offenders) {
            System.out.println("0 px: " + s);
        }
        System.out.println("clicked views with 0 width or height: " + offenders.size());
        if (!offenders.isEmpty()) {
            throw new AssertionError(offenders.size() + " clicked views with 0 width or height");
        }
    }

    /** The parents' classes and sizes, innermost first: where the room was lost. */
    private static String chain(View view) {
        StringBuilder sb = new StringBuilder();
        for (View v = view; v.getParent() instanceof View; ) {
            v = (View) v.getParent();
            sb.append(" < ").append(v.getClass().getSimpleName()).append(' ').append(v.getWidth()).append('x')
                    .append(v.getHeight());
        }
        return sb.toString();
    }

    /** A list, or a container that holds lists only. */
    private static boolean onlyLists(View view) {
        if (view instanceof AdapterView || view instanceof RecyclerView) {
            return true;
        }
        if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0) {
            return false;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (!onlyLists(((ViewGroup) view).getChildAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Visible itself and in every parent up to the inflated root. */
    private static boolean shown(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
