/*
 * Feeds a RecyclerView with a partner's award and certificate entries. Every row uses the same
 * layout, chosen from the constructor's viewType string and itemLimit rather than from the
 * position. In "SORT" mode the rows come from awardsCertificates, and when itemLimit exceeds 5 one
 * extra trailing row becomes a view-all cell that sends the whole list as JSON to
 * PartnerDataListingActivity. In "COMPLETE" mode the rows come from awards instead.
 * onCreateViewHolder stores the parent's context, and loadImage and the view-all intent both
 * depend on it, so binding relies on a holder having been created first.
 */
package com.ralrenor.utec.activities.partner_view_profile.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.partner_view_profile.activity.PartnerDataListingActivity
import com.ralrenor.utec.activities.partner_view_profile.api.model.Award
import com.ralrenor.utec.activities.partner_view_profile.api.model.AwardsCertificate
import com.ralrenor.utec.databinding.PartnerCertificateAndAwardItemBinding
import com.ralrenor.utec.databinding.PartnerCertificateAndAwardItemVeritcalBinding

/**
 * baseUrl is put in front of every image path, and partnerViewType is only passed on as an intent
 * extra. itemLimit matters only in SORT mode: a value of 1 selects the vertical layout, and any
 * value above 5 adds the view-all row.
 */
@Instrumented
class PartnerAwardAdapter(private val awardsCertificates: ArrayList<AwardsCertificate>,
                          private  val awards: ArrayList<Award>,
                          private val partnerViewType: String,
                          private val viewType: String,
                          private val itemLimit: Long, private val baseUrl: String):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the first onCreateViewHolder call, which overwrites it with the parent's
     * context each time a holder is created.
     */
    @JvmField var context: Context? = null

    // Class for caching layout in view
    class ViewHolderSort(val binding: PartnerCertificateAndAwardItemBinding) : RecyclerView.ViewHolder(binding.root)

    // Class for caching layout in view
    class ViewHolderComplete(val binding: PartnerCertificateAndAwardItemVeritcalBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Glide loads the URL as a bitmap, showing the small progress animation while it loads and the
     * no-image drawable on failure. The !! throws a NullPointerException if context has not been
     * set yet.
     */
    private fun loadImage(view: AppCompatImageView, imageUrl: String?){
        context.let {
            Glide.with(it!!).asBitmap()
                .load(imageUrl)
                .placeholder(R.drawable.progress_animation_small)
                .error(R.drawable.no_image_placeholder)
                .into(view)
        }
    }

    /**
     * The two modes count different lists: SORT follows awardsCertificates and COMPLETE follows
     * awards.
     */
    override fun getItemCount(): Int {
        return if (viewType == "SORT") {
            // For example, itemLimit 8 with 3 certificates gives 4 rows, and position 3 is the
            // view-all cell; itemLimit 5 with the same list gives only 3 rows.
            if (this.itemLimit > 5) {
                this.awardsCertificates.size + 1
            } else {
                this.awardsCertificates.size
            }
        } else {
            this.awards.size
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Only one of the two type checks can match for a given adapter, because
        // onCreateViewHolder always returns the same holder class for it.
        if (viewHolder is ViewHolderSort) {
            // The extra row after the last certificate is treated as the view-all cell.
            if (position == this.awardsCertificates.size) {
                // Both branches set both visibilities, because a recycled holder may still show
                // the other state.
                viewHolder.binding.clViewAll.visibility = View.VISIBLE
                viewHolder.binding.constraintWithData.visibility = View.GONE

                val intent = Intent(context, PartnerDataListingActivity::class.java)
                // The full certificate list is serialized with Gson, not just the rows past the
                // limit.
                intent.putExtra("AWARD_LIST", Gson().toJson(this.awardsCertificates))
                intent.putExtra("PARTNER_VIEW_TYPE", partnerViewType)
                intent.putExtra("DATA_TYPE", "AWARD")
                // The container and the view-all label each get their own listener object, and
                // both are built from this same intent and adapter.
                viewHolder.binding.clViewAll.setOnClickListener(PartnerAwardAdapterClickListener(this@PartnerAwardAdapter, intent))

                viewHolder.binding.viewAll.setOnClickListener(PartnerAwardIntentClickListener(this@PartnerAwardAdapter, intent))
            } else {
                viewHolder.binding.clViewAll.visibility = View.GONE
                viewHolder.binding.constraintWithData.visibility = View.VISIBLE

                viewHolder.binding.tvAwardTitle.text = this.awardsCertificates[position].name
                viewHolder.binding.tvUpdateDate.text = this.awardsCertificates[position].receivedOnYear

                // The photo path is joined to baseUrl by plain string concatenation, so it has to
                // be relative to that base.
                loadImage(viewHolder.binding.clImages, baseUrl+ this.awardsCertificates[position].photo)
            }
        }
        if (viewHolder is ViewHolderComplete) {
            // A ViewHolderComplete appears in SORT mode only when itemLimit is 1. Since 1 is not
            // above 5, no extra row is counted, and every position stays inside
            // awardsCertificates.
            if (viewType == "SORT") {
                viewHolder.binding.tvTitle.text = this.awardsCertificates[position].name
                viewHolder.binding.tvSubTitle.text = this.awardsCertificates[position].receivedOnYear

                loadImage(viewHolder.binding.iv, baseUrl+ this.awardsCertificates[position].photo)
              
            } else {
                // COMPLETE rows read name, receivedOn and url from awards rather than the
                // certificate fields.
                viewHolder.binding.tvTitle.text = this.awards[position].name
                viewHolder.binding.tvSubTitle.text = this.awards[position].receivedOn

                loadImage(viewHolder.binding.iv, baseUrl+ this.awards[position].url)
            }
        }
    }

    /**
     * The Int viewType from RecyclerView is ignored; getItemViewType is not overridden, so the
     * constructor's string alone decides the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context
        return when (this.viewType) {
            "SORT" -> {
                // Any other SORT limit uses the horizontal item layout, which contains the
                // view-all cell.
                if(itemLimit == 1.toLong()){
                    ViewHolderComplete(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.partner_certificate_and_award_item_veritcal,
                            parent,
                            false
                        )
                    )
                } else {
                    ViewHolderSort(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.partner_certificate_and_award_item,
                            parent,
                            false
                        )
                    )
                }
            }
            "COMPLETE" -> {
                ViewHolderComplete(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.partner_certificate_and_award_item_veritcal,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // A viewType string other than SORT or COMPLETE fails as soon as the first holder
                // is created.
                throw IllegalArgumentException("Different View type")
            }
        }
    }
}
