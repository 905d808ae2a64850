/*
 * Walks from the splash screen through language selection, onboarding and the tutorial to login by
 * following each intent a screen starts, then signs in, opens the main screen and touches each
 * bottom tab and logout. After each step, check collects the shown controls, scrolls each one into
 * view and records any that has zero size, lies off the window, or whose centre a dispatched touch
 * delivers to an unrelated view. Faults gather in one list that is asserted empty at the end, so a
 * single run reports every failing control.
 */
package com.ralrenor.utec.host;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.LanguageSelectionActivity;
import com.ralrenor.utec.activities.LoginActivity;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.OnboardingTutorialActivity;
import com.ralrenor.utec.activities.OnboardingWelcomeActivity;
import com.ralrenor.utec.activities.WelcomeActivity;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The screens within a few touches of the launcher on a phone of 360x740 dp, drawn with native
 * graphics: every control that a screen shows (a view with a click listener, a field, a tick box)
 * has a size, lies on the window once its scroll view brings it there, and takes a touch at its
 * centre itself, not a view lying over it.
 */
@RunWith(DeviceTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneWalkTest {

    /**
     * The Application is set in offline and read again by signIn.
     */
    private Application app;

    @Before
    public void offline() {
        // Resetting both singletons makes the helpers rebind to this run's Application and drop
        // any stored session.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        // With no active network, the app takes its offline paths; the analytics client on the
        // next line is switched offline as well.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        BaseApplication.cleverTapApi.setOffline(true);
    }

    @Test
    public void controlsFromTheLauncherAreSizedOnScreenAndTouched() throws Exception {
        List<String> faults = new ArrayList<>();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The run waits for the splash delay plus 100 ms so that the welcome screen's delayed
        // start of the language screen has happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(welcome.splashDelay + 100));
        Activity languages = open(welcome, LanguageSelectionActivity.class, faults);
        touch(languages.findViewById(R.id.select));
        Activity onboarding = open(languages, OnboardingWelcomeActivity.class, faults);
        touch(onboarding.findViewById(R.id.btnContinue));
        Activity tutorial = open(onboarding, OnboardingTutorialActivity.class, faults);
        touch(tutorial.findViewById(R.id.goto_home_pagebutton));
        open(tutorial, LoginActivity.class, faults); // over the home screen, started before it

        // The session must be stored before MainActivity is built, since the main screen reads it
        // when it starts.
        signIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of nav_view is taken as the group that holds one view per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.nav_view)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            touch(tabs.getChildAt(i));
            // One second of device time per tab lets the work posted by the tab switch run before
            // the screen is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            check("tab " + i, home.getWindow().getDecorView(), faults);
        }
        touch(home.findViewById(R.id.relative_logout));
        // The logout touch shows a dialog, whose controls live in its own window and not in the
        // activity's decor view.
        check("logout dialog", ShadowDialog.getLatestDialog().getWindow().getDecorView(), faults);
        // Comparing against an empty string makes a failure print every fault line.
        assertEquals("", String.join("\n", faults));
    }

    /** The screen that the activity started, as the system starts it, checked. */
    private Activity open(Activity from, Class<? extends Activity> type, List<String> faults) throws Exception {
        // Takes the intent that the previous screen started and fails if it names a different
        // activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The activity is built from the started intent, so any extras it carries reach the new
        // screen.
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        check(type.getSimpleName(), activity.getWindow().getDecorView(), faults);
        return activity;
    }

    private void signIn() throws Exception {
        app.getSharedPreferences("SETTING", Context.MODE_PRIVATE).edit().putString("languageSelected", "en").commit();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        // The token has the same shape as in AccountManagerHelperTest: an hour of validity and a
        // userId claim, with no refresh token.
        String claims = "{\"userId\":42,\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        String token = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        AccountManagerHelper.getOrCreate(app).storeTokens(new JSONObject()
                .put("headers", new JSONObject().put("Authorization", "Bearer " + token)));
    }

    /** Adds a line for each shown control of the window that is 0 px, off the window or covered. */
    private static void check(String screen, View root, List<String> faults) throws Exception {
        List<View> controls = new ArrayList<>();
        collect(root, controls);
        // A screen with no controls fails at once, since otherwise every per-control check would
        // pass without testing anything.
        assertTrue(screen + " shows no control", !controls.isEmpty());
        for (View view : controls) {
            if (!view.isShown() || onHiddenPage(view)) {
                continue;
            }
            // Passing immediate=true asks each scrolling parent to jump so the whole view is
            // visible; idling lets that layout settle before the location is read.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            int[] at = new int[2];
            view.getLocationInWindow(at);
            String name = screen + ": " + view.getClass().getSimpleName() + " "
                    + (view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()))
                    + " " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1];
            Rect visible = new Rect();
            // The centre is computed in window coordinates: a view of 200x96 at 40,300 has its
            // centre at 140,348.
            float x = at[0] + view.getWidth() / 2f;
            float y = at[1] + view.getHeight() / 2f;
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add("0 px: " + name);
            } else if (!view.getGlobalVisibleRect(visible) || !visible.contains((int) x, (int) y)
                    || x >= root.getWidth() || y >= root.getHeight()) {
                faults.add("off the window: " + name);
            } else {
                // The touch counts as reaching the control when the view that took it is the
                // control, lies inside it (such as a label in a clickable row), or encloses it.
                View target = touched(root, x, y);
                if (!isWithin(target, view) && !isWithin(view, target)) {
                    faults.add("covered: " + name + " by " + target);
                }
            }
        }
    }

    private static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A control is a visible view with a click listener, any EditText, or any CompoundButton;
        // collect does not descend below a view that is not VISIBLE.
        if (view.hasOnClickListeners() || view instanceof EditText || view instanceof CompoundButton) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** A view on a pager's page that isn't the one shown: a swipe or a tab brings it. */
    private static boolean onHiddenPage(View view) {
        // The walk stops at the first pager above the view. A ViewPager's direct child is the
        // page, while a ViewPager2 holds its pages one level down, in its inner list. A page with
        // no visible rect on screen is one that is not shown.
        for (View at = view; at.getParent() instanceof View; at = (View) at.getParent()) {
            View parent = (View) at.getParent();
            if (parent instanceof ViewPager || parent.getParent() instanceof ViewPager2) {
                return !at.getGlobalVisibleRect(new Rect());
            }
        }
        return false;
    }

    private static boolean isWithin(View view, View ancestor) {
        // The view itself counts as within itself; the loop ends at the root, whose parent is not
        // a View.
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** The view that a finger put down at (x, y) reaches, as the framework's dispatch picks it. */
    private static View touched(View root, float x, float y) throws Exception {
        // The down event is followed by a cancel at the same point, which clears the chosen touch
        // target so that no click fires and the next probe starts clean.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent cancel = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_CANCEL, x, y, 0);
        root.dispatchTouchEvent(down);
        // After the down event, each ViewGroup on the path keeps the child that took the touch in
        // its private mFirstTouchTarget. Following that chain from the root ends at a view that is
        // not a group, or at a group that kept no target, meaning it took the touch itself.
        Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
        first.setAccessible(true);
        View at = root;
        for (Object target; at instanceof ViewGroup && (target = first.get(at)) != null; ) {
            Field child = target.getClass().getDeclaredField("child");
            child.setAccessible(true);
            at = (View) child.get(target);
        }
        root.dispatchTouchEvent(cancel);
        down.recycle();
        cancel.recycle();
        // Idling runs any work that the dispatch posted before the next control is probed.
        shadowOf(Looper.getMainLooper()).idle();
        return at;
    }
}
