/*
 * Shows a list of Site records as RecyclerView rows with the site name, the address built by
 * SiteHelper, and a selected state. A tap on a row or on its radio button is passed to the
 * listener as the row position, and the adapter never changes selection itself. To change what is
 * selected, the caller must set isSelected on the list and refresh the adapter. The context taken
 * in onCreateViewHolder is what onBindViewHolder later uses to load the highlight drawable.
 */
package com.ralrenor.utec.activities.site_centric.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.site_centric.api.models.Site
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper
import com.ralrenor.utec.databinding.SelectSiteListBinding
import com.ralrenor.utec.listeners.RecyclerViewClickListener

class SelectSiteListingAdapter(
    private var sitesList: ArrayList<Site>, private var recyclerViewClickListener: RecyclerViewClickListener, private var context: Context? = null,
) :
    RecyclerView.Adapter<SelectSiteListingAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return sitesList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      // The parent's context replaces whatever the constructor got, so the drawable lookup in
      // onBindViewHolder has a context even when none was passed in.
      context = parent.context
        val binding: SelectSiteListBinding = SelectSiteListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.siteNameView.text = sitesList[position].siteDetails.siteName
        holder.binding.addressView.text = SiteHelper.getMySiteAddress(sitesList[position])
        // The radio and the whole row send the same position and code, so the listener cannot tell
        // which of the two was tapped.
        holder.binding.checkRadioView.setOnClickListener {
            recyclerViewClickListener.onRecyclerItemClick(null, position, 1111)
        }
        holder.binding.mainConstraintLayout.setOnClickListener {
            recyclerViewClickListener.onRecyclerItemClick(null, position, 1111)
        }
        // Both branches set the background and the check state because ViewHolders are reused, and
        // without the else branch a recycled row would keep the previous row's highlight.
        if (sitesList[position].isSelected) {
            holder.binding.mainConstraintLayout.background = ContextCompat.getDrawable(context!!, R.drawable.border_purple)
            holder.binding.checkRadioView.isChecked = true
        } else {
            holder.binding.mainConstraintLayout.background = null
            holder.binding.checkRadioView.isChecked = false
        }
    }

    class ViewHolder(var binding: SelectSiteListBinding) :
        RecyclerView.ViewHolder(binding.root)

}
