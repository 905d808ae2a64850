/*
 * Runs the account tab and the support, settings, report, issue history and referral screens under
 * Robolectric, with no active network and a signed-in token. Most tests tap a view and check which
 * activity the tap starts, by reading Robolectric's record of started intents. Earlier intents are
 * cleared first, so the next one read is the tap's own. Other tests hand built replies straight to
 * the response listeners, or collect visible labels through shownTexts, and several repeat their
 * checks on two screen sizes.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.AboutActivity;
import com.ralrenor.utec.activities.CustomerCallResponseListener;
import com.ralrenor.utec.activities.FrequentlyAskedQuestionsActivity;
import com.ralrenor.utec.activities.IssueHistoryListActivity;
import com.ralrenor.utec.activities.IssueHistoryResponseListener;
import com.ralrenor.utec.activities.LanguageSelectionActivity;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.PersonalDetailsActivity;
import com.ralrenor.utec.activities.ReferralNewQrActivity;
import com.ralrenor.utec.activities.RefernewActivity;
import com.ralrenor.utec.activities.ReportProblemActivity;
import com.ralrenor.utec.activities.ReportProblemListener;
import com.ralrenor.utec.activities.RewardsReferralsLandingPage;
import com.ralrenor.utec.activities.SeenWords;
import com.ralrenor.utec.activities.SettingsAlertPreferencesActivity;
import com.ralrenor.utec.activities.SettingsChangeMobileNumberActivity;
import com.ralrenor.utec.activities.SettingsHomePageActivity;
import com.ralrenor.utec.activities.TeamsCreateActivity;
import com.ralrenor.utec.activities.home_page.activity.LearnTopicRootActivity;
import com.ralrenor.utec.activities.site_centric.activity.MySiteActivity;
import com.ralrenor.utec.adapters.IssueHistoryListAdapter;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetCustomerCallResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ReportIssueData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ReportResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetIssueResponse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The account and settings job: each row of the account tab opens its screen, the support screen
 * reaches FAQs, report a problem and issue history, and the settings screen reaches language,
 * alerts and change of mobile number. Offline, so nothing is sent.
 */
@RunWith(DeviceTestRunner.class)
public class MyAccountFragmentTest {

    /**
     * Runs before every test and gives each a fresh signed-in, offline app with English chosen as
     * the language.
     */
    @Before
    public void signedInOffline() throws Exception {
        // Clearing both singletons makes the getOrCreate calls below build new helpers on this
        // test's Application, so stored keys and tokens from an earlier test do not carry over.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to any code that asks
        // ConnectivityManager.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // The expected labels in these tests are English, so en is stored as languageSelected in
        // the SETTING preferences.
        app.getSharedPreferences("SETTING", Context.MODE_PRIVATE).edit().putString("languageSelected", "en").commit();
        // exp is in seconds: the epoch millis divided by 1000, plus 3600. A clock at
        // 1,700,000,000,000 ms gives 1700003600, an hour ahead, so the token stays unexpired
        // through the test.
        String claims = "{\"userId\":42,\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // Builds three dot-separated parts, the form of a JWT. The middle part is the claims,
        // encoded as URL-safe Base64 with no padding or line breaks, and the outer parts are fixed
        // strings.
        String token = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        // The token is stored under headers.Authorization with a Bearer prefix.
        AccountManagerHelper.getOrCreate(app).storeTokens(new JSONObject()
                .put("headers", new JSONObject().put("Authorization", "Bearer " + token)));
    }

