/*
 * Shows a home-page list of service requests that still need action, with a load-more row mixed
 * in. getItemViewType treats an entry whose serviceId is -1 as the loader row (type 1) and every
 * other entry as a request card (type 0). onCreateViewHolder inflates the matching binding and
 * stores the parent's context, which onBindViewHolder then uses for strings and image loading.
 * Each card shows the id, icon, name, status, date and first paid amount, and picks at most one
 * button action from the entry's flags; tapping the button passes the position and action code to
 * onItemClick.
 */
package com.ralrenor.utec.activities.home_page.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.mandatory.helper.ServiceList
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResult
import com.ralrenor.utec.databinding.HomePagePendingActionsItemBinding
import com.ralrenor.utec.databinding.HomePageRowLoadMoreBinding

/**
 * serviceList is read directly at bind time, so the caller owns it and must notify the adapter
 * after changing it. onItemClick receives the row position and one of the action codes chosen in
 * onBindViewHolder.
 */
class HomePendingActionAdapter(
    val serviceList: ArrayList<ServiceRequestListResult>,
    var onItemClick: (Int, String) -> Unit, @JvmField var onActionClick: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder and read while binding, which works because a holder is
     * created before it is bound.
     */
    lateinit var context: Context
    var handler = Handler(Looper.getMainLooper())

    companion object {}

    override fun getItemCount(): Int {
        return serviceList.size
    }

    /**
     * A serviceId of -1 marks the loader row; a null id or any other value gives a normal card.
     * Example: ids [101, -1] give types [0, 1].
     */
    override fun getItemViewType(position: Int): Int {
        val serviceID = serviceList[position].serviceId
        return if (serviceID != null && serviceID == -1L)
            1
        else
            0
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //This holder is for loading more
        when (holder) {
            is ProgressViewHold -> {
            }

            is ImageViewHold -> {
                // Stays empty when no branch below matches, and the button is then hidden.
                var actionType = ""
                //Request id
                holder.binding.tvRequestId.text =
                    context.getString(R.string.request_id) + " - " + serviceList[position].serviceId

                //Image and service name
                Glide.with(context).load(serviceList[position].serviceIcon)
                    .placeholder(R.drawable.progress_animation_small)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.no_image_placeholder)
                    .into(holder.binding.ivImageView)
                holder.binding.tvServiceName.text = serviceList[position].serviceName

                //Request status
                if (!TextUtils.isEmpty(serviceList[position].serviceStatus)) {
                    // TextUtils.isEmpty treats null and "" alike, so both fall through to the
                    // pending label.
                    holder.binding.tvRequestStatus.text = serviceList[position].serviceStatus
                } else {
                    holder.binding.tvRequestStatus.text = context.getString(R.string.str_pending)
                }

                //Date
                holder.binding.tvRequestDateValue.text = HelperDataBundle.formatDate(
                    serviceList[position].createdOn.toString()
                )

                //Amount
                try {
                    // Only the first payment record is shown. With a null or empty list the amount
                    // and its divider are hidden and the request id is centred rather than
                    // start-aligned. Each branch sets all three views because a reused card may
                    // still hold a previous row's layout.
                    if (serviceList[position].paymentDetails != null && serviceList[position].paymentDetails!!.size > 0) {
                        holder.binding.tvRequestAmount.text =
                            "₹" + serviceList[position].paymentDetails!![0].amountPaid
                        holder.binding.tvRequestAmount.visibility = View.VISIBLE
                        holder.binding.viewRequest.visibility = View.VISIBLE
                        holder.binding.tvRequestId.gravity = Gravity.START
                    } else {
                        holder.binding.tvRequestAmount.visibility = View.GONE
                        holder.binding.viewRequest.visibility = View.GONE
                        holder.binding.tvRequestId.gravity = Gravity.CENTER
                    }
                } catch (ex: Exception) {

                    // Any failure while reading the amount leaves the card in the same no-amount
                    // layout as the else branch.
                    holder.binding.tvRequestAmount.visibility = View.GONE
                    holder.binding.viewRequest.visibility = View.GONE
                    holder.binding.tvRequestId.gravity = Gravity.CENTER
                    ex.printStackTrace()
                }

                //Collect feedback
                val collectFeedback = serviceList[position].collectFeedback
                //SKU Type
                if (!serviceList[position].skuType.equals("Bundle", ignoreCase = true)
                    && collectFeedback != null && collectFeedback == 1
                ) {
                    // Branch order sets the priority: a non-bundle asking for feedback comes
                    // first, then any unpaid entry (bundles included), then bundles, then paid
                    // 2D/3D requests whose requirements are not yet submitted. Example: skuType
                    // "bundle", collectFeedback 1, isPaymentComplete 0 skips this branch because
                    // the bundle match ignores case, and lands on COMPLETE_AND_PAY_NOW.
                    holder.binding.statusBtn.text = context.getString(R.string.share_feedback)
                    actionType = "SHARE_FEEDBACK"
                    //Complete and pay now
                } else if (serviceList[position].isPaymentComplete != null && serviceList[position].isPaymentComplete == 0) {
                    holder.binding.statusBtn.text =
                        context.getString(R.string.complete_amp_pay_now)
                    actionType = "COMPLETE_AND_PAY_NOW"

                    //Is Bundle
                } else if (serviceList[position].skuType.equals("Bundle", ignoreCase = true)) {
                    holder.binding.statusBtn.text =
                        context.getString(R.string.str_bundle_view_details)
                    actionType = "BUNDLE_VIEW_DETAILS"
                } else if (
                //is paid then share requirement
                    (serviceList[position].serviceTypeId == ServiceList.TWO_D.value || serviceList[position].serviceTypeId == ServiceList.THREE_D.value) &&
                    serviceList[position].isPaymentComplete != null && serviceList[position].isPaymentComplete == 1 &&
                    serviceList[position].isSrSubmitted != null && serviceList[position].isSrSubmitted == 0


                ) {
                    holder.binding.statusBtn.text =
                        context.getString(R.string.share_requirements)
                    actionType = "SHARE_REQUIREMENT"

                } else if (serviceList[position].isPaymentComplete != null && serviceList[position].isPaymentComplete == 1) {
                    if (serviceList[position].collectFeedback != null && serviceList[position].collectFeedback == 1) {
                        holder.binding.statusBtn.text =
                            context.getString(R.string.share_feedback)
                        actionType = "SHARE_FEEDBACK"
                    }
                }
                // Visibility is set on every bind because holders are reused; text left over from
                // an earlier row stays unseen while the button is GONE.
                holder.binding.statusBtn.visibility =
                    if (actionType.isEmpty()) View.GONE else View.VISIBLE
                //On item click
                holder.binding.statusBtn.setOnClickListener {
                    // The lambda captures position and actionType as they were at this bind, so a
                    // later list change without a rebind still delivers these values.
                    onItemClick(position, actionType)
                }
                // A new listener object is built on each bind and given the adapter itself.
                holder.binding.ivCallBtn.setOnClickListener(
                    HomePendingActionClickListener(
                        this
                    )
                )
            }
        }
    }


    /** Create view hold for the items layout **/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The context is refreshed from the parent on every create call, before any inflation.
        context = parent.context
        val viewHolder: RecyclerView.ViewHolder
        // These cases match getItemViewType: 0 is a request card and 1 is the loader row. Any
        // other value throws.
        when (viewType) {
            0 -> {
                val layoutInflater = LayoutInflater.from(context)
                val binding: HomePagePendingActionsItemBinding = HomePagePendingActionsItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                viewHolder = ImageViewHold(binding)
            }

            1 -> {
                val layoutInflater = LayoutInflater.from(context)
                val binding: HomePageRowLoadMoreBinding = HomePageRowLoadMoreBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                viewHolder = ProgressViewHold(binding)
            }

            else -> throw IllegalArgumentException("Different View type")
        }
        return viewHolder
    }


    //Hold the image view
    class ImageViewHold(var binding: HomePagePendingActionsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    //Hold the loader view
    class ProgressViewHold(var binding: HomePageRowLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root)


}
