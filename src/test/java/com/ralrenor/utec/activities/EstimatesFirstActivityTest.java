package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.BudgetPagerAdapter;
import com.ralrenor.utec.fragments.ModifyEstimateFragment;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetDataModel;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.BudgetDetailsResponse;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import com.ralrenor.utec.host.DeviceTestRunner;

/** The estimate breakdown: per-item costs from the server's rate table and the user's saved budget. */
@RunWith(DeviceTestRunner.class)
public class EstimatesFirstActivityTest {

    private Application app;

    /**
     * A getBudgetDetails reply: each item's economical/medium/premium price with multiplier 0.5, so on
     * 1000 sq ft and two levels (the default budget) an item costs price x 1000.
     */
    static String budgetDetailsReply() {
        StringBuilder data = new StringBuilder("\"cement\":" + tiers(300, 350, 400) + ",\"steel\":" + tiers(50, 60, 70)
                + ",\"bricks\":" + tiers(8, 9, 10) + ",\"kitchen\":" + tiers(10, 20, 30));
        for (String item : new String[] {"flooring", "windowsDoors", "electrical", "painting", "bathroomFixtures", "plumbing"}) {
            data.append(",\"").append(item).append("\":").append(tiers(10, 20, 30));
        }
        data.append(",\"fourWheeler\":{\"price\":\"5\",\"quantityMultiplier\":\"0.5\"}")
                .append(",\"twoWheeler\":{\"price\":\"1\",\"quantityMultiplier\":\"0.5\"}");
        return "{\"status\":\"success\",\"result\":{\"data\":{" + data + "}}}";
    }

    private static String tiers(int economical, int medium, int premium) {
        return "{\"economical\":{\"price\":\"" + economical + "\",\"quantityMultiplier\":\"0.5\"},"
                + "\"medium\":{\"price\":\"" + medium + "\",\"quantityMultiplier\":\"0.5\"},"
                + "\"premium\":{\"price\":\"" + premium + "\",\"quantityMultiplier\":\"0.5\"}}";
    }

    /** Resets the process-wide state the estimate screens share and stores the server's rate table. */
    static void budgetFromServer() throws Exception {
        BudgetingHelper.instance = null;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        BudgetDetailsResponse reply = (BudgetDetailsResponse) NetworkManager.parseRestResponse(budgetDetailsReply(),
                BudgetDetailsResponse.class);
        BudgetingHelper.initialize(RuntimeEnvironment.getApplication()).setBudgetCalculatorDetails(reply.getResult());
    }

    @Before
    public void setUp() throws Exception {
        SharedPreferencesHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        budgetFromServer();
    }

    private static ModifyEstimateFragment tab(EstimatesFirstActivity activity, int index) {
        return (ModifyEstimateFragment) ((BudgetPagerAdapter) activity.viewPager.getAdapter()).fragments.get(index);
    }

    private static String row(ModifyEstimateFragment tab, int position, int viewId) {
        // Each row is bound by the tab's own adapter, as its list does when the row scrolls in.
        RecyclerView list = tab.estimateRecyclerView;
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(viewId)).getText().toString();
    }

    /** The default budget (all premium, cement blocks, G+1 on 1000 sq ft) as the material tab shows it. */
    @Test
    public void breakdownShowsEachMaterialCostAndTheSavedRange() {
        EstimatesFirstActivity activity = Robolectric.buildActivity(EstimatesFirstActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("₹0 - ₹90,000", ((TextView) activity.findViewById(R.id.minMax)).getText().toString());
        assertEquals(app.getString(R.string.hd_Ground_Floor_1_Floor), ((TextView) activity.findViewById(R.id.floor)).getText().toString());
        ModifyEstimateFragment material = tab(activity, 0);
        assertEquals("Cement", row(material, 0, R.id.txtView1));
        assertEquals("Premium", row(material, 0, R.id.txtView2));
        assertEquals("₹400,000", row(material, 0, R.id.txtView3));
        assertEquals("₹70,000", row(material, 1, R.id.txtView3));
        assertEquals("Cement blocks", row(material, 2, R.id.txtView2));
        assertEquals("₹8,000", row(material, 2, R.id.txtView3));
    }

    /**
     * Pricing rules: the ground floor alone counts one level; tiers match in any case; both wall
     * types use the brick rate; no kitchen is a zero "None" row; parking scales with the vehicle count
     * and without parking the tab is empty.
     */
    @Test
    public void pricingFollowsFloorsTiersKitchenAndParking() {
        BudgetDataModel budget = BudgetingHelper.initialize(app).getUpdatedBudgetDataModel();
        budget.setFloorCount(0);
        budget.getMaterial().getCement().setPackageType("medium");
        budget.getMaterial().getSteel().setPackageType("ECONOMICAL");
        budget.getMaterial().getStructure().setPackageType("Brick");
        budget.getParking().setFourWheelerCount(2);
        budget.getParking().setTwoWheelerCount(0);
        EstimatesFirstActivity activity = Robolectric.buildActivity(EstimatesFirstActivity.class).setup().get();

        assertEquals(app.getString(R.string.hd_ground), ((TextView) activity.findViewById(R.id.floor)).getText().toString());
        assertEquals(Arrays.asList(175000.0, 25000.0, 4000.0), tab(activity, 0).amountList);
        assertEquals("Brick", tab(activity, 0).subTitleList.get(2));
        assertEquals(Arrays.asList(5000.0, 0.0), tab(activity, 3).amountList);

        budget.setKitchen(null);
        budget.setParking(null);
        ModifyEstimateFragment kitchen = activity.createEstimateFragment(2);
        assertEquals(Arrays.asList("None"), kitchen.subTitleList);
        assertEquals(Arrays.asList(0.0), kitchen.amountList);
        assertTrue(activity.createEstimateFragment(3).titleList.isEmpty());
    }

    /** Without a finishing section the finishing tab has no rows, as the parking tab has none without parking. */
    @Test
    public void noFinishingSectionLeavesTheFinishingTabEmpty() {
        BudgetingHelper.initialize(app).getUpdatedBudgetDataModel().setFinishing(null);
        EstimatesFirstActivity activity = Robolectric.buildActivity(EstimatesFirstActivity.class).setup().get();
        assertTrue(tab(activity, 1).titleList.isEmpty() && tab(activity, 1).subTitleList.isEmpty());
    }

    /** Rebuilt by the system (as on a turn of the screen), the material tab still shows its rows. */
    @Test
    public void aRebuiltScreenStillShowsTheMaterialRows() {
        ActivityController<EstimatesFirstActivity> controller = Robolectric.buildActivity(EstimatesFirstActivity.class).setup();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        controller.get().getWindow().getDecorView().findViewsWithText(found, "₹400,000", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.get(0).isShown());
    }

    /** The button named New estimate opens the new-estimate dialog; its Cancel closes it. */
    @Test
    public void newEstimateButtonOpensTheDialog() {
        EstimatesFirstActivity activity = Robolectric.buildActivity(EstimatesFirstActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, app.getString(R.string.new_estimate), View.FIND_VIEWS_WITH_TEXT);
        HomeBuildingStagesProfileActivityTest.touch(found.get(0));
        assertTrue(activity.newEstimateDialog.isShowing());
        HomeBuildingStagesProfileActivityTest.touch(activity.newEstimateDialog.findViewById(R.id.cancelBtn));
        assertFalse(activity.newEstimateDialog.isShowing());
    }
}
