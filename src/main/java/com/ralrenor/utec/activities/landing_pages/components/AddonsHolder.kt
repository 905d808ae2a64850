/*
 * Binds one add-ons section by grouping add-on items by service, then filling a horizontal
 * category row and a two-column item grid. It also sets the click listeners on the arrow and
 * collapse controls. The first service starts selected and fills the grid. The grid's list, the
 * service map, the category flags and the grid adapter are shared with AddonsCategoryClickListener
 * as the same instances.
 */
package com.ralrenor.utec.activities.landing_pages.components

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utec.activities.landing_pages.adapter.AddonsAdapter
import com.ralrenor.utec.activities.landing_pages.adapter.AddonsCategoryAdapter
import com.ralrenor.utec.activities.landing_pages.api.models.AddOnItem
import com.ralrenor.utec.activities.landing_pages.modals.AddOnsData
import com.ralrenor.utec.activities.landing_pages.modals.AddonsCategoryCheck
import com.ralrenor.utec.databinding.AddonsLayoutBinding

class AddonsHolder(
    @JvmField val binding: AddonsLayoutBinding,
    val context: Context
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Index of the category that starts selected and whose items fill the grid first.
         */
        const val DEFAULT_POSITION = 0
    }

    fun setAddonsData(data: AddOnsData) {
        binding.addonsText.text = data.title
        val addonsList = ArrayList<AddOnItem>()
        val map = HashMap<String, List<AddOnItem>>()
        val listCategory = ArrayList<String>()

        // Each service name and its addOns list must be non-null, or !! throws. A repeated service
        // keeps the later list in map but appears twice in listCategory.
        for (data in data.addOnsList) {
            map[data.service!!] = data.addOns!!
            listCategory.add(data.service!!)
        }
        val dividerItemDecoration = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        val addonsLayoutManager = GridLayoutManager(context, 2)
        val mArrayList = ArrayList<AddonsCategoryCheck>()
        // Example: services Hair and Skin give [(true, Hair), (false, Skin)], so only the first
        // category starts checked.
        for (i in listCategory.indices) {
            if (i == 0) {
                mArrayList.add(AddonsCategoryCheck(true, listCategory[i]))
            } else {
                mArrayList.add(AddonsCategoryCheck(false, listCategory[i]))
            }
        }

        // The category row shows only for the "Bundle" SKU type, and AddonsToggleListener applies
        // the same rule on expand.
        if (data.skuType == "Bundle") {
            binding.addonsCategoriesRecycle.visibility = View.VISIBLE
        } else {
            binding.addonsCategoriesRecycle.visibility = View.GONE
        }

        binding.addonsCategoriesRecycle.layoutManager = dividerItemDecoration
        // Reads index 0 of mArrayList, so addOnsList needs at least one entry.
        addonsList.addAll(map[mArrayList[DEFAULT_POSITION].addOnsCategoryName]!!)
        val addonsAdapter = AddonsAdapter(
            addonsList,
            data.baseUrl,
            context
        )
        binding.addonsRecycle.layoutManager = addonsLayoutManager
        binding.addonsRecycle.adapter = addonsAdapter

        val addonsCategoryAdapter = AddonsCategoryAdapter(
            mArrayList,
            context,
            AddonsCategoryClickListener(mArrayList, this, addonsList, map, addonsAdapter)
        )
        binding.addonsCategoriesRecycle.adapter = addonsCategoryAdapter

        binding.addonsCollapse.setOnClickListener(AddonsHolderClickListener(this))
        binding.addonsArrow.setOnClickListener(AddonsToggleListener(this, data))

    }

}
