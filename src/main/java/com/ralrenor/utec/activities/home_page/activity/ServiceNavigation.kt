/*
 * Routes a tapped home-page Service to its screen. navigateToService first matches keywords in the
 * lowercased service_request_name, then compares service_request_id against ServiceList values,
 * and last checks sku_type for bundles. The first matching branch wins, and nothing opens when
 * none match. Most branches record a screen name with AnalyticsUtil before starting an activity,
 * and several also log a Service Details Visited event to cleverTapApi and FacebookUtils.
 * openPlansHome and openPlansTutorial are shared helpers used by several branches, and
 * openPlansTutorial does its own event logging before it opens the tutorial page.
 */
package com.ralrenor.utec.activities.home_page.activity

import android.content.Context
import android.content.Intent

import com.ralrenor.utec.R
import com.ralrenor.utec.activities.AllStyleActivity
import com.ralrenor.utec.activities.BudgetingCarousalActivity
import com.ralrenor.utec.activities.ConstructionAdvisoryActivity
import com.ralrenor.utec.activities.DetailedEstimateActivity
import com.ralrenor.utec.activities.EventsMainActivity
import com.ralrenor.utec.activities.ExpenseTrackerActivity
import com.ralrenor.utec.activities.ExpertHomeActivity
import com.ralrenor.utec.activities.FinancialServicesActivity
import com.ralrenor.utec.activities.MaterialLandingPageActivity
import com.ralrenor.utec.activities.PermissionActivity
import com.ralrenor.utec.activities.PlansHomeActivity
import com.ralrenor.utec.activities.PlansTutorialPageActivity
import com.ralrenor.utec.activities.home_page.api.model.Service
import com.ralrenor.utec.activities.landing_pages.LandingActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.mandatory.helper.ServiceList
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity
import com.ralrenor.utec.application.BaseApplication
import com.ralrenor.utec.utils.AnalyticsUtil
import com.ralrenor.utec.utils.FacebookUtils

import java.util.HashMap
import java.util.Locale

/**
 * Holds only companion functions, so callers use ServiceNavigation.navigateToService without
 * creating an instance.
 */
class ServiceNavigation {

