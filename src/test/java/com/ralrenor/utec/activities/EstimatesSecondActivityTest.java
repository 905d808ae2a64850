/*
 * Drives the modify-estimate screen against the shared budget model that BudgetingHelper holds,
 * starting each test offline from the default all-premium budget and the stored rate table.
 * Choosing a tier goes through the same handler the layout uses, and the assertions read the model
 * the screen edited. The saveEstimate reply is parsed and handed straight to the popup listener,
 * so its popup and the estimates screen it opens can be checked without a server. Offline, submit
 * only warns; Custom leaves the price alone; back puts the model back to how it was.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.fragments.MaterialFragment;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.BudgetCalculator;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetDataModel;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.BudgetEstimateResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Modifying the estimate: choosing a tier reprices it, the saved estimate's reply leads to the estimates screen. */
@RunWith(DeviceTestRunner.class)
public class EstimatesSecondActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        SharedPreferencesHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app);
        // Offline, no request leaves the device; the submit test relies on this to get its warning
        // toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Resets the budget helper and the event bus and stores the rates, so every test starts
        // from the default budget.
        EstimatesFirstActivityTest.budgetFromServer();
    }

    private EstimatesSecondActivity launch() {
        EstimatesSecondActivity activity = Robolectric.buildActivity(EstimatesSecondActivity.class).setup().get();
        // Lets the posted main-thread work finish before the test touches the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The tier buttons' click handler, as the layout's android:onClick would call it. */
    private static void choose(EstimatesSecondActivity activity, View tier) {
        // Calls the handler directly, as the layout's click attribute would.
        activity.onRadioButtonClicked(tier);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BudgetDataModel budget() {
        // This is the model the activity writes to, which the assertions below depend on.
        return BudgetingHelper.initialize(app).getUpdatedBudgetDataModel();
    }

    /**
     * Economical reprices the items and the screen shows the new saved range; the saveEstimate reply
     * shows that range in a popup whose button opens the estimates screen, which shows it too.
     */
    @Test
    public void economicalRepricesAndTheSavedEstimateOpensTheEstimatesScreen() throws Exception {
        EstimatesSecondActivity activity = launch();
        choose(activity, activity.economical);
        // Economical is applied to the finishing items as well as to the estimate type, as the
        // plumbing check shows.
        assertEquals("Economical", budget().getStdEstimateType());
        assertEquals("Economical", budget().getFinishing().getPlumbing().getPackageType());
        // The range is built the way the screen formats it, from the model's repriced minimum and
        // maximum.
        String range = "₹" + BudgetCalculator.budgetFormater(budget().getMinPrice()) + " - ₹"
                + BudgetCalculator.budgetFormater(budget().getMaxPrice());
        // ₹0 - ₹90,000 is the default premium range, so a changed range proves the repricing took
        // place.
        assertNotEquals("₹0 - ₹90,000", range);
        assertEquals(range, activity.amount.getText().toString());

        // An empty success result is enough for the listener to show the popup with the saved
        // range.
        new BudgetPopupResponseListener(activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{}}", BudgetEstimateResponse.class));
        assertTrue(activity.dialog.isShowing());
        assertEquals(range, ((TextView) activity.dialog.findViewById(R.id.pop_up_amount)).getText().toString());
        // Close dismisses the popup and starts the estimates screen, which the next lines check.
        activity.dialog.findViewById(R.id.closePopupBtn).performClick();
        assertFalse(activity.dialog.isShowing());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EstimatesActivity.class.getName(), next.getComponent().getClassName());
        // Launching that intent checks that the estimates screen shows the same range.
        EstimatesActivity estimates = Robolectric.buildActivity(EstimatesActivity.class, next).setup().get();
        assertEquals(range, ((TextView) estimates.findViewById(R.id.min_max)).getText().toString());
    }

    /** A material tile says what it picks, and a touch on "Cement: Economical" picks economical cement. */
    @Test
    public void aMaterialTileSaysWhatItPicks() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            // The rates are reloaded on each pass, because the previous pass changed the cement
            // choice in the shared model.
            EstimatesFirstActivityTest.budgetFromServer();
            MaterialFragment material = (MaterialFragment) launch().getSupportFragmentManager().getFragments().get(0);
            assertEquals(size, "Cement: Economical", SeenWords.seen(((ViewGroup) material.cementEconomicalLayout).getChildAt(0)));
            // Touching the tile writes the economical package into the shared model's cement
            // entry.
            HomeBuildingStagesProfileActivityTest.touch(material.cementEconomicalLayout);
            assertEquals(size, "Economical", budget().getMaterial().getCement().getPackageType());
        }
    }

    /**
     * Offline the submit tap sends nothing and says so; Custom keeps the range; back drops the
     * changes made here.
     */
    @Test
    public void offlineSubmitCustomAndBackRestore() {
        EstimatesSecondActivity activity = launch();
        // Offline, submit shows the no-internet toast and opens no popup.
        activity.findViewById(R.id.showPopupBtn).performClick();
        assertEquals(app.getString(R.string.common_no_internet_message),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());

        choose(activity, activity.economical);
        // The economical range is kept here to show that Custom leaves it unchanged.
        String range = activity.amount.getText().toString();
        choose(activity, activity.custom);
        assertEquals("Custom", budget().getStdEstimateType());
        assertEquals(range, activity.amount.getText().toString());

        // The back handler takes a view argument it does not need here, so null is passed. Back
        // finishes the screen and restores the premium type, the premium cement and the 90000
        // maximum.
        activity.onBack(null);
        assertTrue(activity.isFinishing());
        assertEquals("Premium", budget().getStdEstimateType());
        assertEquals("Premium", budget().getMaterial().getCement().getPackageType());
        assertEquals(Long.valueOf(90000), budget().getMaxPrice());
    }
}
