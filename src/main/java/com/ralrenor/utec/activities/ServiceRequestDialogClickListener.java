/*
 * Handles the click on a service request dialog shown over MainActivity. It dismisses the dialog
 * first, then routes a single well-formed item by SKU type and request type id. A bundle, or an id
 * with no detail screen, marks the service-request fragment's service as completed and switches to
 * tab 2. Known ids open their detail activity with the service request id and name in the extras.
 * Empty or multi-item lists, and items missing a name, SKU type or request type id, also fall back
 * to tab 2.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.activities.construction_advisory.activity.ConstructionAdvisoryDetailActivity;
import com.ralrenor.utec.activities.mandatory.helper.ServiceList;
import com.ralrenor.utec.activities.my_project.activity.SolarPanelServiceDetailActivity;
import com.ralrenor.utec.activities.my_project.fragment.MyProjectServiceRequestFragment;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.data.PlansSrDeliveryData;

import java.util.ArrayList;

public final class ServiceRequestDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final ArrayList items;

    public ServiceRequestDialogClickListener(MainActivity activity, Dialog dialog, ArrayList items) {
        this.activity = activity;
        this.dialog = dialog;
        this.items = items;
    }

    @Override public final void onClick(View view) {
        // The dialog is dismissed before any branch, so it closes whichever path follows.
        dialog.dismiss();
        // Only a list of exactly one item can open a detail screen; zero or several items go
        // straight to tab 2.
        if (items.size() == 1) {
            // The item is cast to PlansSrDeliveryData, so the list must hold that type.
            PlansSrDeliveryData item = (PlansSrDeliveryData) items.get(0);
            // A blank name or SKU type, or a null request type id, sends the user to tab 2
            // instead.
            if (!TextUtils.isEmpty(item.getServiceName()) && !TextUtils.isEmpty(item.getSkuType())
                    && item.getRequestTypeId() != null) {
                // "Bundle" is matched ignoring case, so "bundle" takes this branch too.
                if (item.getSkuType().equalsIgnoreCase("Bundle")) {
                    MyProjectServiceRequestFragment.Companion.setServiceCompleted(true);
                    activity.selectTab(2);
                } else {
                    Long requestTypeId = item.getRequestTypeId();
                    Long serviceRequestId = item.getServiceRequestId();
                    String serviceName = item.getServiceName();
                    // The static MainActivity instance is used only in the last fallback; the
                    // other branches use the activity passed in.
                    MainActivity mainActivity = MainActivity.instance;
                    // The request type id is unboxed once here and compared with each ServiceList
                    // value in turn.
                    long requestType = requestTypeId.longValue();
                    // This check heads the else-if chain below, so a solar id opens only its
                    // detail screen and never reaches the final tab switch.
                    if (requestType == ServiceList.SOLAR_SERVICE.getValue()) {
                        Intent intent = new Intent(activity, SolarPanelServiceDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // putLong takes a primitive, so serviceRequestId must be non-null on this
                        // path.
                        bundle.putLong("serviceRequestId", serviceRequestId);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else if (requestType == ServiceList.ASK_THE_EXPERT.getValue()) {
                        Intent intent = new Intent(activity, AskExpertDetailActivity.class);
                        Bundle bundle = new Bundle();
                        AppHelpers.putLongAndString(serviceRequestId, bundle, "serviceRequestId", "requestType", serviceName);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else if (requestType == ServiceList.INDEPENDENT_VR.getValue()) {
                        Intent intent = new Intent(activity, MyDesignDetailActivity.class);
                        Bundle bundle = new Bundle();
                        AppHelpers.putLongAndString(serviceRequestId, bundle, "serviceRequestId", "SR", serviceName);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else if (requestType == ServiceList.VAASTU_SERVICE.getValue()
                            || requestType == ServiceList.RAINWATER_HARVESTING.getValue()
                            || requestType == ServiceList.ANTI_TERMITE_TREATMENT.getValue()) {
                        Intent intent = new Intent(activity, ValueAddedServiceDetailActivity.class);
                        Bundle bundle = new Bundle();
                        AppHelpers.putLongAndString(serviceRequestId, bundle, "serviceRequestId", "plan_name", serviceName);
                        // Pincode and plot area are passed as empty strings for these three
                        // service types.
                        bundle.putString("pincode", "");
                        bundle.putString("plotArea", "");
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else if (requestType == ServiceList.FINANCIAL_SERVICE.getValue()) {
                        Intent intent = new Intent(activity, FinanceDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        // requestFor is passed as an empty string with the service request id.
                        AppHelpers.putLongAndString(serviceRequestId, bundle, "serviceRequestId", "requestFor", "");
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else if (requestType != ServiceList.DETAILED_ESTIMATION.getValue()) {
                        if (requestType == ServiceList.TWO_D.getValue()
                                || requestType == ServiceList.THREE_D.getValue()) {
                            Intent intent = new Intent(activity, MyDesignDetailActivity.class);
                            Bundle bundle = new Bundle();
                            AppHelpers.putLongAndString(serviceRequestId, bundle, "serviceRequestId", "SR", serviceName);
                            intent.putExtras(bundle);
                            // The 2D and 3D ids open the same screen as the independent VR id, but
                            // also set isSRSubmitted to true.
                            intent.putExtra("isSRSubmitted", true);
                            activity.startActivity(intent);
                        } else if (requestType == ServiceList.SITE_DEMO_FOR_MASONRY_AND_PLASTERING.getValue()
                                || requestType == ServiceList.CONCRETE_COMPRESSIVE_STRENGTH_TEST.getValue()
                                || requestType == ServiceList.ROOF_SLAB_CONCRETING_ASSISTANCE.getValue()
                                || requestType == ServiceList.CONCRETE_MIX_PROPORTIONING.getValue()
                                || requestType == ServiceList.COARSE_AGGREGATES_QUALITY_CHECK.getValue()
                                || requestType == ServiceList.SAND_QUALITY_CHECK.getValue()
                                || requestType == ServiceList.SITE_DEMO_FOR_COLUMN_AND_FOUNDATION.getValue()
                                || requestType == ServiceList.WATER_QUALITY_CHECK.getValue()) {
                            // The eight construction advisory ids listed above all share this
                            // detail screen.
                            Intent intent = new Intent(activity, ConstructionAdvisoryDetailActivity.class);
                            Bundle bundle = new Bundle();
                            AppHelpers.putLongAndString(serviceRequestId, bundle, "serviceRequestId", "SR", serviceName);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        } else {
                            // Any id matched by no branch marks the service completed and switches
                            // to tab 2 through the static instance.
                            MyProjectServiceRequestFragment.Companion.setServiceCompleted(true);
                            mainActivity.selectTab(2);
                        }
                    }
                }
            } else {
                // An item missing a name, SKU type or request type id gets the same tab 2
                // fallback.
                MyProjectServiceRequestFragment.Companion.setServiceCompleted(true);
                activity.selectTab(2);
            }
        } else {
            // An empty list or one with several items skips routing and switches to tab 2.
            MyProjectServiceRequestFragment.Companion.setServiceCompleted(true);
            activity.selectTab(2);
        }
    }
}
