/*
 * RecyclerView adapter for the sub-categories of one feedback category. Each row is a text view
 * with the sub-category name. Binding restores the default gray border and dark text, then
 * attaches a FeedbackSubCatClickListener. That listener gets this adapter, the holder and the row
 * position. The listener given to the constructor is kept for those click objects to use.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.Listener.RecycleViewFeedBAckClickListener;
import com.ralrenor.utec.activities.my_project.pojo.FeedbackSubCategoriesItem;

import java.util.ArrayList;

public class FeedbackSubCatAdapter
extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<FeedbackSubCategoriesItem> subCategories;
    public RecycleViewFeedBAckClickListener listener;

    public FeedbackSubCatAdapter(Context context, ArrayList<FeedbackSubCategoriesItem> subCategories, RecycleViewFeedBAckClickListener subCategoryListener) {
        this.context = context;
        this.subCategories = subCategories;
        this.listener = subCategoryListener;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_subcategary_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count follows the list given by the parent adapter; an empty list shows no rows.
        return this.subCategories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int n) {
        ViewHolder viewHolder = (ViewHolder)holder;
        viewHolder.subCategoryName.setText(this.subCategories.get(n).getSubcategoryName());
        // Background and text colour are reset on every bind, so a recycled row starts from the
        // gray, dark-text look whatever styling was left on it.
        viewHolder.mainLayout.setBackground(this.context.getResources().getDrawable(R.drawable.gray_border));
        TextView subCategoryName = viewHolder.subCategoryName;
        subCategoryName.setTextColor(this.context.getResources().getColor(R.color.dark_black));
        // Only the name text is clickable here; taps elsewhere on the row are not handled by this
        // adapter.
        viewHolder.subCategoryName.setOnClickListener(new FeedbackSubCatClickListener(this, viewHolder, n));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        return this.createViewHolder(viewGroup);
    }

    public class ViewHolder
    extends RecyclerView.ViewHolder {
        public TextView subCategoryName;
        public View mainLayout;

        public ViewHolder(View view) {
            super(view);
            this.subCategoryName = (TextView)view.findViewById(R.id.tv_subCategory);
            this.mainLayout = view.findViewById(R.id.main_layout);
        }
    }

}
