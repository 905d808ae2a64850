package com.ralrenor.utec.host;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * The layouts' tap-target check (see build-tools/resgen/layouts/README.md): inflates every layout
 * at a phone's size (411x891 dp) and prints each view that the code gives a click listener
 * (build-tools/resgen/layouts/clicked.txt, written by write_layouts.py) and that is visible with 0
 * width or height, since a touch can never reach it, or under 48dp high (but a plain View, a line that
 * shows no word or picture), and each spinner's or list's row
 * under 48dp high (a finger's touch target); opens every activity of the manifest with no
 * extras and lists each that throws a ClassCastException or InflateException (a layout's parent of
 * the wrong kind or a view of the wrong class); and lists each vertical list that stands in a
 * plain ScrollView (the nearest scroll view that holds it), which hands it the window's height so
 * that it lays out only the rows that fit, unless SCROLL_LISTS names it with why. Its name keeps it out of the test run: run it with
 * -Dtest=TapTargetSizes; each check fails while any such view or screen is left.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class TapTargetSizes {

    @Test
    public void clickedViewsHaveSize() throws Exception {
        // inflated as the app's screens inflate them: AppCompat's inflater makes a Button a MaterialButton,
        // a CheckBox a MaterialCheckBox, each a finger high
        Context context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        float density = context.getResources().getDisplayMetrics().density;
        int width = Math.round(411 * density);
        int height = Math.round(891 * density);
        List<String> offenders = new ArrayList<>();
        List<String> uninflated = new ArrayList<>();
        List<String> low = new ArrayList<>();
        int finger = Math.round(48 * density);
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
            } else if (view != null && !(view instanceof WebView) && !onlyLists(view) && shown(view)
                    && view.getHeight() < finger && view.getClass() != View.class) {
                low.add(line + " " + view.getClass().getSimpleName() + " " + Math.round(view.getHeight() / density) + "dp");
            }
        }
        // the rows of a spinner or list (its adapter's layouts), which a touch picks whole, in the rows where
        // the adapter hides what it hides (the expense rows' background of the picked row)
        for (Map.Entry<String, Set<String>> row : adapterRows().entrySet()) {
            int layout = context.getResources().getIdentifier(row.getKey(), "layout", context.getPackageName());
            try {
                View root = LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
                for (String hidden : row.getValue()) {
                    View v = root.findViewById(context.getResources().getIdentifier(hidden, "id", context.getPackageName()));
                    if (v != null) {
                        v.setVisibility(View.GONE);
                    }
                }
                root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                if (root.getMeasuredHeight() < finger) {
                    low.add(row.getKey() + " (adapter row) " + Math.round(root.getMeasuredHeight() / density) + "dp");
                }
            } catch (Throwable e) {
                uninflated.add(row.getKey() + ": " + e);
            }
        }
        for (String s : uninflated) {
            System.out.println("not inflated: " + s);
        }
        for (String s : offenders) {
            System.out.println("0 px: " + s);
        }
        for (String s : low) {
            System.out.println("under 48dp: " + s);
        }
        System.out.println("clicked views with 0 width or height: " + offenders.size() + ", under 48dp high: " + low.size());
        if (!offenders.isEmpty() || !low.isEmpty()) {
            throw new AssertionError(offenders.size() + " clicked views with 0 width or height, "
                    + low.size() + " under 48dp high");
        }
    }

    /**
     * The layouts that an adapter of a spinner or list inflates (a BaseAdapter's or ArrayAdapter's
     * class, or an ArrayAdapter's item or drop-down resource), each with the ids of the views that its
     * adapter hides: the code clicks none of their views, the spinner or list takes the touch of the row.
     */
    private static Map<String, Set<String>> adapterRows() throws Exception {
        Map<String, Set<String>> rows = new TreeMap<>();
        Pattern adapter = Pattern.compile("(?:\\bextends\\s+|\\)\\s*:\\s*)(?:BaseAdapter|ArrayAdapter)\\b");
        Pattern call = Pattern.compile("\\b(?:ArrayAdapter\\s*(?:<[^<>;]*>)?|createFromResource|setDropDownViewResource)\\s*\\(");
        Pattern row = Pattern.compile("(?<![\\w.])R\\.layout\\.(\\w+)");
        Pattern lookup = Pattern.compile("(\\w+)\\s*=[^;=]*findViewById\\(\\s*R\\.id\\.(\\w+)\\s*\\)");
        Pattern hide = Pattern.compile("(\\w+)\\s*\\.\\s*(?:setVisibility\\s*\\(|visibility\\s*=)\\s*(?:View\\s*\\.\\s*)?GONE\\b");
        try (Stream<Path> files = Files.walk(new File("src/main/java").toPath())) {
            for (Path f : (Iterable<Path>) files.filter(f -> f.toString().matches(".*\\.(java|kt)"))::iterator) {
                String code = new String(Files.readAllBytes(f));
                List<String> parts = new ArrayList<>();
                Set<String> hidden = new TreeSet<>();
                if (adapter.matcher(code).find()) {
                    parts.add(code);
                    Map<String, String> ids = new TreeMap<>();
                    for (Matcher m = lookup.matcher(code); m.find(); ) {
                        ids.put(m.group(1), m.group(2));
                    }
                    for (Matcher m = hide.matcher(code); m.find(); ) {
                        hidden.add(ids.getOrDefault(m.group(1), ""));
                    }
                }
                for (Matcher m = call.matcher(code); m.find(); ) {
                    int depth = 1;
                    int end = m.end();
                    while (end < code.length() && depth > 0) {
                        depth += code.charAt(end) == '(' ? 1 : code.charAt(end) == ')' ? -1 : 0;
                        end++;
                    }
                    parts.add(code.substring(m.end(), end));
                }
                for (String part : parts) {
                    for (Matcher r = row.matcher(part); r.find(); ) {
                        rows.computeIfAbsent(r.group(1), k -> new TreeSet<>()).addAll(hidden);
                    }
                }
            }
        }
        return rows;
    }

    /** Layouts whose list may stand in a plain ScrollView, with why. */
    private static final Map<String, String> SCROLL_LISTS = Map.of();

    @Test
    public void activitiesOpenWithoutExtras() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> thrown = new ArrayList<>();
        for (ActivityInfo info : activities) {
            ActivityController<? extends Activity> controller = null;
            try {
                controller = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class));
                controller.setup();
            } catch (Throwable e) {
                for (Throwable t = e; t != null; t = t.getCause()) {
                    if (t instanceof ClassCastException || t instanceof InflateException) {
                        thrown.add(info.name + ": " + t + " at " + (t.getStackTrace().length > 0 ? t.getStackTrace()[0] : ""));
                        break;
                    }
                }
            }
            try {
                if (controller != null) {
                    controller.pause().stop().destroy();
                }
            } catch (Throwable ignored) {
                // a screen that failed to open may fail to close: only its opening counts
            }
        }
        thrown.forEach(s -> System.out.println("throws: " + s));
        System.out.println("activities opened: " + activities.length + ", throwing a cast or inflate error: " + thrown.size());
        if (!thrown.isEmpty()) {
            throw new AssertionError(thrown.size() + " activities throw a ClassCastException or InflateException");
        }
    }

    @Test
    public void noListInAPlainScrollView() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        Map<String, String> found = new TreeMap<>();
        for (Field f : R.layout.class.getFields()) {
            View root;
            try {
                root = LayoutInflater.from(context).inflate(f.getInt(null), new FrameLayout(context), false);
            } catch (Throwable e) {
                continue;
            }
            listsInScrollViews(root, false, f.getName(), found);
        }
        List<String> unnamed = new ArrayList<>();
        found.forEach((layout, lists) -> {
            String why = SCROLL_LISTS.get(layout);
            System.out.println((why == null ? "list in a ScrollView: " : "named: ") + layout + lists
                    + (why == null ? "" : ": " + why));
            if (why == null) {
                unnamed.add(layout);
            }
        });
        if (!unnamed.isEmpty()) {
            throw new AssertionError(unnamed.size() + " layouts hold a vertical list in a plain ScrollView");
        }
    }

    private static void listsInScrollViews(View view, boolean inScroll, String layout, Map<String, String> found) {
        boolean vertical = view instanceof AbsListView || view instanceof RecyclerView
                && (!(((RecyclerView) view).getLayoutManager() instanceof LinearLayoutManager)
                || ((LinearLayoutManager) ((RecyclerView) view).getLayoutManager()).getOrientation() == RecyclerView.VERTICAL);
        if (inScroll && vertical) {
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
            found.merge(layout, " " + name, String::concat);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                listsInScrollViews(((ViewGroup) view).getChildAt(i),
                        view instanceof ScrollView || inScroll && !(view instanceof NestedScrollView), layout, found);
            }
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
