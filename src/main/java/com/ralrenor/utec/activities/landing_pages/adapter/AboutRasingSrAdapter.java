/*
 * Recycler adapter that shows a list of plain strings as rows of the item_howto_subitem layout,
 * each row with a divider below its text. onCreateViewHolder inflates a row through data binding
 * and wraps it in ViewHolder, which keeps the title text and the two divider views.
 * onBindViewHolder fills the title from the list and hides the divider only on the final row.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.ItemHowtoSubitemBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AboutRasingSrAdapter extends RecyclerView.Adapter {
    @NotNull
    public final List<String> items;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final RelativeLayout how_to_line;
        @NotNull
        public final View how_to_line_view;
        @NotNull
        public final TextView tv_title;

        /**
         * Pulls the three views out of the binding once, so binding a row needs no further view
         * lookups; the title is the binding's availDescOneTxtMore view.
         */
        public ViewHolder(@NotNull ItemHowtoSubitemBinding itemHowtoSubitemBinding) {
            super(itemHowtoSubitemBinding.getRoot());
            TextView textView = itemHowtoSubitemBinding.availDescOneTxtMore;
            this.tv_title = textView;
            RelativeLayout relativeLayout = itemHowtoSubitemBinding.howToLine;
            this.how_to_line = relativeLayout;
            View view = itemHowtoSubitemBinding.howToLineView;
            this.how_to_line_view = view;
        }

        @NotNull
        public final RelativeLayout getHow_to_line() {
            return this.how_to_line;
        }

        @NotNull
        public final View getHow_to_line_view() {
            return this.how_to_line_view;
        }

        @NotNull
        public final TextView getTv_title() {
            return this.tv_title;
        }
    }

    /**
     * Keeps a reference to the given list rather than a copy, so row count and texts follow later
     * changes to it once the adapter is notified.
     */
    public AboutRasingSrAdapter(@NotNull List<String> list, @NotNull Context context) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int i) {
        ViewHolder viewHolder = (ViewHolder) baseHolder;
        viewHolder.getTv_title().setText(this.items.get(i));
        // With three items only position 2 equals size minus one, so only the last row loses both
        // divider views.
        if (i == this.items.size() - 1) {
            viewHolder.getHow_to_line().setVisibility(View.GONE);
            viewHolder.getHow_to_line_view().setVisibility(View.GONE);
            return;
        }
        // Holders are reused, so a holder that last showed the final row must have its dividers
        // turned back on here, or a middle row would appear without one.
        viewHolder.getHow_to_line().setVisibility(View.VISIBLE);
        viewHolder.getHow_to_line_view().setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int sdkInt = ItemHowtoSubitemBinding.SDK_INT;
        DataBindingComponent dataBindingComponent = DataBindingUtil.sDefaultComponent;
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // item views itself.
        ItemHowtoSubitemBinding itemHowtoSubitemBinding = (ItemHowtoSubitemBinding) ViewDataBinding.inflateInternal(from, R.layout.item_howto_subitem, viewGroup, false, null);
        return new ViewHolder(itemHowtoSubitemBinding);
    }
}
