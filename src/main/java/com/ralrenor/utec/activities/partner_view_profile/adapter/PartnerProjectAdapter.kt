/*
 * Feeds a RecyclerView with a partner's projects, showing each one's title, location, photo count
 * and first image. The layout is chosen once for the whole adapter: COMPLETE, or SORT with
 * itemLimit 1, gives the vertical item, while other SORT limits give the horizontal item. In SORT
 * mode a limit above 5 also adds a trailing view-all row. During binding each tap target gets a
 * listener object built from this adapter and an intent, which leads either to
 * PartnerProjectDetailsActivity with the project as JSON or to PartnerDataListingActivity. The
 * context stored by onCreateViewHolder is required by the text formatting, image loading and
 * intents.
 */
package com.ralrenor.utec.activities.partner_view_profile.adapter

import android.annotation.SuppressLint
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
import com.ralrenor.utec.activities.partner_view_profile.activity.PartnerProjectDetailsActivity
import com.ralrenor.utec.activities.partner_view_profile.api.model.Project
import com.ralrenor.utec.databinding.PartnerProjectItemBinding
import com.ralrenor.utec.databinding.PartnerProjectItemVeritcalBinding
import java.util.Locale

/**
 * itemLimit decides both the layout and whether the extra row exists, while partnerViewType is
 * only forwarded as the PARTNER_VIEW_TYPE extra.
 */
@Instrumented
class PartnerProjectAdapter(private val projects: ArrayList<Project>,
                            private val partnerViewType: String,
                            private val viewType: String,
                            private val itemLimit: Int):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Null until onCreateViewHolder assigns the parent's context; after that, the !! uses during
     * binding depend on it.
     */
    @JvmField var context: Context? = null

    // Class for caching layout in view
    class ViewHolderSort(val binding: PartnerProjectItemBinding) : RecyclerView.ViewHolder(binding.root)

    // Class for caching layout in view
    class ViewHolderComplete(val binding: PartnerProjectItemVeritcalBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Glide shows the progress drawable while loading and the no-image drawable on failure. The !!
     * throws if no holder has been created yet.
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
     * For example, 6 projects with itemLimit 10 give 7 rows, with index 6 as view-all; itemLimit 3
     * gives 6. COMPLETE mode always counts exactly projects.size.
     */
    override fun getItemCount(): Int {
        return if (viewType == "SORT") {
            if (this.itemLimit > 5) {
                this.projects.size + 1
            } else {
                this.projects.size
            }
        } else {
            this.projects.size
        }
    }

    /**
     * The lint check is suppressed because the image-count label is built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewHolderSort) {
            // This if expression both sets visibility and yields the intent, so every SORT row
            // wires the same two views below, whether it is a project row or the view-all row.
            val intent = if (position == this.projects.size) {
                viewHolder.binding.layoutViewAll.visibility = View.VISIBLE
                viewHolder.binding.layoutData.visibility = View.GONE

                // The view-all intent carries only the view type and DATA_TYPE PROJECT, and no
                // project data.
                val intent = Intent(context, PartnerDataListingActivity::class.java)
                intent.putExtra("PARTNER_VIEW_TYPE", partnerViewType)
                intent.putExtra("DATA_TYPE", "PROJECT")
                intent
            } else {
                viewHolder.binding.layoutViewAll.visibility = View.GONE
                viewHolder.binding.layoutData.visibility = View.VISIBLE

                viewHolder.binding.tvTitle.text = this.projects[position].title
                // Each project needs a non-null location and a non-null projectImages with at
                // least one entry; otherwise the !! or the [0] below throws.
                viewHolder.binding.tvSubTitles.text = this.projects[position].location!!.location
                // The resource text is lowercased with Locale.ROOT and then its first character is
                // capitalised, so a resource of PHOTOS with three images shows as "3 Photos".
                viewHolder.binding.tvImageCount.text = "${this.projects[position].projectImages!!.count()} ${context!!.getString(R.string.photos).lowercase(
                    Locale.ROOT).replaceFirstChar { it.uppercase() }}"

                // Only the first image is shown, and its imageOption goes to Glide unchanged, with
                // no base URL added.
                loadImage(viewHolder.binding.iv, this.projects[position].projectImages!![0].imageOption)

                val intent = Intent(context, PartnerProjectDetailsActivity::class.java)
                // The whole project is serialized with Gson, so the details screen receives every
                // field.
                intent.putExtra("PROJECT_DETAILS", Gson().toJson(projects[position]))
                intent.putExtra("PARTNER_VIEW_TYPE", partnerViewType)
                intent
            }

            // The title area and the horizontal view-all label share one intent but get separate
            // listener objects.
            viewHolder.binding.llTitle.setOnClickListener(PartnerProjectIntentClickListener(this@PartnerProjectAdapter, intent))

            viewHolder.binding.tvViewAllHorizontally.setOnClickListener(PartnerProjectActivityClickListener(this@PartnerProjectAdapter, intent))
        }
        // Vertical rows have no view-all state: every position is a real project, and only
        // tvViewAllVertically gets a listener.
        if (viewHolder is ViewHolderComplete) {
            viewHolder.binding.tvTitle.text = this.projects[position].title
            viewHolder.binding.tvSubTitle.text = this.projects[position].location!!.location
            viewHolder.binding.tvImageCount.text = "${this.projects[position].projectImages!!.count()} ${context!!.getString(R.string.photos).lowercase(
                Locale.ROOT).replaceFirstChar { it.uppercase() }}"

            loadImage(viewHolder.binding.iv, this.projects[position].projectImages!![0].imageOption)

            val intent = Intent(context, PartnerProjectDetailsActivity::class.java)
            intent.putExtra("PROJECT_DETAILS", Gson().toJson(projects[position]))
            intent.putExtra("PARTNER_VIEW_TYPE", partnerViewType)

            viewHolder.binding.tvViewAllVertically.setOnClickListener(PartnerProjectAdapterClickListener(this@PartnerProjectAdapter, intent))
        }
    }

    /**
     * RecyclerView's Int viewType is unused, because the constructor string picks one holder type
     * for every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context
        return when (this.viewType) {
            "SORT" -> { if(itemLimit == 1){
                // SORT with a limit of 1 reuses the vertical layout, so no extra row is counted
                // and ViewHolderSort never appears.
                ViewHolderComplete(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.partner_project_item_veritcal,
                        parent,
                        false
                    )
                )
            } else {
                ViewHolderSort(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.partner_project_item,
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
                        R.layout.partner_project_item_veritcal,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // A viewType string other than SORT or COMPLETE fails when the first holder is
                // created.
                throw IllegalArgumentException("Different View type")
            }
        }
    }
}
