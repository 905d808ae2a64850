package com.ralrenor.utec.bundling.addon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.activities.InitialPaymentActivity;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.bundling.addon.adapter.BundlingAddOnsAdapter;
import com.ralrenor.utec.bundling.addon.adapter.BundlingAddOnsListAdapter;
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.ThreeDHouseDetails;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.managers.NetworkRequestQueue;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ThreedDesignPlotDetails;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Choosing add-ons for a paid service: two add-ons of one service are ticked, the shown total is
 * the service's price plus both, and Continue takes that choice on to payment.
 */
@RunWith(DeviceTestRunner.class)
public class SelectAddOnTest {

    @Before
    public void online() {
        SharedPreferencesHelper.instance = null;
        NetworkHelper.instance = null;
        NetworkManager.instance = null;
        NetworkRequestQueue.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        NetworkManager.createInstance(app).requestQueue.stop();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    private static void layOut(RecyclerView recycler) {
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 4000);
    }

    @Test
    public void twoTickedAddOnsAreTotalledAndTakenToPayment() throws Exception {
        CreateServiceDataModel data = new CreateServiceDataModel();
        data.setServiceTypeId(7L);
        data.setPincode(560001L);
        data.setRequestedFor(42L);
        data.setIsPaidService(true);
        ThreedDesignPlotDetails plot = new ThreedDesignPlotDetails();
        plot.setPlotArea("1200 Sq.ft");
        plot.setCity("Bengaluru");
        data.setPlotDetails(plot);
        ThreeDHouseDetails house = new ThreeDHouseDetails();
        house.setFloorCount("Ground floor");
        data.setHouseDetails(house);
        Intent start = new Intent().setClassName(RuntimeEnvironment.getApplication(), SelectAddOn.class.getName())
                .putExtra("data", data).putExtra("refresh", 1).putExtra("type", "pestControl");
        SelectAddOn activity = Robolectric.buildActivity(SelectAddOn.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ServiceCommunicator.Companion.handleResponse(activity, new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"payload\":{\"userType\":\"utec\",\"s3BasePath\":\"https://img.example\","
                        + "\"totalServices\":{\"services\":[{\"name\":\"Pest control\",\"serviceId\":7,\"price\":100.0,\"addons\":["
                        + "{\"id\":31,\"name\":\"Wood borer\",\"price\":20.0,\"is_shipping\":0},"
                        + "{\"id\":32,\"name\":\"Termite barrier\",\"price\":30.5,\"is_shipping\":0},"
                        + "{\"id\":33,\"name\":\"Mosquito mesh\",\"price\":99.0,\"is_shipping\":0}]}]}}}",
                        AddOnsListingResponse.class), activity.binding.utecLoaderView);
        shadowOf(Looper.getMainLooper()).idle();
        layOut(activity.binding.recycler);
        RecyclerView addOns = ((BundlingAddOnsAdapter.AddOnsHolder) activity.binding.recycler
                .findViewHolderForAdapterPosition(0)).getBinding().recyclerAddOns;
        layOut(addOns);
        ((BundlingAddOnsListAdapter.ViewHolder) addOns.findViewHolderForAdapterPosition(0)).getCheckbox().performClick();
        ((BundlingAddOnsListAdapter.ViewHolder) addOns.findViewHolderForAdapterPosition(1)).getCheckbox().performClick();
        TextView total = (TextView) ((androidx.constraintlayout.widget.ConstraintLayout) activity.binding.priceLayout.getChildAt(1)).getChildAt(2);
        assertEquals("\u20b9 150.50", total.getText().toString());

        assertEquals("Continue", com.ralrenor.utec.activities.SeenWords.seen(activity.binding.continuee));
        activity.binding.continuee.performClick();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(InitialPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(7, payment.getIntExtra("serviceID", 0));
        assertEquals(1, activity.getAddOns().size());
        assertEquals(7L, (long) activity.getAddOns().get(0).getId());
        assertEquals(java.util.Arrays.asList(31L, 32L), activity.getAddOns().get(0).getAddonId());
    }
}
