/*
 * Shows the list of solution groups. onCreateView inflates the layout and, when the network is
 * available, requests service bundles with a SolutionsResponseHandler for this fragment. The
 * fragment receives GetSolutions and ApiFail events on the main thread through EventBus, and is
 * registered only between onStart and onStop. A success hides the shimmer and fills the list with
 * groups that have services. A Solutions failure hides both views and shows either a location
 * dialog or the error text.
 */
package com.ralrenor.utec.activities.home_page.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.MainActivity
import com.ralrenor.utec.activities.home_page.adapter.HomePageMainSolutionsAdapter
import com.ralrenor.utec.activities.home_page.api.model.Result
import com.ralrenor.utec.activities.home_page.api.model.ServiceBundleRequest
import com.ralrenor.utec.activities.home_page.notify.ApiFail
import com.ralrenor.utec.activities.home_page.notify.GetSolutions
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.application.BaseApplication
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator
import com.ralrenor.utec.databinding.FragmentSolutionsBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.threed.utils.CommonUtils
import com.ralrenor.utec.utils.AnalyticsUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SolutionsFragment : Fragment() {
    /**
     * Set in onCreateView and never cleared; the event handlers use !! on it, which holds because
     * they are registered only from onStart, after the view exists.
     */
    var binding: FragmentSolutionsBinding? = null
    /**
     * Set false in onDestroy; only the exception branch in onCreateView reads it before showing
     * the error toast.
     */
    var active = true
    var adapter: HomePageMainSolutionsAdapter? = null

    private val analyticsParams: MutableMap<String, Any> = HashMap<String, Any>()

    /**
     * Exposes the same map the Screens event is sent with, typed read-only.
     */
    val cont_type: Map<String, Any>
        get() {
            return analyticsParams
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun afterGettingStage(solutions: GetSolutions) {
        // A new LinearLayoutManager is attached on each delivery, replacing any earlier one.
        val mLayoutManager = LinearLayoutManager(requireContext())
        binding!!.solutionsList.setLayoutManager(mLayoutManager)
        binding!!.shimmerLayout.stopShimmer()
        binding!!.shimmerLayout.visibility = View.GONE
        binding!!.solutionsList.visibility = View.VISIBLE
        val data1: ArrayList<Result> = ArrayList()
        // Groups whose services list is empty are dropped; for example, 4 results where one has no
        // services give 3 rows. A null payload, result list or element throws at the !!.
        for (i in solutions.restResponse.payload!!.result!!) {
            if (!i!!.services.isEmpty()) {
                data1.add(i)
            }
        }

        adapter = HomePageMainSolutionsAdapter(solutions.restResponse.payload!!.baseImageUrl, data1)
        binding!!.solutionsList.setAdapter(adapter)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApiFail(apiFail: ApiFail) {
        // ApiFail events with any other apiConstant are ignored by this fragment.
        if (apiFail.apiConstant == "Solutions") {
            binding!!.shimmerLayout.stopShimmer()
            binding!!.shimmerLayout.visibility = View.GONE
            binding!!.solutionsList.visibility = View.GONE
            // An empty failMessage shows the location dialog; any non-empty message is shown as an
            // error.
            if (apiFail.failMessage.length == 0) {
                CommonUtils.showLocationDialog(activity, false)
            } else {
                ServiceCommunicator.showError(requireActivity(), apiFail.failMessage)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSolutionsBinding.inflate(layoutInflater)
        binding!!.headerBinding.title.text = requireActivity().getString(R.string.solutions)
        if (NetworkHelper.getOrCreate(requireActivity()).isNetworkAvailable(true)) {
            try {
                val serviceBundlesRequest = ServiceBundleRequest(null,
                    AnalyticsUtil.getLanguageName(SharedPreferencesHelper.getOrCreateInstance(requireContext()).selectedLanguageCode), "IHB"
                )
                serviceBundlesRequest.appId = null
                // Exceptions from building or sending the request are caught below; with no
                // network, no request is made here at all.
                BundleServicesCommunicator.initialize(requireActivity())
                    .fetchServiceBundles(serviceBundlesRequest, SolutionsResponseHandler(this))
            } catch (e: Exception) {
                if (active) {
                    AndroidDesignHelper.showTimedErrorToast(
                        activity,
                        requireActivity().getString(R.string.common_default_error_message)
                    )
                }
            }
        }
        // Hides the activity's toolbar through MainActivity's static binding, which is why this
        // screen sets its own header title above.
        MainActivity.binding.toolbarLayout.visibility = View.GONE
        // The Screens event is pushed only when a location depot is saved. The map lives on the
        // fragment, so its entries persist if the view is recreated.
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().locationDepot)) {
            analyticsParams["ScreenName"] = "Screen_Solutions"
            com.android.tools.r8.AppHelpers.putLocationDepot(analyticsParams, "Depot")
            BaseApplication.cleverTapApi.pushEvent("Screens", analyticsParams)
        }
        val view: View = binding!!.root
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        active = false
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering before super.onStop keeps the handlers from
        // touching the view while the fragment is stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    companion object
}
