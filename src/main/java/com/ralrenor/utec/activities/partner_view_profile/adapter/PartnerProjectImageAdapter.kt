/*
 * Shows a list of image URLs with one image per row. All rows use either a tappable SORT layout or
 * a display-only LONG layout, picked from the constructor string. The row count always equals the
 * size of imageUrls, and onCreateViewHolder stores the context that loadImage needs before any row
 * is bound.
 */
package com.ralrenor.utec.activities.partner_view_profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralrenor.utec.R
import com.ralrenor.utec.databinding.PartnerProjectImageItemBinding
import com.ralrenor.utec.databinding.PartnerProjectImageViewItemBinding

/**
 * imageUrls is exposed as a public Java field, and viewType must be SORT or LONG.
 */
@Instrumented
class PartnerProjectImageAdapter(@JvmField val imageUrls: ArrayList<String>,
                                 private val viewType: String):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Assigned from the parent in every onCreateViewHolder call and null before the first one.
     */
    @JvmField var context: Context? = null

    // Class for caching layout in view
    class ViewHolderSort(val binding: PartnerProjectImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    // Class for caching layout in view
    class ViewHolderLong(val binding: PartnerProjectImageViewItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Glide shows the small progress drawable while loading and the no-image drawable on error.
     * The !! throws if context is still null.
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

    override fun getItemCount(): Int {
        return this.imageUrls.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewHolderSort) {
            loadImage(viewHolder.binding.iv, this.imageUrls[position])

            // The listener receives this adapter and the position as it stood when this row was
            // bound.
            viewHolder.binding.imageCardView.setOnClickListener(PartnerProjectImageClickListener(this@PartnerProjectImageAdapter, position))
        }
        // LONG rows only load their image and get no click handler.
        if (viewHolder is ViewHolderLong) {
            loadImage(viewHolder.binding.iv, this.imageUrls[position])
        }
    }

    /**
     * The Int viewType argument is ignored, and the stored string decides the holder type for
     * every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context
        return when (this.viewType) {
            "SORT" -> {
                ViewHolderSort(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.partner_project_image_item,
                        parent,
                        false
                    )
                )
            }
            "LONG" -> {
                ViewHolderLong(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.partner_project_image_view_item,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Any string other than SORT or LONG throws when the first holder is created.
                throw IllegalArgumentException("Different View type")
            }
        }
    }
}
