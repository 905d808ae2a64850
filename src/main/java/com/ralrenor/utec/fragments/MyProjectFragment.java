/*
 * Shows an orders screen as three pages in a ViewPager (a MyProjectServiceRequestFragment, a
 * TrackerFragment and a FavouritesFragment), each with a tab whose label is a custom styled
 * TextView. onCreate stores the host activity as the context. onCreateView inflates the layout
 * once and keeps it in rootView, then runs initViews before setupViewPager, because setupViewPager
 * uses the tabLayout and viewPager fields that initViews fills. setupViewPager builds the adapter,
 * replaces each tab label and installs a listener that switches tabs between a bold selected style
 * and a semibold unselected style. The pages are rebuilt whenever the fragment becomes visible
 * after its view exists.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.my_project.fragment.MyProjectServiceRequestFragment;
import com.ralrenor.utec.adapters.MyProjectsPagerAdapter;
import com.ralrenor.utec.views.CustomSpinner;
import com.ralrenor.utec.views.CustomTabLayout;

@Instrumented
public class MyProjectFragment extends Fragment {

    /**
     * Log tag used when view setup fails in onCreateView.
     */
    public static final String TAG = MyProjectFragment.class.getSimpleName();
    /**
     * Inflated layout kept across view destruction; null means setup has not yet succeeded, which
     * also stops setUserVisibleHint from building pages too early.
     */
    public View rootView = null;
    public CustomTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Host activity captured in onCreate; setupViewPager loads its fonts through it, so it must be
     * set before the view is built.
     */
    public Context context;

    /**
     * Fills the tabLayout and viewPager fields and sets the toolbar title; rootView must already
     * be inflated or every lookup fails.
     */
    public final void initViews() {
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.view_pager);
        ImageView imageArrow = rootView.findViewById(R.id.imageArrow);
        CustomSpinner spinner = rootView.findViewById(R.id.spinner);
        TextView toolBarTitle = rootView.findViewById(R.id.title);
        toolBarTitle.setText(getString(R.string.orders));

    }


    /**
     * Builds a new adapter whose pages are added in a fixed order, so tab index 0 is always the
     * service request page; viewPager, tabLayout and context must be set first.
     */
    public final void setupViewPager() {
        // The adapter uses this fragment's child fragment manager, so the pages belong to this
        // fragment.
        MyProjectsPagerAdapter adapter = new MyProjectsPagerAdapter(getChildFragmentManager());
        MyProjectServiceRequestFragment projectServiceRequestFragment = new MyProjectServiceRequestFragment();
        // Each title passed to addFragment becomes its tab's label once setupWithViewPager runs
        // below.
        String cat_tittle = getResources().getString(R.string.service_request);
        adapter.addFragment(projectServiceRequestFragment, cat_tittle);
        TrackerFragment trackerFragment = new TrackerFragment();
        String cat_title = getResources().getString(R.string.expense_tracker);
        adapter.addFragment(trackerFragment, cat_title);
        FavouritesFragment favouritesFragment = new FavouritesFragment();
        String cat_title2 = getResources().getString(R.string.saved);
        adapter.addFragment(favouritesFragment, cat_title2);

        viewPager.setAdapter(adapter);
        // Turns off the pager's own saved state, so a restore does not bring back the previously
        // shown page from instance state.
        viewPager.setSaveEnabled(false);
        // Creates one tab per adapter page; this must run before the loop below, or getTabCount
        // would still be zero.
        tabLayout.setupWithViewPager(viewPager);

        final Typeface semiboldStyle = ResourcesCompat.getFont(context, R.font.notosanssemibold);
        final Typeface boldStyle = ResourcesCompat.getFont(context, R.font.notosansbold);

        // Replaces each tab's default label with a TextView; tab 0 gets the selected style because
        // it is the page shown first.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView txtTab = new TextView(getActivity());
                tab.setCustomView(txtTab);
                // The TextView only has layout params after setCustomView has added it to the
                // tab's view, so these lines must follow that call.
                txtTab.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                txtTab.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                txtTab.setText(tab.getText());
                txtTab.setTextSize(12);
                if (i == 0) {
                    txtTab.setTypeface(boldStyle);
                    txtTab.setTextColor(getResources().getColor(R.color.orange_dark));
                } else {
                    txtTab.setTypeface(semiboldStyle);
                    txtTab.setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                }
                txtTab.setAllCaps(true);
            }
        }


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The TabLayout's first child is its strip of tab views and the child at the tab's
                // position is this tab's view; every TextView child of it, including the custom
                // label, is restyled.
                ViewGroup tabLayout0 = (ViewGroup) ((ViewGroup) MyProjectFragment.this.tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
                int tabChildCount = tabLayout0.getChildCount();
                for (int tabChildIndex = 0; tabChildIndex < tabChildCount; tabChildIndex++) {
                    View tabViewChild = tabLayout0.getChildAt(tabChildIndex);
                    if (tabViewChild instanceof TextView) {
                        TextView tabText = ((TextView) tabViewChild);
                        tabText.setTextSize(12);
                        tabText.setTypeface(boldStyle);
                        tabText.setAllCaps(true);
                        tabText.setTextColor(getResources().getColor(R.color.orange_dark));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab keeps the selected style, the same as onTabSelected.
                ViewGroup tabLayout0 = (ViewGroup) ((ViewGroup) MyProjectFragment.this.tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
                int tabChildCount = tabLayout0.getChildCount();
                for (int tabChildIndex = 0; tabChildIndex < tabChildCount; tabChildIndex++) {
                    View tabViewChild = tabLayout0.getChildAt(tabChildIndex);
                    if (tabViewChild instanceof TextView) {
                        TextView tabText = ((TextView) tabViewChild);
                        tabText.setTextSize(12);
                        tabText.setAllCaps(true);
                        tabText.setTypeface(boldStyle);
                        tabText.setTextColor(getResources().getColor(R.color.orange_dark));
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Returns the tab being left to the same semibold font and color that setup gives
                // unselected tabs.
                ViewGroup tabLayout0 = (ViewGroup) ((ViewGroup) MyProjectFragment.this.tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
                int tabChildCount = tabLayout0.getChildCount();
                for (int tabChildIndex = 0; tabChildIndex < tabChildCount; tabChildIndex++) {
                    View tabViewChild = tabLayout0.getChildAt(tabChildIndex);
                    if (tabViewChild instanceof TextView) {
                        TextView tabText = ((TextView) tabViewChild);
                        tabText.setTextSize(12);
                        tabText.setAllCaps(true);
                        tabText.setTypeface(semiboldStyle);
                        tabText.setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                    }
                }
            }
        });
        // Keeps every page except the current one alive: with three pages the limit is 2; with one
        // page or none it is 1, the smallest value ViewPager accepts.
        int limit = (adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        viewPager.setOffscreenPageLimit(limit);

    }


    @Override
    public void onCreate(Bundle savedInstanceState)  {
        // Starts a trace for this fragment; each enterMethod in the lifecycle methods is paired
        // with exitMethod before returning.
        TraceMachine.startTracing("MyProjectFragment");
        try {
            TraceMachine.enterMethod(null, "MyProjectFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
            // continue without tracing
        }
        super.onCreate(savedInstanceState);

        // Stored so setupViewPager can load fonts after the view is inflated.
        context = getActivity();
        
TraceMachine.exitMethod();    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "MyProjectFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            // continue without tracing
        }
        try {
            // When the fragment comes back after its view was destroyed, the same rootView is
            // returned without re-inflating. Any exception thrown during setup is logged and
            // rootView is cleared, so setup runs again next time.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.activity_my_projects, container, false);
                initViews();
                setupViewPager();
                // Hides the toolbar held in MainActivity's static binding; this runs only on the
                // first successful inflate, not when the kept view is returned.
                MainActivity.binding.toolbarLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(TAG, "onCreateView failed", e);
            rootView = null;
        }
        {
            // When setup failed, the view returned here is null.
            View root = rootView;
            TraceMachine.exitMethod();
            return root;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Rebuilds the pages with a new adapter each time the fragment becomes visible once its
        // view exists; before inflation rootView is null and nothing happens.
        if (isVisibleToUser && rootView != null) {
            setupViewPager();
        }
    }

    public void setViewPagerPos(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
