/*
 * Shows a partner's projects or awards in a ViewPager2, chosen by the DATA_TYPE intent extra.
 * onCreate sets the title, starts the shimmer placeholders and, only for the EXPERT-VIEW type,
 * asks PartnerProfileCommunicator to fetch data. Success comes back through onProjectsLoaded or
 * onAwardsLoaded and failure as an EventBus ApiFail event; each of these stops the shimmer.
 * Because EventBus registration spans onStart to onStop, failures are only received while the
 * activity is started.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.TraceMachine
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.partner_view_profile.adapter.PartnerDataListingAdapter
import com.ralrenor.utec.activities.partner_view_profile.api.PartnerProfileCommunicator
import com.ralrenor.utec.activities.partner_view_profile.api.model.AddAwardRequest
import com.ralrenor.utec.activities.partner_view_profile.api.model.GetProjectsRequest
import com.ralrenor.utec.activities.partner_view_profile.api.model.PartnerAwardResponse
import com.ralrenor.utec.activities.partner_view_profile.api.model.PartnerProjectList
import com.ralrenor.utec.activities.partner_view_profile.api.model.Project
import com.ralrenor.utec.activities.partner_view_profile.api.model.ProjectListResponse
import com.ralrenor.utec.activities.partner_view_profile.notify.ApiFail
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.databinding.ActivityPartnerDataListingBinding
import com.ralrenor.utec.threed.utils.CommonUtils
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Instrumented
class PartnerDataListingActivity : AppCompatActivity(),
    PartnerProfileCommunicator.PartnerProjectInterface, PartnerProfileCommunicator.PartnerAwardInterface {

    /**
     * Assigned at the start of onCreate and read by every callback, so callbacks assume onCreate
     * has run.
     */
    lateinit var binding: ActivityPartnerDataListingBinding
    /**
     * Holds the PARTNER_VIEW_TYPE extra. Only "EXPERT-VIEW" triggers loading and adapter setup.
     */
    lateinit var partnerViewType:String

    companion object {
        const val UNSET_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing opened here is closed by exitMethod at the end of onCreate. The catch repeats
        // the same enterMethod call when the first one throws NoSuchFieldError.
        TraceMachine.startTracing("PartnerDataListingActivity")
        try {
            TraceMachine.enterMethod(null, "PartnerDataListingActivity#onCreate", null)
        } catch (e: NoSuchFieldError) {
            TraceMachine.enterMethod(null, "PartnerDataListingActivity#onCreate", null)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityPartnerDataListingBinding.inflate(layoutInflater)
        binding.toolBar.ivBackButton.setOnClickListener(PartnerDataListingFinishListener(this));
        // Turns off swiping, so the user cannot move between pages by gesture.
        binding.vpProject.isUserInputEnabled = false
        val type = intent.getStringExtra("DATA_TYPE")
        // toString on a missing extra gives the text "null". That never equals "EXPERT-VIEW", so
        // nothing is fetched and the shimmer keeps running.
        partnerViewType=intent.getStringExtra("PARTNER_VIEW_TYPE").toString()
        // Any DATA_TYPE other than PROJECT or AWARD leaves the title unset and starts no shimmer
        // or request.
        if (type == "PROJECT") {
            binding.toolBar.tvToolbarTitle.text = resources.getText(R.string.str_projects_new)
            binding.shimmerLayoutTabs.visibility = View.VISIBLE
            binding.shimmerLayoutTabs.startShimmer()
            binding.shimmerLayoutViewPager.startShimmer()
            binding.shimmerLayoutViewPager.visibility = View.VISIBLE

            if(partnerViewType=="EXPERT-VIEW"){
                var expInfo = GetProjectsRequest(userId = HelperDataBundle.userId)
                // The "PARTNER_PROJECT" constant must match the one onApiFail checks, or failures
                // for this request are ignored.
                PartnerProfileCommunicator.fetchPartnerData(
                    this,
                    expInfo,
                    "PARTNER_PROJECT",
                    null
                )

            }



        } else if (type == "AWARD") {
            binding.toolBar.tvToolbarTitle.text = resources.getText(R.string.awards_and_certificates)
            binding.shimmerLayoutTabs.visibility = View.VISIBLE
            binding.shimmerLayoutTabs.startShimmer()
            binding.shimmerLayoutViewPager.startShimmer()
            binding.shimmerLayoutViewPager.visibility = View.VISIBLE

            if(partnerViewType=="EXPERT-VIEW"){
                var expInfo = AddAwardRequest(userId =HelperDataBundle.userId )
                // "AWARD_LIST" is the second constant that onApiFail accepts.
                PartnerProfileCommunicator.fetchPartnerData(this, expInfo, "AWARD_LIST", null)
            }


        }
        // The binding already holds the configured views, so attaching its root after setup shows
        // them as prepared.
        setContentView(binding.root)
        TraceMachine.exitMethod()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onStart() {
        ApplicationStateMonitor.getInstance().activityStarted()
        // Registration must happen before any ApiFail is posted for this screen, or that failure
        // is missed and the shimmer never stops.
        EventBus.getDefault().register(this);
        super.onStart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApiFail(event: ApiFail) {
        // Other screens may post ApiFail too; only this screen's two request constants are handled
        // here.
        if (event.apiConstant.equals("PARTNER_PROJECT") || event.apiConstant.equals("AWARD_LIST")) {
            binding.shimmerLayoutTabs.visibility = View.GONE
            binding.shimmerLayoutTabs.stopShimmer()
            binding.shimmerLayoutViewPager.stopShimmer()
            binding.shimmerLayoutViewPager.visibility = View.GONE
            // An empty message gets the location dialog with false; a non-empty message is shown
            // as a service error.
            if (event.failMessage.isEmpty()) {
                CommonUtils.showLocationDialog(this, false)
            } else {
                ServiceCommunicator.showError(this, event.failMessage)
            }
        }

    }

    /**
     * The shimmer is stopped before the view-type check, so it ends even when no adapter is built.
     */
    override fun onProjectsLoaded(projectListResponse: ProjectListResponse) {
        binding.shimmerLayoutTabs.visibility = View.GONE
        binding.shimmerLayoutTabs.stopShimmer()
        binding.shimmerLayoutViewPager.stopShimmer()
        binding.shimmerLayoutViewPager.visibility = View.GONE
        if(partnerViewType=="EXPERT-VIEW"){
            var projectList=ArrayList<Project>()
            // only approved projects are listed
            projectListResponse.result.projects!!.forEach {
                // The check is a substring match, so any status containing "Approved" passes. A
                // null isProjectVerified or projects list throws through !!.
                if(it.isProjectVerified!!.contains("Approved")){
                    projectList.add(it)
                }
            }
            // Only the first slot holds data; the other two lists are left empty for the project
            // listing.
            val obj = PartnerProjectList(projectList, ArrayList(), ArrayList())
            var adapter = PartnerDataListingAdapter(supportFragmentManager, lifecycle, obj, "PROJECT",partnerViewType,"")
            binding.vpProject.adapter = adapter
        }

    }

    override fun onAwardsLoaded(partnerAwardResponse: PartnerAwardResponse) {
        binding.shimmerLayoutTabs.visibility = View.GONE
        binding.shimmerLayoutTabs.stopShimmer()
        binding.shimmerLayoutViewPager.stopShimmer()
        binding.shimmerLayoutViewPager.visibility = View.GONE
        if(partnerViewType=="EXPERT-VIEW"){
            // The award adapter takes the result data and the s3BasePath; a null for either throws
            // through !!.
            var adapter = PartnerDataListingAdapter(
                supportFragmentManager,
                lifecycle,
                partnerAwardResponse.result.data!!,
                "AWARD",partnerViewType,partnerAwardResponse.result.s3BasePath!!
            )
            binding.vpProject.adapter = adapter
        }

    }

    override fun onStop() {
        // Unregistering here pairs with registration in onStart, so a pause without a stop keeps
        // the subscriber.
        EventBus.getDefault().unregister(this);
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }
}