    /** Taps [id] in [root] and returns the class name of the screen it starts. */
    private static String opened(Activity activity, View root, int id) {
        root.findViewById(id).performClick();
        // Idling the main looper runs anything the click posted, so a start made from a posted
        // task is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes and returns the oldest unread started intent, or null if
        // there is none.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An explicit intent gives its target class name. An implicit one, such as the Play Store
        // row's, gives its action, ACTION_VIEW. Null means the tap started nothing.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    /**
     * Opens the menu tab and checks each row's target activity, then checks the teams and help
     * rows, whose intents must also carry extras.
     */
    @Test
    public void accountRowsOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // binding is a static field of MainActivity, so the nav view is reached without the
        // activity instance.
        MainActivity.binding.navView.findViewById(R.id.navigation_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Setup may have started activities of its own; clearing them leaves only the taps'
        // intents to read.
        shadowOf(activity).clearNextStartedActivities();
        // The account fragment sits two levels down: the activity's primary navigation fragment
        // holds it as the primary navigation fragment of its child manager.
        MyAccountFragment account = (MyAccountFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        View root = account.requireView();

        assertEquals(MySiteActivity.class.getName(), opened(activity, root, R.id.relative_mysite));
        assertEquals(PersonalDetailsActivity.class.getName(), opened(activity, root, R.id.relative_mydetails));
        assertEquals(RewardsReferralsLandingPage.class.getName(), opened(activity, root, R.id.relative_rewards_and_referrals));
        assertEquals(FrequentlyAskedQuestionsActivity.class.getName(), opened(activity, root, R.id.relative_faq));
        assertEquals(SettingsHomePageActivity.class.getName(), opened(activity, root, R.id.relative_setting));
        assertEquals(AboutActivity.class.getName(), opened(activity, root, R.id.relative_about));
        assertEquals(Intent.ACTION_VIEW, opened(activity, root, R.id.relative_rate_play_store));

        // No team reply has come: the teams row offers to make one, with the user's name.
        account.firstName = "Asha";
        // This row is clicked without the opened helper, because its intent is needed whole to
        // check the firstName extra.
        root.findViewById(R.id.relative_myteams).performClick();
        Intent team = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamsCreateActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("Asha", team.getStringExtra("firstName"));

        root.findViewById(R.id.relative_Help_support).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(LearnTopicRootActivity.class.getName(), help.getComponent().getClassName());
        // The help row starts the same activity as the support screen, told by mySupportFlag set
        // to true.
        assertTrue(help.getBooleanExtra("mySupportFlag", false));
    }

    /** Menu tab -> "Report problem", a finger's height: the report screen that support's "Report problem" opens. */
    @Test
    public void reportProblemOpensTheReportScreen() {
        // Each size is set through setQualifiers before the activity is built, so the layout
        // inflates under that screen configuration.
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            touch(MainActivity.binding.navView.findViewById(R.id.navigation_menu));
            shadowOf(activity).clearNextStartedActivities();
            View row = activity.findViewById(R.id.relative_report_problem);
            // The row must be at least 48dp tall, in pixels. At xhdpi the density is 2.0, so 48 *
            // 2.0 needs 96 px or more. The size string is the failure message.
            assertTrue(size, row.getHeight() >= 48 * row.getResources().getDisplayMetrics().density);
            touch(row);
            assertEquals(size, ReportProblemActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The report's reply: its dialog's header says the report was sent, with its number. */
    @Test
    public void sentReportSaysSoWithItsNumber() {
        ReportProblemActivity report = Robolectric.buildActivity(ReportProblemActivity.class).setup().get();
        // A successful reply carries issue id 4522, which the dialog header must show after the
        // hash sign.
        ReportResponse reply = new ReportResponse(new ReportIssueData(4522L));
        reply.setStatus("success");
        // The listener is called directly with the reply; no request is sent.
        new ReportProblemListener(report).onResponse(reply);
        assertEquals("Your report has been sent # 4522",
                SeenWords.seen(ShadowDialog.getLatestDialog().findViewById(R.id.content_header)));
    }

    /** The report screen's customer care number, a ten-digit one in the reply, shows as it came. */
    @Test
    public void tenDigitCustomerCareNumberShowsAsItCame() throws Exception {
        ReportProblemActivity report = Robolectric.buildActivity(ReportProblemActivity.class).setup().get();
        // parseRestResponse turns the raw JSON into a GetCustomerCallResponse. Its ctaValue is the
        // ten-digit number, which must reach tvCustomerName unchanged.
        new CustomerCallResponseListener(report).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"data\":{\"ctaValue\":\"9876543210\"}}}", GetCustomerCallResponse.class));
        assertEquals("9876543210", report.tvCustomerName.getText().toString());
    }

    /**
     * The menu tab's rows read what they open or do (not their ids' words, "Relative mydetails"), each once:
     * the row holds its one line of words, and no line outside it repeats them.
     */
    @Test
    public void menuRowsReadWhatTheyDo() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            touch(MainActivity.binding.navView.findViewById(R.id.navigation_menu));
            // The ten rows, in the order their labels must appear in the joined string below.
            int[] rows = {R.id.relative_mydetails, R.id.relative_mysite, R.id.relative_myteams, R.id.relative_Help_support,
                    R.id.relative_faq, R.id.relative_setting, R.id.relative_about, R.id.relative_rate_play_store,
                    R.id.relative_delete, R.id.relative_logout};
            // Collects every shown, non-empty text in the whole window, for the check that each
            // row label appears only once.
            List<TextView> all = shownTexts(activity.findViewById(R.id.relative_mydetails).getRootView(), new ArrayList<>());
            StringBuilder words = new StringBuilder();
            for (int id : rows) {
                List<TextView> own = shownTexts(activity.findViewById(id), new ArrayList<>());
                // Each row must hold exactly one shown text, so its label is a single line of
                // words.
                assertEquals(size, 1, own.size());
                String word = SeenWords.seen(own.get(0));
                words.append(word).append('|');
                // The row's label must match exactly one shown text anywhere in the window, which
                // is the row's own.
                assertEquals(size + " " + word, 1, all.stream().filter(t -> t.getText().toString().equals(word)).count());
            }
            // Joining the labels with a bar after each turns order and wording into one string
            // check; a missing, renamed or reordered row fails it.
            assertEquals(size, "My details|My sites|My team|Help & support|FAQ|Settings|About|Rate us on the Play Store|"
                    + "Delete account|Log out|", words.toString());
        }
    }

