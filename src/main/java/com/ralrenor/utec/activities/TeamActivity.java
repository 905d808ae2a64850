/*
 * Builds the team screen: a title with the team name and three swipeable tab pages for timeline,
 * service requests and media. onCreate reads the team id and name from shared preferences,
 * registers the three fragments with MyTeamAdapter in tab order, and binds the tab strip to the
 * pager. It then gives every tab a custom TextView styled by hand, so the first tab looks selected
 * and the others do not. A TabStyleListener receives the bold and medium fonts to restyle tabs on
 * later selections. Permission results that reach this activity are passed on to every fragment it
 * holds.
 */
package com.ralrenor.utec.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.MyTeamAdapter;
import com.ralrenor.utec.fragments.MediaFragment;
import com.ralrenor.utec.fragments.ServiceRequestFragment;
import com.ralrenor.utec.fragments.TimelineFragment;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.CustomTabLayout;

public class TeamActivity extends BaseActivity {

    /********* UI VARIABLES ***********/
    public ImageView backImage, settingsImage;
    public CustomTabLayout tabLayout;
    public ViewPager viewPager;

    /********* INSTANCE VARIABLES ***********/
    public Integer teamId = 0;
    public String teamName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);

        // GETTING TEAM ID AND NAME FROM SHARED PREFERENCES
        teamId = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId();
        teamName = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamName();

        // analytics tracking
        AnalyticsUtil.trackScreenName(teamName);

        // GETTING REFERENCES OF THE UI COMPONENTS
        TextView title = findViewById(R.id.title);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        backImage = findViewById(R.id.image_back);
        settingsImage = findViewById(R.id.image_view_settings);

        title.setText(teamName);

        // The order of the addFragment calls below sets the tab order: timeline is position 0,
        // service request is 1 and media is 2.
        MyTeamAdapter adapter = new MyTeamAdapter(getSupportFragmentManager());

        TimelineFragment timelineFragment = new TimelineFragment();
        String title2 = getResources().getString(R.string.team_timeline);
        adapter.addFragment(timelineFragment, title2);

        ServiceRequestFragment serviceRequestFragment = new ServiceRequestFragment();
        String title3 = getResources().getString(R.string.service_request);
        adapter.addFragment(serviceRequestFragment, title3);

        MediaFragment mediaFragment = new MediaFragment();
        String title4 = getResources().getString(R.string.team_media);
        adapter.addFragment(mediaFragment, title4);

        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page using the titles given to
        // addFragment, so the styling loop below must run after this call to find any tabs.
        tabLayout.setupWithViewPager(viewPager);

        //Fonts
        Typeface typefaceMedium = ResourcesCompat.getFont(TeamActivity.this, R.font.notosanssemibold);
        Typeface typefaceBold = ResourcesCompat.getFont(TeamActivity.this, R.font.notosansbold);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if(tab != null) {
                TextView tabTextView = new TextView(TeamActivity.this);
                // A new TextView has no layout params until setCustomView attaches it to the tab,
                // so this call must come before the getLayoutParams lines that follow.
                tab.setCustomView(tabTextView);

                tabTextView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabTextView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabTextView.setText(tab.getText());
                // Tab 0 gets the selected style (bold, orange) because the pager opens on page 0.
                // Keep this in step with the styles TabStyleListener applies when the selection
                // changes.
                if (i == 0) {
                    tabTextView.setTextSize(12.0f);
                    tabTextView.setTypeface(typefaceBold);
                    tabTextView.setTextColor(getResources().getColor(R.color.orange_dark));
                    tabTextView.setAllCaps(true);
                } else {
                    tabTextView.setTextSize(12.0f);
                    tabTextView.setTypeface(typefaceMedium);
                    tabTextView.setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                    tabTextView.setAllCaps(true);
                }
            }
        }

        // The fonts are passed as bold first, then medium, matching the selected and unselected
        // styles used in the loop above.
        tabLayout.addOnTabSelectedListener(new TabStyleListener(TeamActivity.this,typefaceBold,typefaceMedium));
        // With three pages the limit becomes 3 - 1 = 2, so every page stays alive and switching
        // tabs does not recreate fragments. With one page or none, it stays at 1.
        int offscreenPageLimit = 1;
        if (adapter.getCount() > 1) {
            offscreenPageLimit = adapter.getCount() - 1;
        }

        viewPager.setOffscreenPageLimit(offscreenPageLimit);

        backImage.setOnClickListener(new BackButtonClickListener(this));
        settingsImage.setOnClickListener(new TeamSettingsClickListener(this));
    }

    /**
     * Moves the view pager back to the first tab.
     * @param pos requested position; the first tab is always shown
     */
    public void setViewPagerPos(int pos) {
        // The check covers calls made before onCreate has assigned viewPager. The pos argument is
        // not used.
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * The timeline asks for permissions through this screen (HelperDataBundle, the audio prompt),
     * and FragmentActivity hands the answers to no page, so they go on to the pages here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every fragment the support fragment manager currently holds gets the same request code
        // and arrays, not only the visible page. Each page therefore has to check the request code
        // itself.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            page.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
