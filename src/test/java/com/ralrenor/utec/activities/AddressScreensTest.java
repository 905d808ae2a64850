package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The address screens that the plot, consultancy and loan routes open: each opens (its app bar's
 * CoordinatorLayout params, which the code casts, come from a CoordinatorLayout) and its back
 * button, touched, closes it; the plot's city, which the code reads back, starts empty (its word a hint),
 * so Save with no city picked asks for one rather than saving the plot with the city "City".
 */
@RunWith(DeviceTestRunner.class)
public class AddressScreensTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void addressScreensOpenAndGoBackByTouch() {
        openAndGoBack();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void addressScreensOpenAndGoBackByTouchOnASmallPhone() {
        openAndGoBack();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void savingWithNoCityPickedAsksForTheCity() {
        saveWithoutCity();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void savingWithNoCityPickedAsksForTheCityOnASmallPhone() {
        saveWithoutCity();
    }

    private static void saveWithoutCity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlotAddressActivity.class).putExtra("resourcePath", "");
        PlotAddressActivity activity = Robolectric.buildActivity(PlotAddressActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.street_address)).setText("12 MG Road");
        ((EditText) activity.findViewById(R.id.pincode)).setText("560001");
        ((EditText) activity.findViewById(R.id.plot_number)).setText("12");
        HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.save_button));
        assertEquals(activity.getString(R.string.city_is_mandatory), ExpenseTrackerActivityTest.toast());
        assertNull(activity.address.getCity());
    }

    private static void openAndGoBack() {
        for (Class<? extends Activity> screen : List.of(PlotAddressActivity.class, CurrentLocationActivity.class,
                ResidentialAddressActivity.class, ResidentialAddressNewActivity.class)) {
            // ResidentialAddressActivity reads its opener's extras, which its openers always give
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("resourcePath", "");
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.back_button));
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    /** Save online before any address has loaded: the pincode is asked for instead of a NullPointerException. */
    @Test
    public void residentialSaveOnlineWithNoAddressLoadedAsksForThePincode() {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        ResidentialAddressNewActivity activity = Robolectric.buildActivity(ResidentialAddressNewActivity.class).setup().get();
        activity.cityDistrictInput.setText("12 MG Road");
        HomeBuildingStagesProfileActivityTest.touch(activity.saveButton);
        assertEquals(activity.getString(R.string.rd_pincode_validation), ExpenseTrackerActivityTest.toast());
        assertFalse(activity.isFinishing());
    }

    /** VR visit: the flat number and landmark typed over the saved address go on to the visit's schedule. */
    @Test
    public void vrVisitSaveForwardsTheTypedFlatNumberAndLandmark() throws Exception {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        Intent intent = new Intent(app, ResidentialAddressActivity.class).putExtra("check_vr_visit", "experienceVr");
        ResidentialAddressActivity activity = Robolectric.buildActivity(ResidentialAddressActivity.class, intent).setup().get();
        new ResidentialAddressResponseListener(activity).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":"
                + "{\"flatNumber\":\"4\",\"streetAddress\":\"MG Road\",\"city\":\"Bengaluru\",\"pin\":\"560001\","
                + "\"latitude\":\"12.97\",\"longitude\":\"77.59\"}}", GetResidentialAddressResponse.class));
        activity.flatNumberField.setText("12B");
        activity.landmarkField.setText("Near the park");
        HomeBuildingStagesProfileActivityTest.touch(activity.saveButton);
        Intent schedule = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScheduleVRVisitActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals("12B", ((Address) schedule.getSerializableExtra("address_vr_visit")).getFlatNumber());
        assertEquals("12B, MG Road, Bengaluru, 560001, Near the park", schedule.getStringExtra("RESIDENTIAL_ADDRESS"));
    }

    /**
     * The current-location screen: the map fills the band that the code sizes with it, so the
     * search bar below it is on the first screen, and a touch on it opens the place search.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void currentLocationsSearchBarIsBelowTheMapOnTheFirstScreen() {
        searchBelowTheMap();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void currentLocationsSearchBarIsBelowTheMapOnTheFirstScreenOfASmallPhone() {
        searchBelowTheMap();
    }

    /**
     * The current-location screen on a device without Play services and with location off: a touch
     * on the GPS button says the device is not supported, and the screen stays.
     */
    @Test
    public void gpsWithoutPlayServicesAndLocationOffSaysTheDeviceIsNotSupported() {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            CurrentLocationActivity activity = Robolectric.buildActivity(CurrentLocationActivity.class).setup().get();
            Settings.Secure.putInt(activity.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
            ShadowToast.reset();
            HomeBuildingStagesProfileActivityTest.touch(activity.gpsButton);
            assertEquals(size, activity.getString(R.string.rd_device_not_support), ExpenseTrackerActivityTest.toast());
            assertFalse(size, activity.isFinishing());
        }
    }

    private static void searchBelowTheMap() {
        CurrentLocationActivity activity = Robolectric.buildActivity(CurrentLocationActivity.class).setup().get();
        View band = activity.findViewById(R.id.rl_hight);
        assertEquals(band, activity.mapView.getParent());
        assertEquals(band.getHeight(), activity.mapView.getHeight());
        View search = activity.findViewById(R.id.search_bar);
        int[] at = new int[2];
        search.getLocationInWindow(at);
        assertTrue(at[1] + search.getHeight() <= search.getRootView().getHeight());
        HomeBuildingStagesProfileActivityTest.touch(search);
        assertEquals(5, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }
}