    /** The texts with words that show in [view] and its children. */
    private static List<TextView> shownTexts(View view, List<TextView> out) {
        // isShown is true only if the view and all its ancestors are visible, and empty texts are
        // skipped, so only labels a user can see are collected.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add((TextView) view);
        }
        // The instanceof check sits in the loop condition, so a view that is not a group ends the
        // loop at once and only groups are walked.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownTexts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Builds the support screen directly, with the extra the help row sends, and checks where its
     * three cards lead.
     */
    @Test
    public void supportScreenReachesFaqReportAndIssueHistory() {
        // mySupportFlag set to true is the extra the help row's intent was checked to carry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnTopicRootActivity.class).putExtra("mySupportFlag", true);
        LearnTopicRootActivity support = Robolectric.buildActivity(LearnTopicRootActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(support).clearNextStartedActivities();
        // The cards are looked up in the view of the activity's fragment, not in the activity's
        // own layout.
        View root = support.getFragment().requireView();

        assertEquals(FrequentlyAskedQuestionsActivity.class.getName(), opened(support, root, R.id.faqs_cardview));
        assertEquals(ReportProblemActivity.class.getName(), opened(support, root, R.id.report_problem_cardview));
        assertEquals(IssueHistoryListActivity.class.getName(), opened(support, root, R.id.issue_history_card_view));
    }

    /** Issue history's search, with an issue of no concerns among those loaded, lists the ones that match. */
    @Test
    public void issueSearchListsTheMatchesWhenAnIssueHasNoConcerns() throws Exception {
        IssueHistoryListActivity history = Robolectric.buildActivity(IssueHistoryListActivity.class).setup().get();
        // Two issues are loaded. Issue 101 has concerns, while 102 has none, only a status. So the
        // filter meets an issue without concerns, and the one expected match is 101.
        new IssueHistoryResponseListener(history).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":"
                + "{\"totalRows\":2,\"data\":[{\"id\":\"101\",\"concerns\":\"App/Account Related Issues\",\"creation_date\":1709633730000},"
                + "{\"id\":\"102\",\"status\":\"Open\",\"creation_date\":1709633730000}]}}", GetIssueResponse.class));
        shadowOf(Looper.getMainLooper()).idle();

