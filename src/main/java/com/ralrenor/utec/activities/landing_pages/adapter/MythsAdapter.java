/*
 * Shows a list of Myths objects as rows of one text view each. onCreateViewHolder inflates
 * item_myth through data binding, the ViewHolder keeps its mythFirstText view, and
 * onBindViewHolder writes the myth text at that position into it.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.landing_pages.api.models.Myths;
import com.ralrenor.utec.databinding.ItemMythBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MythsAdapter extends RecyclerView.Adapter {
    @NotNull
    public final List<Myths> myths;

    public MythsAdapter(@NotNull List<Myths> myths, @NotNull Context context) {
        // The list is stored by reference, so changes to it appear only after the adapter is
        // notified.
        this.myths = myths;
    }

    @Override
    public int getItemCount() {
        return myths.size();
    }

    /**
     * Every holder comes from onCreateViewHolder, so the cast to MythsAdapter.ViewHolder holds.
     * The text is replaced on each bind, so a recycled row never keeps an earlier myth.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MythsAdapter.ViewHolder) holder).getTv_title().setText(this.myths.get(position).getMyth());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMythBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_myth,parent, false);
        return new MythsAdapter.ViewHolder(binding);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView title;

        @NotNull
        public final TextView getTv_title() {
            return this.title;
        }

        public ViewHolder(@NotNull ItemMythBinding binding) {
            super(binding.getRoot());
            // Caching the view here spares a lookup on every bind.
            title = binding.mythFirstText;
        }
    }

}
