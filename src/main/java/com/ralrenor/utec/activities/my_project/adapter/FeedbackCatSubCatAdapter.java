/*
 * Two-level feedback picker. Each category row shows a name, a checkbox and an arrow, plus a
 * nested list of its sub-categories. onBindViewHolder builds a fresh FeedbackSubCatAdapter for the
 * row. It wires three listener objects that get this adapter, the holder and the position. expand
 * and collapse switch a row between its open look (blue tint and border, line and sub-list shown,
 * arrow hidden, box checked) and its closed look. Categories and sub-category lists are matched by
 * index.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.Listener.RecycleViewFeedBAckClickListener;
import com.ralrenor.utec.activities.my_project.pojo.FeedbackCategories;
import com.ralrenor.utec.activities.my_project.pojo.FeedbackSubCategoriesItem;

import java.util.ArrayList;
import java.util.List;

public class FeedbackCatSubCatAdapter
extends RecyclerView.Adapter {
    /**
     * Only the sub-adapter of the most recently bound row is kept here; earlier rows hold theirs
     * through their own RecyclerView.
     */
    public FeedbackSubCatAdapter subCatAdapter;
    public Context context;
    public ArrayList<FeedbackCategories> categories;
    /**
     * Indexed by the same position as categories, so it needs an entry for every category index or
     * binding that row throws IndexOutOfBoundsException.
     */
    public List<ArrayList<FeedbackSubCategoriesItem>> subCategories;
    public RecycleViewFeedBAckClickListener categoryListener;
    public RecycleViewFeedBAckClickListener subCategoryListener;

    public FeedbackCatSubCatAdapter(Context context, ArrayList<FeedbackCategories> categories, List<ArrayList<FeedbackSubCategoriesItem>> subCat, RecycleViewFeedBAckClickListener categoryListener, RecycleViewFeedBAckClickListener subCategoryListener) {
        this.context = context;
        this.categories = categories;
        this.subCategories = subCat;
        this.categoryListener = categoryListener;
        this.subCategoryListener = subCategoryListener;
    }

    /**
     * Closed look: gray tint and border, sub-list and divider hidden, arrow shown.
     */
    public void collapse(ViewHolder viewHolder) {
        viewHolder.checkBox.setButtonTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.border_gray_color)));
        viewHolder.horizontalLine.setVisibility(View.GONE);
        viewHolder.subCategoryList.setVisibility(View.GONE);
        viewHolder.arrow.setVisibility(View.VISIBLE);
        viewHolder.mainView.setBackground(this.context.getResources().getDrawable(R.drawable.gray_border));
        // setChecked fires the change listener attached in onBindViewHolder whenever the state
        // actually changes.
        viewHolder.checkBox.setChecked(false);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_category_subcategory_adapter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Open look, the mirror of collapse.
     */
    public void expand(ViewHolder viewHolder) {
        viewHolder.checkBox.setButtonTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.border_blue_color)));
        viewHolder.horizontalLine.setVisibility(View.VISIBLE);
        viewHolder.subCategoryList.setVisibility(View.VISIBLE);
        viewHolder.arrow.setVisibility(View.GONE);
        viewHolder.mainView.setBackground(this.context.getResources().getDrawable(R.drawable.blue_border));
        // As in collapse, this notifies the row's checkbox listener only if the box was not
        // already checked.
        viewHolder.checkBox.setChecked(true);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int n) {
        ViewHolder viewHolder = (ViewHolder)holder;
        // Appending to a StringBuilder turns the name into text; a null name is shown as "null".
        viewHolder.categoryName.setText(new StringBuilder("").append(this.categories.get(n).getCategoryName()).toString());
        // Rows are not recycled, so each keeps its own expanded state and nested list.
        viewHolder.setIsRecyclable(false);
        // Each row needs its own LayoutManager, since one cannot serve two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        viewHolder.subCategoryList.setLayoutManager(linearLayoutManager);
        this.subCatAdapter = new FeedbackSubCatAdapter(this.context, this.subCategories.get(n), this.subCategoryListener);
        viewHolder.subCategoryList.setAdapter(this.subCatAdapter);
        // The checkbox, the whole row and the arrow each get a listener holding the same holder
        // and position, so any of them can call expand or collapse.
        viewHolder.checkBox.setOnCheckedChangeListener(new FeedbackCatCheckChangeListener(this, viewHolder, n));
        viewHolder.mainView.setOnClickListener(new FeedbackCatClickListener(this, viewHolder, n));
        viewHolder.arrow.setOnClickListener(new FeedbackCatSelectClickListener(this, viewHolder, n));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        return this.createViewHolder(viewGroup);
    }

    public class ViewHolder
    extends RecyclerView.ViewHolder
    implements View.OnClickListener {
        public TextView categoryName;
        public RecyclerView subCategoryList;
        public CheckBox checkBox;
        public View horizontalLine;
        public ImageView arrow;
        public View mainView;

        public ViewHolder(View view) {
            super(view);
            this.categoryName = (TextView)view.findViewById(R.id.category_name);
            this.subCategoryList = (RecyclerView)view.findViewById(R.id.recyclerView_subcategory);
            this.checkBox = (CheckBox)view.findViewById(R.id.checkbox);
            this.horizontalLine = view.findViewById(R.id.horizontal_view_line);
            this.arrow = (ImageView)view.findViewById(R.id.downward_arrow);
            this.mainView = view.findViewById(R.id.main_view);
        }

        @Override
        public void onClick(View view) {
        }
    }

}
