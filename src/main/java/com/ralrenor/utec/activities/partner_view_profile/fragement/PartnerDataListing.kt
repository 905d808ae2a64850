/*
 * Fragment that shows one list of a partner's approved projects or awards, chosen by listType,
 * with payload cast to the model that type needs. All work happens in onCreateView. It inflates
 * the data-binding layout and sets the heading. It then attaches a PartnerProjectAdapter or
 * PartnerAwardAdapter to the shared projectList view, or shows the empty layout with a message.
 * Only the APPROVED status fills anything; other statuses leave just the heading.
 */
package com.ralrenor.utec.activities.partner_view_profile.fragement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.partner_view_profile.adapter.PartnerAwardAdapter
import com.ralrenor.utec.activities.partner_view_profile.adapter.PartnerProjectAdapter
import com.ralrenor.utec.activities.partner_view_profile.api.model.Data
import com.ralrenor.utec.activities.partner_view_profile.api.model.PartnerProjectList
import com.ralrenor.utec.activities.partner_view_profile.helper.PartnerProfileHelper
import com.ralrenor.utec.databinding.FragmentPartnerDataListingBinding

@Instrumented
class PartnerDataListing(private val payload: Any, private val approvalStatus: String, private val listType: String, private val adapterMode: String, private val awardType: String) : Fragment(), TraceFieldInterface {

    /**
     * No-argument constructor for when the system recreates the fragment; its empty listType
     * matches neither branch, so only the bare inflated layout is returned.
     */
    constructor() : this(Unit, "", "", "", "")

    private var binding : FragmentPartnerDataListingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        try { TraceMachine.enterMethod(null, "PartnerDataListing#onCreateView", null) } catch (e: NoSuchFieldError) { }
        // Inflated without attaching to container, because the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_partner_data_listing, container, false)
        if (listType == "PROJECT") {
            // Smart-casts payload for the rest of this branch; a payload of another type throws
            // ClassCastException here.
            payload as PartnerProjectList
            binding?.typeLabel?.text = getString(R.string.str_projects_new)
            if (approvalStatus == "APPROVED") {
                if (payload.approvedProject.isNotEmpty()) {
                    binding?.projectList?.adapter = PartnerProjectAdapter(payload.approvedProject, adapterMode, "COMPLETE", 0)
                } else {
                    val context = requireContext()
                    // Both tests compare fixed strings, so the approved-empty project text is the
                    // one chosen.
                    binding?.typeDescription?.text = if ("isApproved".equals("Pending", true))
                        context.resources.getString(R.string.partner_project_pending_empty_text)
                    else if ("isApproved".equals("isApproved", true))
                        context.resources.getString(R.string.partner_project_approved_empty_text)
                    else
                        context.resources.getString(R.string.partner_project_reject_empty_text)
                    binding?.emptyLayout?.visibility = View.VISIBLE
                }
            }
        } else if (listType == "AWARD") {
            // This cast sits outside the try below, so the catch does not handle a wrong payload
            // type.
            payload as Data
            binding?.typeLabel?.text = getString(R.string.awards_and_certificates)
            try {
                if (approvalStatus == "APPROVED") {
                    // A null approved list throws here and lands in the catch, which shows the
                    // same approved-empty message as an empty list.
                    if (payload.approved!!.isNotEmpty()) {
                        binding?.projectList?.adapter = PartnerAwardAdapter(ArrayList(), payload.approved, adapterMode, "COMPLETE", 0L, awardType)
                    } else {
                        binding?.typeDescription?.text = PartnerProfileHelper.getEmptyMessage(requireContext(), "isApproved")
                        binding?.emptyLayout?.visibility = View.VISIBLE
                    }
                }
            } catch(e: Exception) {
                binding?.typeDescription?.text = PartnerProfileHelper.getEmptyMessage(requireContext(), "isApproved")
                binding?.emptyLayout?.visibility = View.VISIBLE
            }
        }
        // Non-null because binding is assigned at the start of this method; exitMethod runs only
        // on a normal return, not when a cast throws.
        val root = binding!!.root
        TraceMachine.exitMethod()
        return root
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun _nr_setTrace(trace: Trace?) {
    }

}