        // Submitting is false, so the query text only changes and filtering is driven by the text
        // change.
        history.searchView.setQuery("app", false);
        long deadline = System.currentTimeMillis() + 5_000;
        // Polls until the adapter's filtered list is no longer the same object as the full list,
        // or until five seconds pass. It idles the main looper each time so that a posted result
        // can land.
        while (history.adapter.filteredIssues == history.issues && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A last idle lets the RecyclerView bind the filtered rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, history.adapter.getItemCount());
        IssueHistoryListAdapter.ViewHolder row = (IssueHistoryListAdapter.ViewHolder) history.recyclerView.findViewHolderForAdapterPosition(0);
        // Issue ids show with a leading hash, so id 101 reads as #101.
        assertEquals("#101", row.tokenText.getText().toString());
    }

    /**
     * Checks the settings screen's three rows, looked up in the window's decor view.
     */
    @Test
    public void settingsRowsOpenLanguageAlertsAndChangeMobile() {
        SettingsHomePageActivity settings = Robolectric.buildActivity(SettingsHomePageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(settings).clearNextStartedActivities();
        View root = settings.getWindow().getDecorView();

        // The language row is clicked directly, because its intent's SOURCE_SETTINGS extra must be
        // true as well.
        settings.findViewById(R.id.language_layout).performClick();
        Intent language = shadowOf(settings).getNextStartedActivity();
        assertEquals(LanguageSelectionActivity.class.getName(), language.getComponent().getClassName());
        assertTrue(language.getBooleanExtra("SOURCE_SETTINGS", false));
        assertEquals(SettingsAlertPreferencesActivity.class.getName(), opened(settings, root, R.id.alert_preferences_layout));
        assertEquals(SettingsChangeMobileNumberActivity.class.getName(), opened(settings, root, R.id.change_mobile_number_layout));
    }

    /** Menu tab -> rewards and referrals -> "Refer partner": the partner form, whose QR screen stays with the link's QR. */
    @Test
    public void referPartnerOpensThePartnerFormAndItsQr() {
        // The partner share link is saved before MainActivity is built, so the refer form can show
        // it.
        SharedPreferencesHelper.getOrCreateInstance(RuntimeEnvironment.getApplication()).setShareLinkPartner("https://utec.example/p/AB12");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        touch(MainActivity.binding.navView.findViewById(R.id.navigation_menu));
        shadowOf(main).clearNextStartedActivities();
        touch(main.findViewById(R.id.relative_rewards_and_referrals));
        // The rewards screen is built from the intent MainActivity started, so it gets exactly the
        // extras the menu row sent.
        Activity rewards = Robolectric.buildActivity(RewardsReferralsLandingPage.class, shadowOf(main).getNextStartedActivity()).setup().get();
        touch(rewards.findViewById(R.id.refer_partner_rl));
        // The refer partner row's intent carries role set to Partner, which picks the partner
        // form.
        Intent form = shadowOf(rewards).getNextStartedActivity();
        assertEquals("Partner", form.getStringExtra("role"));
        // The form is built from that intent and must show the saved link unchanged.
        RefernewActivity refer = Robolectric.buildActivity(RefernewActivity.class, form).setup().get();
        assertEquals("https://utec.example/p/AB12", refer.binding.referralLink.getText().toString());
        touch(refer.binding.viewQrCodeLayout);
        ReferralNewQrActivity qr = Robolectric.buildActivity(ReferralNewQrActivity.class, shadowOf(refer).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper is idled, the QR screen must still be open, not finishing.
        assertFalse(qr.isFinishing());
        // The QR image must be a BitmapDrawable that holds a bitmap; the cast fails if another
        // drawable type was set.
        assertNotNull(((BitmapDrawable) qr.binding.qrImage.getDrawable()).getBitmap());
    }
}
