/*
 * Shows a referral summary screen with three ring charts and a colour legend, and sends taps on
 * its cards to referral lists, rewards or sharing. onCreate binds every view, reads the serialized
 * result from the launching intent, and starts two separate fetches through the referral manager.
 * The loader is shown before each fetch, and each fetch gets its own callback object that holds
 * this activity. The static setup and populate methods work on the activity passed in. The
 * populate methods read the string count and point fields, which must be filled first; each does
 * nothing while rewardPoints is null and each rebuilds the shared legend list.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.jalrilin.analytics_unified.ReferralManager;
import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.jalrilin.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.jalrilin.analytics_unified.models.IncentiveItem;
import com.jalrilin.analytics_unified.models.AnalyticsResult;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ChartLegendAdapter;
import com.ralrenor.utec.utils.ColorUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;

/**
 * Serves as the click listener for all eight tappable views registered in onCreate, and onClick
 * dispatches on the view id.
 */
public class ReferralPointsDetailsActivity extends BaseActivity implements View.OnClickListener {

    //<editor-fold defaultstate="collapsed" desc="Variables">
    public final String logTag = ReferralPointsDetailsActivity.class.getSimpleName();
    /**
     * totalReferralsChart splits the referral total into successful, pending and expired slices.
     * starsChart shows the referral share of totalStars.
     */
    public com.github.mikephil.charting.charts.PieChart totalReferralsChart, starsChart;
    public RecyclerView chartColorList;
    public TextView referralStarsValue, rewardStarsValue;
    public TextView successfulValue, pendingValue, expiredValue;
    /**
     * Shows the reward share of totalStars, drawn alongside starsChart.
     */
    public PieChart outerStarsChart;
    public CardView referralStarsCard;
    public CardView rewardStarsCard;
    public CardView successfulCard, pendingCard, expiredCard;
    public TextView pieStarsValue;
    public RelativeLayout homeBuilderLayout, partnerLayout;
    /**
     * Read from the "result" extra in onCreate. shareReferral forwards it and reads its two share
     * link fields, so it must be non-null by the time a share card is tapped.
     */
    public AnalyticsResult analyticsResult;
    /**
     * The count and point fields hold numbers as text. Once rewardPoints is non-null, the populate
     * methods parse them with Float.parseFloat and Integer.parseInt, so each must be parsable
     * numeric text or the call throws.
     */
    public String rewardPoints;
    public String referralPoints;
    public String totalStars;
    public String totalReferrals;
    public TextView referralPointsValue;
    public String successfulCount;
    public String pendingCount;
    public String expiredCount;
    public ImageView backImage;
    public UtecLoaderView loaderView;
    public ArrayList<IncentiveItem> analyticsItems = new ArrayList<>();
    //</editor-fold>

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_points_details);

        // Each lookup must match an id in the layout set just above. A missing id returns null,
        // and the listener registration below would then throw.
        totalReferralsChart = findViewById(R.id.pie_chart_stars_total_referrals);
        starsChart = findViewById(R.id.pie_chart_stars);
        chartColorList = findViewById(R.id.chart_color_list);
        referralStarsValue = findViewById(R.id.referral_stars_value);
        rewardStarsValue = findViewById(R.id.reward_stars_value);
        successfulValue = findViewById(R.id.successful_value);
        pendingValue = findViewById(R.id.pending_value);
        expiredValue = findViewById(R.id.expired_value);
        outerStarsChart = findViewById(R.id.pie_chart_stars_outer);
        referralStarsCard = findViewById(R.id.referral_stars);
        rewardStarsCard = findViewById(R.id.reward_stars);
        successfulCard = findViewById(R.id.successful_card);
        pendingCard = findViewById(R.id.pending_card);
        expiredCard = findViewById(R.id.expired_card);
        pieStarsValue = findViewById(R.id.pie_stars_value);
        homeBuilderLayout = findViewById(R.id.refer_home_builder_ic);
        partnerLayout = findViewById(R.id.refer_partner_rl);
        referralPointsValue = findViewById(R.id.referral_points_value);
        backImage = findViewById(R.id.back_image);
        loaderView = findViewById(R.id.utec_loader_view);

        backImage.setOnClickListener(this);
        homeBuilderLayout.setOnClickListener(this);
        partnerLayout.setOnClickListener(this);
        referralStarsCard.setOnClickListener(this);
        rewardStarsCard.setOnClickListener(this);
        successfulCard.setOnClickListener(this);
        pendingCard.setOnClickListener(this);
        expiredCard.setOnClickListener(this);



        // Returns null when the extra is absent. The screen still loads, but shareReferral would
        // then fail.
        analyticsResult = (AnalyticsResult) getIntent().getSerializableExtra("result");

        try {
            // onCreate runs on the main thread, so runOnUiThread runs the loader runnable at once
            // instead of queuing it, and the loader is visible before the request goes out.
            runOnUiThread(new ReferralPointsShowLoaderRunnable(ReferralPointsDetailsActivity.this));
            // Starts the details request. Any result is delivered to the callback object, which
            // holds a reference to this activity.
            ReferralManager.getInstance(ReferralPointsDetailsActivity.this).fetchReferralDetails(ReferralPointsDetailsActivity.this, new ReferralPointsResponseCallback(ReferralPointsDetailsActivity.this));
        } catch (AnalyticsMetadataNotFoundException e) {
            // The loader is hidden here only when the manager throws before the request starts;
            // otherwise this method leaves it visible.
            hideLoader();
            e.printStackTrace();
        } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
            hideLoader();
            analyticsPermissionsNotSatisfied.printStackTrace();
        }

        // A separate try block, so a failure of the details request does not stop this status
        // request from starting.
        try {
            runOnUiThread(new ReferralPointsShowLoaderRunnable(ReferralPointsDetailsActivity.this));
            ReferralManager.getInstance(ReferralPointsDetailsActivity.this).fetchReferralStatus(ReferralPointsDetailsActivity.this, new ReferralPointsResponseHandler(ReferralPointsDetailsActivity.this));
        } catch (AnalyticsMetadataNotFoundException e) {
            hideLoader();
            e.printStackTrace();
        } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
            hideLoader();
            analyticsPermissionsNotSatisfied.printStackTrace();
        }
        // The label has its own listener, apart from the card click that onClick handles for
        // reward_stars.
        TextView rewardStarsLabel = findViewById(R.id.reward_stars_label);
        rewardStarsLabel.setOnClickListener(new RewardsNavigationClickListener(ReferralPointsDetailsActivity.this));

    }

    /**
     * Posts the dismiss runnable through runOnUiThread, so any thread can call this, including a
     * response callback.
     */
    public void hideLoader() {
        runOnUiThread(new ReferralPointsDismissLoaderRunnable(ReferralPointsDetailsActivity.this));
    }

    /**
     * Configures the referrals donut with an 87% hole, no description, no built-in legend, no tap
     * highlight and a 1400 ms vertical animation. It is the same as the stars charts except that
     * rotation is turned off.
     */
    public static void setupTotalReferralsChart(ReferralPointsDetailsActivity activity) {

        activity.totalReferralsChart.setUsePercentValues(false);
        activity.totalReferralsChart.getDescription().setEnabled(false);
        // The offsets are left, top, right and bottom padding around the pie.
        activity.totalReferralsChart.setExtraOffsets(5, 10, 5, 5);

        activity.totalReferralsChart.setDragDecelerationFrictionCoef(0.95f);

        // createFromAsset throws if the font file is not in the app's assets, so renaming an asset
        // breaks this screen.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "notosans.ttf");
        activity.totalReferralsChart.setCenterTextTypeface(tf);

        activity.totalReferralsChart.setDrawHoleEnabled(true);
        activity.totalReferralsChart.setHoleColor(Color.WHITE);

        activity.totalReferralsChart.setTransparentCircleColor(Color.WHITE);
        activity.totalReferralsChart.setTransparentCircleAlpha(120);

        // The radius is a percentage of the pie radius, so 87 leaves only a thin outer ring as the
        // visible chart.
        activity.totalReferralsChart.setHoleRadius(87f);
        activity.totalReferralsChart.setTransparentCircleRadius(58f);

        activity.totalReferralsChart.setDrawCenterText(true);

        activity.totalReferralsChart.setRotationAngle(0);
        activity.totalReferralsChart.setRotationEnabled(false);
        activity.totalReferralsChart.setHighlightPerTapEnabled(false);

        activity.totalReferralsChart.animateY(1400, com.github.mikephil.charting.animation.Easing.EaseInOutQuad);

        activity.totalReferralsChart.setEntryLabelColor(Color.WHITE);
        activity.totalReferralsChart.setEntryLabelTypeface(Typeface.createFromAsset(activity.getAssets(), "notosansbold.ttf"));
        activity.totalReferralsChart.setEntryLabelTextSize(6f);
        activity.totalReferralsChart.setDrawEntryLabels(false);

        // The chart's own legend is hidden. Its entries are shown in the recycler list by
        // setupLegend instead.
        activity.totalReferralsChart.getLegend().setEnabled(false);
    }

    /**
     * Matches the referrals chart setup, except that the user can rotate this chart.
     */
    public static void setupStarsChart(ReferralPointsDetailsActivity activity) {

        activity.starsChart.setUsePercentValues(false);
        activity.starsChart.getDescription().setEnabled(false);
        activity.starsChart.setExtraOffsets(5, 10, 5, 5);

        activity.starsChart.setDragDecelerationFrictionCoef(0.95f);

        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "notosans.ttf");
        activity.starsChart.setCenterTextTypeface(tf);

        activity.starsChart.setDrawHoleEnabled(true);
        activity.starsChart.setHoleColor(Color.WHITE);

        activity.starsChart.setTransparentCircleColor(Color.WHITE);
        activity.starsChart.setTransparentCircleAlpha(120);

        activity.starsChart.setHoleRadius(87f);
        activity.starsChart.setTransparentCircleRadius(58f);

        activity.starsChart.setDrawCenterText(true);

        activity.starsChart.setRotationAngle(0);
        activity.starsChart.setRotationEnabled(true);
        activity.starsChart.setHighlightPerTapEnabled(false);

        activity.starsChart.animateY(1400, com.github.mikephil.charting.animation.Easing.EaseInOutQuad);

        activity.starsChart.setEntryLabelColor(Color.WHITE);
        activity.starsChart.setEntryLabelTypeface(Typeface.createFromAsset(activity.getAssets(), "notosansbold.ttf"));
        activity.starsChart.setEntryLabelTextSize(6f);
        activity.starsChart.setDrawEntryLabels(false);

        activity.starsChart.getLegend().setEnabled(false);
    }

    /**
     * Matches setupStarsChart in every setting, for the outer reward ring.
     */
    public static void setupOuterChart(ReferralPointsDetailsActivity activity) {
        activity.outerStarsChart.setUsePercentValues(false);
        activity.outerStarsChart.getDescription().setEnabled(false);
        activity.outerStarsChart.setExtraOffsets(5, 10, 5, 5);

        activity.outerStarsChart.setDragDecelerationFrictionCoef(0.95f);

        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "notosans.ttf");
        activity.outerStarsChart.setCenterTextTypeface(tf);

        activity.outerStarsChart.setDrawHoleEnabled(true);
        activity.outerStarsChart.setHoleColor(Color.WHITE);

        activity.outerStarsChart.setTransparentCircleColor(Color.WHITE);
        activity.outerStarsChart.setTransparentCircleAlpha(120);

        activity.outerStarsChart.setHoleRadius(87f);
        activity.outerStarsChart.setTransparentCircleRadius(58f);

        activity.outerStarsChart.setDrawCenterText(true);

        activity.outerStarsChart.setRotationAngle(0);
        activity.outerStarsChart.setRotationEnabled(true);
        activity.outerStarsChart.setHighlightPerTapEnabled(false);

        activity.outerStarsChart.animateY(1400, com.github.mikephil.charting.animation.Easing.EaseInOutQuad);

        activity.outerStarsChart.setEntryLabelColor(Color.WHITE);
        activity.outerStarsChart.setEntryLabelTypeface(Typeface.createFromAsset(activity.getAssets(), "notosansbold.ttf"));
        activity.outerStarsChart.setEntryLabelTextSize(6f);
        activity.outerStarsChart.setDrawEntryLabels(false);

        activity.outerStarsChart.getLegend().setEnabled(false);
    }

    /**
     * Builds the three-slice referral status chart and sets the centre label. It needs
     * successfulCount, pendingCount, expiredCount and totalReferrals as numeric text whenever
     * rewardPoints is non-null.
     */
    public static void populateTotalReferralsChart(ReferralPointsDetailsActivity activity) {
        if (activity.rewardPoints != null) {
            ArrayList<PieEntry> entries = new ArrayList<>();

            float successCount = Float.parseFloat(activity.successfulCount) / Float.parseFloat(activity.totalReferrals);
            float pendingCount = Float.parseFloat((activity.pendingCount)) / Float.parseFloat(activity.totalReferrals);
            float expiredCount = Float.parseFloat(activity.expiredCount) / Float.parseFloat(activity.totalReferrals);

            // Each slice is a count divided by the total. For example, a total of "10" with counts
            // 4, 5 and 1 gives slices 0.4, 0.5 and 0.1. A total of 0 gives NaN or infinity rather
            // than an exception, which the zero branch below avoids using.
            Float successFullPercentage = Float.parseFloat(activity.successfulCount) / Float.parseFloat(activity.totalReferrals);
            Float pendingPercentage = Float.parseFloat(activity.pendingCount) / Float.parseFloat(activity.totalReferrals);
            Float expiredPercentage = Float.parseFloat(activity.expiredCount) / Float.parseFloat(activity.totalReferrals);
            // Only the exact string "0" takes the empty branch. Any other text, even a numerically
            // zero one, goes through the division results.
            if (activity.totalReferrals.equals("0")) {
                // Three zero-valued slices keep the entry and legend layout the same as a chart
                // with data.
                entries.add(new PieEntry(0, "successful"));
                entries.add(new PieEntry(0, "pending"));
                entries.add(new PieEntry(0, "expired"));
            } else {
                entries.add(new PieEntry(successFullPercentage, "successful"));
                entries.add(new PieEntry(pendingPercentage, "pending"));
                entries.add(new PieEntry(expiredPercentage, "expired"));
            }

            PieDataSet dataSet = new PieDataSet(entries, "Expenses Deails");
            dataSet.setDrawIcons(false);
            dataSet.setSliceSpace(0f);
            // copy the offset into the data set's own point
            com.github.mikephil.charting.utils.MPPointF offset = new com.github.mikephil.charting.utils.MPPointF(0f, 40f);
            dataSet.getIconsOffset().x = offset.x;
            dataSet.getIconsOffset().y = offset.y;
            dataSet.setSelectionShift(5f);

            ArrayList<Integer> colors = new ArrayList<>();

            try {
                ColorUtil.addChartColors(colors);
            } catch (Exception e) {

            }
            // The colors list is filled but never handed to the data set. The slice colours come
            // from the setColors calls below.
            colors.add(com.github.mikephil.charting.utils.ColorTemplate.getHoloBlue());


            // The data set cycles through its colours by entry index, so the single colour in the
            // zero case fills every slice. The three colours in the other branch line up in entry
            // order: successful, pending, expired.
            if(activity.totalReferrals.equals("0"))
            {


                dataSet.setColors(Color.parseColor("#F0F1F6"));

            }
            else
            {
                dataSet.setColors(Color.parseColor("#FEC732"), Color.parseColor("#AFDE40"), Color.parseColor("#627FBE"));

            }


            com.github.mikephil.charting.data.PieData data = new com.github.mikephil.charting.data.PieData(dataSet);

            data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter(activity.starsChart));
            data.setValueTextSize(11f);
            data.setValueTextColor(0);
            data.setDrawValues(false);

            // After the data is set, highlightValues(null) clears any leftover highlight, and
            // invalidate redraws the chart with the new slices.
            activity.totalReferralsChart.setData(data);
            activity.totalReferralsChart.highlightValues(null);

            activity.totalReferralsChart.invalidate();
            // Replaces the legend list with this chart's entries. A later call from another
            // populate method replaces it again.
            activity.setupLegend(activity.totalReferralsChart.getLegend().getEntries());


            // This gate checks referralPoints, not totalReferrals, and uses Integer.parseInt, so
            // referralPoints must be integer text. The centre shows a fixed label, and the total
            // goes into the separate text view.
            if (null != activity.referralPoints && Integer.parseInt(activity.referralPoints) >= 0) {
                activity.totalReferralsChart.setCenterText(activity.getResources().getString(R.string.total_referrals));
                activity.referralPointsValue.setText(activity.totalReferrals);
                activity.totalReferralsChart.setCenterTextSize(15);
            }


        }
    }

    /**
     * Builds the two-slice stars chart from referralPoints out of totalStars. For example, 30 of
     * 120 gives a 0.25 referral slice and a 0.75 remaining slice, which sum to 1.
     */
    public static void populateStarsChart(ReferralPointsDetailsActivity activity) {
        if (activity.rewardPoints != null) {
            ArrayList<PieEntry> entries = new ArrayList<>();

            float referralStars = Float.parseFloat(activity.referralPoints) / Float.parseFloat(activity.totalStars);

            // With zero total stars, the ring is drawn entirely in the remaining slice (0 and 1),
            // so it never shows an empty pie.
            if (activity.totalStars.equals("0")) {
                entries.add(new PieEntry(0, "Referral points"));
                entries.add(new PieEntry(1, "remaining"));
            } else {
                entries.add(new PieEntry(referralStars, "Referral points"));

                entries.add(new PieEntry(1 - referralStars, "remaining"));
            }

            PieDataSet dataSet = new PieDataSet(entries, "Expenses Deails");
            dataSet.setDrawIcons(false);
            dataSet.setSliceSpace(0f);
            com.github.mikephil.charting.utils.MPPointF offset = new com.github.mikephil.charting.utils.MPPointF(0f, 40f);
            dataSet.getIconsOffset().x = offset.x;
            dataSet.getIconsOffset().y = offset.y;
            dataSet.setSelectionShift(5f);

            ArrayList<Integer> colors = new ArrayList<>();

            try {
                ColorUtil.addChartColors(colors);
            } catch (Exception e) {

            }
            colors.add(com.github.mikephil.charting.utils.ColorTemplate.getHoloBlue());
            // The first colour goes to the referral slice and the second to the remainder, the
            // same colour used for the empty referrals chart.
            dataSet.setColors(Color.parseColor("#EF637B"), Color.parseColor("#F0F1F6"));

            com.github.mikephil.charting.data.PieData data = new com.github.mikephil.charting.data.PieData(dataSet);

            data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter(activity.starsChart));
            data.setValueTextSize(11f);
            data.setValueTextColor(0);
            data.setDrawValues(false);

            activity.starsChart.setData(data);
            activity.starsChart.highlightValues(null);

            activity.starsChart.invalidate();
            activity.setupLegend(activity.starsChart.getLegend().getEntries());


            // Integer.parseInt here requires totalStars to be integer text, even though the
            // Float.parseFloat above also accepts decimals.
            if (null != activity.totalStars && Integer.parseInt(activity.totalStars) >= 0) {
                activity.starsChart.setCenterText(activity.getResources().getString(R.string.total_stars));
                activity.pieStarsValue.setText(activity.totalStars);
                activity.starsChart.setCenterTextSize(15);
            }


        }
    }

    /**
     * Works like populateStarsChart but uses rewardPoints. For example, 90 of 120 stars gives a
     * 0.75 reward slice and a 0.25 remainder. Unlike the other two methods, it sets no centre
     * text.
     */
    public static void populateOuterChart(ReferralPointsDetailsActivity activity) {
        if (activity.rewardPoints != null) {
            ArrayList<PieEntry> entries = new ArrayList<>();

            float rewardStars = Float.parseFloat(activity.rewardPoints) / Float.parseFloat(activity.totalStars);
            if (activity.totalStars.equals("0")) {
                entries.add(new PieEntry(0, "Reward points"));
                entries.add(new PieEntry(1, "remaining"));
            } else {
                entries.add(new PieEntry(rewardStars, "Reward points"));
                entries.add(new PieEntry((1 - rewardStars), "remaining"));
            }

            PieDataSet dataSet = new PieDataSet(entries, "Expenses Deails");
            dataSet.setDrawIcons(false);
            dataSet.setSliceSpace(0f);
            com.github.mikephil.charting.utils.MPPointF offset = new com.github.mikephil.charting.utils.MPPointF(0f, 40f);
            dataSet.getIconsOffset().x = offset.x;
            dataSet.getIconsOffset().y = offset.y;
            dataSet.setSelectionShift(5f);

            ArrayList<Integer> colors = new ArrayList<>();

            try {
                ColorUtil.addChartColors(colors);
            } catch (Exception e) {

            }
            colors.add(com.github.mikephil.charting.utils.ColorTemplate.getHoloBlue());
            // The first colour is for the reward slice and the second for the remainder.
            dataSet.setColors(Color.parseColor("#00BFA8"), Color.parseColor("#F0F1F6"));

            com.github.mikephil.charting.data.PieData data = new com.github.mikephil.charting.data.PieData(dataSet);

            data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter(activity.outerStarsChart));
            data.setValueTextSize(11f);
            data.setValueTextColor(0);
            data.setDrawValues(false);

            activity.outerStarsChart.setData(data);
            activity.outerStarsChart.highlightValues(null);

            activity.outerStarsChart.invalidate();
            activity.setupLegend(activity.outerStarsChart.getLegend().getEntries());
        }
    }

    /**
     * Each call installs a new layout manager and a new adapter on the same list, so only the
     * entries from the most recent call are shown.
     */
    public final void setupLegend(com.github.mikephil.charting.components.LegendEntry[] lables) {
        chartColorList.setLayoutManager(new LinearLayoutManager(this));
        chartColorList.setHasFixedSize(true);
        // With nested scrolling off, the list scrolls with its parent instead of on its own.
        chartColorList.setNestedScrollingEnabled(false);
        chartColorList.setLayoutManager(new LinearLayoutManager(this));
        ChartLegendAdapter adapter = new ChartLegendAdapter(this, lables);
        chartColorList.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.refer_home_builder_ic:
                shareReferral("IHB");
                break;

            case R.id.refer_partner_rl:
                shareReferral("Partner");
                break;

            // Opens the referral list without a POSITION extra. The status cards below pass 1, 2
            // or 3.
            case R.id.referral_stars:
                Intent referralsIntent = new Intent(this, ReferralsNewActivity.class);
                startActivity(referralsIntent);
                break;

            // POSITION values map the cards to successful 1, pending 2 and expired 3 in the opened
            // list.
            case R.id.successful_card:
                Intent intent = new Intent(this, ReferralsNewActivity.class);
                intent.putExtra("POSITION", 1);
                startActivity(intent);
                break;

            case R.id.pending_card:
                Intent pendingReferralsIntent = new Intent(this, ReferralsNewActivity.class);
                pendingReferralsIntent.putExtra("POSITION", 2);
                startActivity(pendingReferralsIntent);
                break;

            case R.id.expired_card:
                Intent expiredReferralsIntent = new Intent(this, ReferralsNewActivity.class);
                expiredReferralsIntent.putExtra("POSITION", 3);
                startActivity(expiredReferralsIntent);
                break;



            case R.id.back_image:
                finish();
                break;


            // This card opens the same rewards screen as the separately wired label in onCreate.
            case R.id.reward_stars:
                Intent rewardsIntent = new Intent(this, UtechRewardsActivity.class);
                startActivity(rewardsIntent);
                break;

        }

    }

    /**
     * Opens the sharing screen for one role. "IHB" selects the home builder link, and any other
     * string falls through to the partner link. It dereferences analyticsResult, so that field
     * must be non-null.
     */
    public final void shareReferral(String role) {

        Intent intent = new Intent(this, ReferralNewLandingActivity.class);
        // The whole result goes along with the chosen link and the role string, so the next screen
        // gets both.
        intent.putExtra("result", analyticsResult);
        if (role.equals("IHB")) {
            intent.putExtra("link", analyticsResult.share_link);
            intent.putExtra("role", "IHB");
        } else {
            intent.putExtra("link", analyticsResult.share_link_partner);
            intent.putExtra("role", "Partner");
        }
        startActivity(intent);
    }
}
