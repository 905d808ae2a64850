/*
 * Carries out a pending redirection saved in SharedPreferencesHelper. It reads the redirection key
 * and starts the matching activity, with extras taken from the key and, for allPlanIntro, from the
 * saved plan type. It then blanks both values through the singleton instance. The blanking runs
 * whether the key was empty, unrecognised or handled.
 */
package com.ralrenor.utec.activities.home_page.fragment

import android.content.Intent
import android.text.TextUtils
import com.ralrenor.utec.activities.AllPlansIntroActivity
import com.ralrenor.utec.activities.VRDemoPlanInfoActivity
import com.ralrenor.utec.activities.landing_pages.LandingActivity
import com.ralrenor.utec.helpers.SharedPreferencesHelper

// Opens the screen saved as a pending redirection, then clears the saved redirection and plan type
class RedirectionRunnable(private val fragment: HomePageFragment) : Runnable {
    override fun run() {
        val helper: SharedPreferencesHelper = fragment.sharedPreferencesHelper
        if (!TextUtils.isEmpty(helper.redirection)) {
            var planString: String? = null
            when (fragment.sharedPreferencesHelper.redirection) {
                "allPlanIntro" -> {
                    // If planType matches none of the three cases below, status stays empty and
                    // plan keeps its saved value, so LandingActivity receives an empty status.
                    var status = ""
                    var plan = fragment.sharedPreferencesHelper.planType
                    when (plan) {
                        "Customized Floorplans" -> {
                            status = "Get Layout Plan"
                            plan = "Customized Floorplans"
                        }
                        "GET 3D Elevations" -> {
                            status = "Get 3D Plan"
                            plan = "GET 3D Elevations"
                        }
                        "virtualReality" -> {
                            status = "Book a VR Experience"
                            plan = "Get VR walkthrough"
                        }
                    }
                    planString = if (plan == "Get VR walkthrough") {
                        "Get VR walkthrough"
                    } else {
                        plan
                    }
                    val intent = Intent(fragment.context, LandingActivity::class.java)
                    // For the VR plan the status is forced to "Book a VR Experience"; every other
                    // plan passes the status chosen above.
                    intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", (if (plan == "Get VR walkthrough") "Book a VR Experience" else status))
                    intent.putExtra("plan_type", planString)
                    intent.putExtra("FROM_WHERE", "")
                    fragment.startActivity(intent)
                }
                "rainHarvest" -> {
                    val intent = Intent(fragment.context, LandingActivity::class.java)
                    intent.putExtra("FROM_WHERE", "")
                    fragment.startActivity(intent)
                }
                "pestControl" -> {
                    val intent = Intent(fragment.context, LandingActivity::class.java)
                    intent.putExtra("FROM_WHERE", "")
                    fragment.startActivity(intent)
                }
                "vr_demo" -> {
                    val vrIntent = Intent(fragment.context, VRDemoPlanInfoActivity::class.java)
                    fragment.startActivity(vrIntent)
                }
                "customizedTwoDPlan" -> {
                    // This case ignores the saved planType and always sends fixed floorplan extras
                    // to AllPlansIntroActivity.
                    val intent = Intent(fragment.context, AllPlansIntroActivity::class.java)
                    intent.putExtra("plan_type", "Customized Floorplans")
                    intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get Layout Plan")
                    fragment.startActivity(intent)
                }
            }
        }
        // Cleared on every run, after any activity start, so the same value is not acted on again
        // the next time this runnable reads it.
        SharedPreferencesHelper.getInstance().redirection = ""
        SharedPreferencesHelper.getInstance().planType = ""
    }
}
