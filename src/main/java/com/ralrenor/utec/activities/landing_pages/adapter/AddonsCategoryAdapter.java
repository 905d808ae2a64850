/*
 * Recycler adapter that shows add-on categories as selectable chips, styled by each category's
 * check flag. Rows come from the item_addons_category layout and RecyclerViewHolder keeps the name
 * text and the outer layout. onBindViewHolder sets the name, picks a blue or gray border and text
 * colour from isCheck, and attaches a click listener that receives the adapter, the holder and the
 * position. The listener passed to the constructor is kept on the adapter.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.landing_pages.modals.AddonsCategoryCheck;
import com.ralrenor.utec.listeners.ClickListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class AddonsCategoryAdapter extends RecyclerView.Adapter {
    @NotNull
    public final ArrayList<AddonsCategoryCheck> categories;
    @NotNull
    public final ClickListener clickListener;
    @NotNull
    public final Context context;

    public final class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ConstraintLayout categoryLayout;
        @NotNull
        public final TextView categoryName;

        /**
         * Both views are found by id and cast, so the layout must hold a TextView categoryName and
         * a ConstraintLayout mainCategoryLayout.
         */
        public RecyclerViewHolder(@NotNull View view) {
            super(view);
            View nameView = view.findViewById(R.id.categoryName);
            this.categoryName = (TextView) nameView;
            View layoutView = view.findViewById(R.id.mainCategoryLayout);
            this.categoryLayout = (ConstraintLayout) layoutView;
        }

        @NotNull
        public final ConstraintLayout getCategoryLayout() {
            return this.categoryLayout;
        }

        @NotNull
        public final TextView getCategoryName() {
            return this.categoryName;
        }
    }

    /**
     * The list is held by reference and isCheck is read on every bind, so flipping a flag and
     * notifying the adapter restyles that chip.
     */
    public AddonsCategoryAdapter(@NotNull ArrayList<AddonsCategoryCheck> arrayList, @NotNull Context context, @NotNull ClickListener clickListener) {
        this.categories = arrayList;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int i) {
        RecyclerViewHolder holder = (RecyclerViewHolder) baseHolder;
        holder.getCategoryName().setText(this.categories.get(i).getAddOnsCategoryName());
        // Both branches set the background and the text colour, so a recycled holder never carries
        // a checked chip's blue style onto an unchecked one.
        if (this.categories.get(i).isCheck()) {
            holder.getCategoryLayout().setBackgroundResource(R.drawable.card_border_blue);
            com.android.tools.r8.AppHelpers.setTextColorFromResource(this.context, R.color.border_blue_color, holder.getCategoryName());
        } else {
            holder.getCategoryLayout().setBackgroundResource(R.drawable.card_border_gray);
            com.android.tools.r8.AppHelpers.setTextColorFromResource(this.context, R.color.border_gray_color, holder.getCategoryName());
        }
        // A fresh listener is built per bind, tying the tap to this holder and the position it now
        // shows.
        holder.getCategoryLayout().setOnClickListener(new AddonsCategoryClickListener(this, holder, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = com.android.tools.r8.AppHelpers.inflateLayout(viewGroup, R.layout.item_addons_category, viewGroup, false);
        return new RecyclerViewHolder(itemView);
    }
}
