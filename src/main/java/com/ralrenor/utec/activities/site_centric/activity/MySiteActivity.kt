/*
 * Lists the user's sites and keeps them in step with the search box. Both paths go through the
 * private fetchSites(tag): every resume loads the list, and every edit of the search text sends a
 * new query. Each query asks SiteCommunicator for page 1, up to 50 sites, filtered by the current
 * search text. The answer comes back through the interface callback fetchSites(response,
 * apiConstant), which replaces the rows in place. Only list answers update the site count that the
 * add button passes on.
 */
package com.ralrenor.utec.activities.site_centric.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.BaseActivity
import com.ralrenor.utec.activities.site_centric.adapter.SelectSiteListingAdapter
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteRequest
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteResponse
import com.ralrenor.utec.activities.site_centric.api.models.Site
import com.ralrenor.utec.databinding.ActivityMySitesBinding
import com.ralrenor.utec.listeners.RecyclerViewClickListener

/**
 * The user's sites: a searchable list whose rows open a site's details, and a button that starts
 * adding another site. A new site saved outside the site-selection flow returns here.
 */
class MySiteActivity : BaseActivity(), SiteCommunicator.SelectSitesInterface {

    lateinit var binding: ActivityMySitesBinding
    private val sites = ArrayList<Site>()
    /**
     * Only LIST_TAG answers set this, so a search that narrows the rows leaves the count passed as
     * "pc_count" unchanged.
     */
    private var totalSites = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_sites)
        binding.toolBar.tvToolbarTitle.text = getString(R.string.my_sites)
        binding.toolBar.ivBackButton.setOnClickListener { finish() }

        binding.siteDetailsRecycler.layoutManager = LinearLayoutManager(this)
        // The adapter gets this same list instance, and the callback refills it in place, so sites
        // must never be reassigned.
        binding.siteDetailsRecycler.adapter = SelectSiteListingAdapter(sites, RecyclerViewClickListener { _, position, _ ->
            val intent = Intent(this, MySiteInfoDetailsActivity::class.java)
            intent.putExtra("site_id", sites[position].siteId)
            startActivity(intent)
        }, this)

        binding.addSiteButton.setOnClickListener {
            val intent = Intent(this, AddNewSiteMapActivity::class.java)
            intent.putExtra("pc_count", totalSites)
            startActivity(intent)
        }

        binding.searchBar.searchBarVal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Clearing the box also sends a request; an empty query brings back the full list
            // under SEARCH_TAG, so totalSites keeps its last value.
            override fun afterTextChanged(s: Editable?) {
                fetchSites(SEARCH_TAG)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The list reloads each time the screen returns to the foreground, so a site added
        // meanwhile appears.
        fetchSites(LIST_TAG)
    }

    private fun fetchSites(tag: String) {
        val request = SelectSiteRequest(true, "", PAGE_SIZE, "", 1, binding.searchBar.searchBarVal.text.toString())
        request.appId = null
        SiteCommunicator.getApiCall(this, request, tag, binding.loaderView)
    }

    override fun fetchSites(response: SelectSiteResponse, apiConstant: String) {
        val result = response.result
        // A null result counts as 0 sites.
        if (apiConstant == LIST_TAG) totalSites = result?.sitesCount ?: 0
        // A null result or null site list leaves the list empty, and the empty layout is shown.
        sites.clear()
        result?.sites?.let { sites.addAll(it) }
        binding.siteDetailsRecycler.adapter?.notifyDataSetChanged()
        binding.emptyLayout.visibility = if (sites.isEmpty()) View.VISIBLE else View.GONE
        binding.siteDetailsRecycler.visibility = if (sites.isEmpty()) View.GONE else View.VISIBLE
    }

    private companion object {
        const val LIST_TAG = "SELECT_SITE"
        const val SEARCH_TAG = "SiteSearch"
        const val PAGE_SIZE = 50
    }
}