    companion object {

        /**
         * Picks one destination for services. Name-based branches are checked before any id
         * branch, so a service whose name contains "styles" opens the styles screen even if its id
         * equals a ServiceList value.
         */
        fun navigateToService(services: Service, context: Context) {
            // Both HelperDataBundle flags are reset on every call, before any branch is chosen, so
            // they are cleared even when no branch matches.
            HelperDataBundle.bundleSR = false
            HelperDataBundle.twoDServiceStatus = false

            // Lowercasing both sides with Locale.ROOT makes the keyword checks ignore case,
            // whatever the device locale. For example, "ROUGH ESTIMATE Plus" contains "rough
            // estimate" and opens the budgeting carousel.
            val serviceCategoryNameTranslated =
                services.service_request_name.lowercase(Locale.ROOT)
            // This when has no else branch. A service that matches no keyword, id or Bundle
            // sku_type starts no activity, and only the flag reset above takes effect.
            when {
                serviceCategoryNameTranslated.contains(
                    "Readymade 2D Layout".lowercase(
                        Locale.ROOT
                    )
                ) -> {
                    // Shares openPlansHome with the DESIGN_IDEAS id branch below, which calls it
                    // without tracking a screen name.
                    AnalyticsUtil.trackScreenName("Plans")
                    openPlansHome(context)
                }
                serviceCategoryNameTranslated.contains(
                    "Styles".lowercase(
                        Locale.ROOT
                    )
                ) -> {
                    AnalyticsUtil.trackScreenName("Styles")
                    // Each keyword branch from here through Rough Estimate starts its activity
                    // with no extras, right after recording the screen name.
                    val intent = Intent(context, AllStyleActivity::class.java)
                    context.startActivity(intent)
                }
                serviceCategoryNameTranslated.contains(
                    "Experts".lowercase(
                        Locale.ROOT
                    )
                ) -> {
                    AnalyticsUtil.trackScreenName("Experts")
                    val intent = Intent(context, ExpertHomeActivity::class.java)
                    context.startActivity(intent)
                }
                serviceCategoryNameTranslated.contains(
                    "Permissions".lowercase(
                        Locale.ROOT
                    )
                ) -> {
                    AnalyticsUtil.trackScreenName("Permissions")
                    val intent = Intent(context, PermissionActivity::class.java)
                    context.startActivity(intent)
                }
                serviceCategoryNameTranslated.contains(
                    "Materials".lowercase(
                        Locale.ROOT
                    )
                ) -> {
                    AnalyticsUtil.trackScreenName("Materials")
                    val intent = Intent(context, MaterialLandingPageActivity::class.java)
                    context.startActivity(intent)
                }
                // The whole phrase "events near me" must appear, so a name that says only "events"
                // does not reach this branch.
                serviceCategoryNameTranslated.contains(
                    "Events Near me".lowercase(
                        Locale.ROOT
                    )
                ) -> {
                    AnalyticsUtil.trackScreenName("Events")
                    val intent = Intent(context, EventsMainActivity::class.java)
                    context.startActivity(intent)
                }
                serviceCategoryNameTranslated.contains(
                    "Expense Tracker".lowercase(
                        Locale.ROOT
                    )
                ) -> {
                    AnalyticsUtil.trackScreenName("Expense Tracker")
                    val intent = Intent(context, ExpenseTrackerActivity::class.java)
                    context.startActivity(intent)
                }
                serviceCategoryNameTranslated.contains(
                    "Construction Advisory".lowercase(
                        Locale.ROOT
                    )
                ) -> {
                    AnalyticsUtil.trackScreenName("Construction Advisory")
                    val intent = Intent(context, ConstructionAdvisoryActivity::class.java)
                    context.startActivity(intent)
                }
                serviceCategoryNameTranslated.contains(
                    "Rough Estimate".lowercase(
                        Locale.ROOT
                    )
                ) -> {
                    // The screen name recorded here is Budgeting, not the keyword that matched.
                    AnalyticsUtil.trackScreenName("Budgeting")
                    val intent = Intent(context, BudgetingCarousalActivity::class.java)
                    context.startActivity(intent)
                }

                // Id branches compare service_request_id with ==, so a null id matches none of
                // them and can only fall through to the Bundle check.
                services.service_request_id == ServiceList.SOLAR_SERVICE.value -> {
                    val serviceID = services.service_request_id!!
                    val serviceCategoryName = services.service_category_name
                    val serviceTranslatedName = services.service_translated_name
                    // Solar opens LandingActivity with the same extras and the same two event
                    // calls as the rainwater and anti-termite branches, but it records no
                    // AnalyticsUtil screen name.
                    BaseApplication.cleverTapApi.pushEvent(
                        "Service Details Visited", hashMapOf<String, Any?>(
                            "ServiceName" to serviceCategoryName
                        )
                    )
                    FacebookUtils.logEventWithParams(
                        "Service Details Visited",
                        hashMapOf("ServiceName" to serviceCategoryName),
                        context
                    )
                    val intent = Intent(context, LandingActivity::class.java)
                    // Every LandingActivity launch in this method sets the same four keys:
                    // serviceID, service_name, service_name_translated, and FROM_WHERE as an empty
                    // string.
                    intent.putExtra("serviceID", serviceID)
                    intent.putExtra("service_name", serviceCategoryName)
                    try {
                        intent.putExtra("service_name_translated", serviceTranslatedName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    intent.putExtra("FROM_WHERE", "")
                    context.startActivity(intent)
                }

                // TWO_D, THREE_D and INDEPENDENT_VR all go through openPlansTutorial, which logs
                // the visit event itself, so these branches make no event calls here.
                services.service_request_id == ServiceList.TWO_D.value -> {
                    AnalyticsUtil.trackScreenName("FloorPlans")
                    // Passes "Customized Floorplans" as plan_type and "Get Layout Plan" as
                    // CURRENT_DESIGN_LIBRARY_STATUS. The THREE_D and INDEPENDENT_VR branches
                    // differ only in these two strings and in the screen name.
                    openPlansTutorial(
                        "Customized Floorplans",
                        "Get Layout Plan",
                        services.service_request_id!!,
                        services.service_category_name,
                        services.service_translated_name,
                        context
                    )
                }

                services.service_request_id == ServiceList.THREE_D.value -> {
                    AnalyticsUtil.trackScreenName("3D Elevation")
                    openPlansTutorial(
                        "GET 3D Elevations",
                        "Get 3D Plan",
                        services.service_request_id!!,
                        services.service_category_name,
                        services.service_translated_name,
                        context
                    )
                }

                services.service_request_id == ServiceList.FINANCIAL_SERVICE.value -> {
                    AnalyticsUtil.trackScreenName("Finance")
                    val serviceId = services.service_request_id!!
                    // The finance screen receives only serviceID, with no service name extras and
                    // no Service Details Visited events.
                    val intent = Intent(context, FinancialServicesActivity::class.java)
                    intent.putExtra("serviceID", serviceId)
                    context.startActivity(intent)
                }

                services.service_request_id == ServiceList.VAASTU_SERVICE.value -> {
                    AnalyticsUtil.trackScreenName("Vaastu Check")
                    val serviceId = services.service_request_id!!
                    val serviceCategoryName = services.service_category_name
                    val serviceCategoryTranslatedName = services.service_translated_name
                    // Vaastu goes to SelectSiteActivity, not LandingActivity. It sends serviceID
                    // and both names, but no FROM_WHERE extra and no event logging.
                    val intent = Intent(context, SelectSiteActivity::class.java)
                    intent.putExtra("serviceID", serviceId)
                    intent.putExtra("service_name", serviceCategoryName)
                    try {
                        intent.putExtra(
                            "service_name_translated",
                            serviceCategoryTranslatedName
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    context.startActivity(intent)
                }

                services.service_request_id == ServiceList.RAINWATER_HARVESTING.value -> {
                    AnalyticsUtil.trackScreenName("Rain Water Harvesting")
                    val serviceID = services.service_request_id!!
                    val serviceCategoryName = services.service_category_name
                    val serviceTranslatedName = services.service_translated_name
                    BaseApplication.cleverTapApi.pushEvent(
                        "Service Details Visited", hashMapOf<String, Any?>(
                            "ServiceName" to serviceCategoryName
                        )
                    )
                    FacebookUtils.logEventWithParams(
                        "Service Details Visited",
                        hashMapOf("ServiceName" to serviceCategoryName),
                        context
                    )
                    val intent = Intent(context, LandingActivity::class.java)
                    intent.putExtra("serviceID", serviceID)
                    intent.putExtra("service_name", serviceCategoryName)
                    try {
                        intent.putExtra("service_name_translated", serviceTranslatedName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    intent.putExtra("FROM_WHERE", "")
                    context.startActivity(intent)
                }

                // Matches the rainwater branch step for step; only the Pest Control screen name
                // differs.
                services.service_request_id == ServiceList.ANTI_TERMITE_TREATMENT.value -> {
                    AnalyticsUtil.trackScreenName("Pest Control")
                    val serviceID = services.service_request_id!!
                    val serviceCategoryName = services.service_category_name
                    val serviceTranslatedName = services.service_translated_name
                    BaseApplication.cleverTapApi.pushEvent(
                        "Service Details Visited", hashMapOf<String, Any?>(
                            "ServiceName" to serviceCategoryName
                        )
                    )
                    FacebookUtils.logEventWithParams(
                        "Service Details Visited",
                        hashMapOf("ServiceName" to serviceCategoryName),
                        context
                    )
                    val intent = Intent(context, LandingActivity::class.java)
                    intent.putExtra("serviceID", serviceID)
                    intent.putExtra("service_name", serviceCategoryName)
                    try {
                        intent.putExtra("service_name_translated", serviceTranslatedName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    intent.putExtra("FROM_WHERE", "")
                    context.startActivity(intent)
                }

                services.service_request_id == ServiceList.INDEPENDENT_VR.value -> {
                    AnalyticsUtil.trackScreenName("Independent VR")
                    openPlansTutorial(
                        "Get VR walkthrough",
                        "Independent Vr",
                        services.service_request_id!!,
                        services.service_category_name,
                        services.service_translated_name,
                        context
                    )
                }
                // DESIGN_IDEAS opens the same plans home as the Readymade 2D Layout keyword, but
                // records no screen name.
                services.service_request_id == ServiceList.DESIGN_IDEAS.value -> {
                    openPlansHome(context)
                }
                services.service_request_id == ServiceList.DETAILED_ESTIMATION.value -> {
                    // Starts DetailedEstimateActivity with no extras and no analytics call.
                    val intent = Intent(context, DetailedEstimateActivity::class.java)
                    context.startActivity(intent)
                }
                // Checked last and ignoring case, so "bundle" and "BUNDLE" both match. serviceID
                // is taken without a non-null assertion, unlike in the id branches above.
                services.sku_type.equals("Bundle", true) -> {
                    val serviceID = services.service_request_id
                    val intent = Intent(context, LandingActivity::class.java)
                    intent.putExtra("serviceID", serviceID)
                    intent.putExtra("service_name", services.service_category_name)
                    try {
                        intent.putExtra(
                            "service_name_translated",
                            services.service_translated_name
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    intent.putExtra("FROM_WHERE", "")
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Opens PlansHomeActivity with no extras. It is called from the Readymade 2D Layout
         * keyword branch and from the DESIGN_IDEAS id branch.
         */
        fun openPlansHome(context: Context) {
            val fireBaseMap = HashMap<String, String>()
            fireBaseMap["Explore Option"] = context.resources.getString(R.string.h_house_plans_title)
            val intent = Intent(context, PlansHomeActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Logs Service Details Visited with serviceName to both cleverTapApi and FacebookUtils,
         * then opens PlansTutorialPageActivity. It passes planType, designLibraryStatus, serviceId
         * and both names as extras, each unchanged.
         */
        fun openPlansTutorial(
            planType: String,
            designLibraryStatus: String,
            serviceId: Int,
            serviceName: String?,
            serviceNameTranslated: String?,
            context: Context
        ) {
            // The event name and ServiceName key match the ones logged directly in the solar,
            // rainwater and anti-termite branches.
            BaseApplication.cleverTapApi.pushEvent(
                "Service Details Visited", hashMapOf<String, Any?>(
                    "ServiceName" to serviceName
                )
            )
            FacebookUtils.logEventWithParams(
                "Service Details Visited",
                hashMapOf("ServiceName" to serviceName), context
            )
            val intent = Intent(context, PlansTutorialPageActivity::class.java)
            // For example, the VR branch arrives here with plan_type "Get VR walkthrough" and
            // CURRENT_DESIGN_LIBRARY_STATUS "Independent Vr".
            intent.putExtra("plan_type", planType)
            intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", designLibraryStatus)
            intent.putExtra("serviceID", serviceId)
            intent.putExtra("service_name", serviceName)
            intent.putExtra("service_name_translated", serviceNameTranslated)
            context.startActivity(intent)
        }
    }
}
