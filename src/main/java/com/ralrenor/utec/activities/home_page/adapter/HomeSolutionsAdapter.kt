/*
 * Lists home-page services as cards and draws bundles differently from single services.
 * getItemViewType picks type 0 for an exact, case-sensitive "Bundle" sku_type and type 1
 * otherwise. onCreateViewHolder inflates the same item layout for both types but wraps it in a
 * different holder class, and onBindViewHolder styles each card by that class. The context stored
 * at creation is used during binding for image loading and colours.
 */
package com.ralrenor.utec.activities.home_page.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.home_page.api.model.Service
import com.ralrenor.utec.databinding.HomePageSubSolutionsItemBinding

/**
 * baseImageUrl is prefixed as-is to each service_icon, with no separator added. For example,
 * "img/" and "a.png" give "img/a.png".
 */
class HomeSolutionsAdapter(
    val serviceList: ArrayList<Service>, val baseImageUrl: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    var handler = Handler(Looper.getMainLooper())

    companion object {}

    override fun getItemCount(): Int {
        return serviceList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The match is exact, so "bundle" in lower case gives type 1 and the plain service look.
        return if (serviceList[position].sku_type == "Bundle")
            0
        else
            1
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewBundleHold -> {
                // Both branches set the package label and flag explicitly, so neither relies on
                // the shared layout's default visibility.
                holder.binding.packageText.visibility = View.VISIBLE
                holder.binding.flagImage.visibility = View.VISIBLE
                //Bind service data
                holder.binding.serviceNameText.text = serviceList[position].service_translated_name
                // Bundles and plain services get different listener classes, each given the
                // adapter and the bound position.
                holder.binding.cardView.setOnClickListener(
                    HomeSolutionsClickListener(
                        this,
                        position
                    )
                )
                // If the load fails, Glide shows the no-image placeholder. No placeholder is shown
                // while the image loads.
                Glide.with(context).load(baseImageUrl + serviceList[position].service_icon)
                    .error(R.drawable.no_image_placeholder)
                    .into(holder.binding.avatarImage)

                //Set the background color
                holder.binding.backgroundLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.solution_bundle_bg
                    )
                )

            }

            is ViewServiceHold -> {
                holder.binding.packageText.visibility = View.GONE
                holder.binding.flagImage.visibility = View.GONE
                //Bind service data
                holder.binding.serviceNameText.text = serviceList[position].service_translated_name
                holder.binding.cardView.setOnClickListener(
                    HomeSolutionsAltClickListener(
                        this,
                        position
                    )
                )
                Glide.with(context).load(baseImageUrl + serviceList[position].service_icon)
                    .error(R.drawable.no_image_placeholder)
                    .into(holder.binding.avatarImage)

                //Set the background color
                holder.binding.backgroundLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.solution_basic_bg
                    )
                )
            }
        }
    }


    /** Create view hold for the items layout **/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stored for onBindViewHolder, which runs only after a holder has been created.
        context = parent.context
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            // Both types inflate the same binding, and only the holder class differs.
            // onBindViewHolder branches on that class.
            0 -> {
                val layoutInflater = LayoutInflater.from(context)
                val binding: HomePageSubSolutionsItemBinding = HomePageSubSolutionsItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                viewHolder = ViewBundleHold(binding)
            }

            1 -> {
                val layoutInflater = LayoutInflater.from(context)
                val binding: HomePageSubSolutionsItemBinding = HomePageSubSolutionsItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                viewHolder = ViewServiceHold(binding)
            }

            else -> throw IllegalArgumentException("Different View type")
        }
        return viewHolder
    }


    //Hold the bundle item view
    class ViewBundleHold(var binding: HomePageSubSolutionsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    //Hold the service item view
    class ViewServiceHold(val binding: HomePageSubSolutionsItemBinding) :
        RecyclerView.ViewHolder(binding.root)


}
