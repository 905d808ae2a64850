/*
 * RecyclerView view holder that shows the default mandatory-page item layout, built from the root
 * view of its data-binding object.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.databinding.MandatoryItemDefaultBinding;

import org.jetbrains.annotations.NotNull;

public final class DefaultViewHolder extends RecyclerView.ViewHolder {


    public final void getData() {

    }
    public DefaultViewHolder(@NotNull MandatoryItemDefaultBinding binding, @NotNull Activity activity) {
        super(binding.getRoot());

    }
}
