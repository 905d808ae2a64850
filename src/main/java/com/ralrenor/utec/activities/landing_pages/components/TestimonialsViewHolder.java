/*
 * RecyclerView row that shows testimonials in a paged carousel with a dots indicator.
 * setDataToView sets the title and creates a TestimonialsComponentAdapter from the context, list
 * and base image URL. It then wires the collapse row and arrow to listeners built around this
 * holder, configures the pager and links the indicator to it.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.activities.landing_pages.adapter.TestimonialsComponentAdapter;
import com.ralrenor.utec.activities.landing_pages.modals.TestimonialsData;
import com.ralrenor.utec.databinding.ItemTestimonialsListBinding;

import org.jetbrains.annotations.NotNull;

public final class TestimonialsViewHolder extends RecyclerView.ViewHolder {
    
    @NotNull
    public final ItemTestimonialsListBinding binding;
    @NotNull
    public final Context context;

    public final void setDataToView(@NotNull TestimonialsData data) {
        this.binding.title.setText(data.getTitle());
        TestimonialsComponentAdapter adapter = new TestimonialsComponentAdapter(this.context, data.getTestimonialsList(), data.getBaseImageUrl());
        this.binding.customerTestCollapseRv.setOnClickListener(new TestimonialsClickListener(this));
        this.binding.customerTestArrow.setOnClickListener(new TestimonialsToggleListener(this));
        this.binding.customerTestRecyclerview.setClipToPadding(false);
        // With clipToPadding turned off, the 100-pixel side padding lets neighbouring pages show
        // at the edges, separated by the 24-pixel page margin.
        this.binding.customerTestRecyclerview.setPadding(100, 0, 100, 0);
        this.binding.customerTestRecyclerview.setPageMargin(24);
        this.binding.customerTestRecyclerview.setAdapter(adapter);
        // The start page is set only after the adapter is attached, so there are pages to move to;
        // index 1 is the second testimonial.
        this.binding.customerTestRecyclerview.setCurrentItem(1);
        this.binding.testimonialDotsIndicator.setViewPager(this.binding.customerTestRecyclerview);
    }

    public TestimonialsViewHolder(@NotNull ItemTestimonialsListBinding binding, @NotNull Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }
}
