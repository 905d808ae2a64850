/*
 * RecyclerView holder for a DisclaimerData row: the body text comes from the data, and the title
 * is built from a string resource.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.landing_pages.modals.DisclaimerData;
import com.ralrenor.utec.databinding.ItemDisclaimerBinding;

import org.jetbrains.annotations.NotNull;

public final class DisClaimerViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final Context context;
        @NotNull
        public final ItemDisclaimerBinding binding;

        public DisClaimerViewHolder(@NotNull ItemDisclaimerBinding binding, @NotNull Context context) {
                super(binding.getRoot());
                this.binding = binding;
                this.context = context;
        }

        public final void setDataToView(@NotNull DisclaimerData disclaimerData) {
                this.binding.disclaimerDesc.setText(disclaimerData.getServiceDisclaimer());
                // The title is an asterisk, then the resource text, then a colon; for a resource
                // text of "Disclaimer" the title reads "*Disclaimer:".
                this.binding.disclaimerTitle.setText(new StringBuilder().append('*').append(this.context.getResources().getString(R.string.disclaimer_text)).append(':').toString());
        }
}
