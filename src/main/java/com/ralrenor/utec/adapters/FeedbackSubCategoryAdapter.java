/*
 * Binds FeedbackSubCategoriesItem names into rows that are reset to a gray border and dark text on
 * every bind, and gives each name a FeedbackSubCategoryClickListener holding this adapter, the
 * holder and the position. There is no constructor, so the public subCategories and context fields
 * must be assigned before RecyclerView asks for the count or binds a row, or those calls throw
 * NullPointerException.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.pojo.FeedbackSubCategoriesItem;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.ArrayList;

/**
 * Adapter for feedback subcategory screen
 */
@SuppressLint("UseCompatLoadingForDrawables")
public class FeedbackSubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Each row binds the item at the same index, so the count and positions come from this list.
   */
  public ArrayList<FeedbackSubCategoriesItem> subCategories;
  public RecyclerViewClickListener listener;
  public Context context;

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return inflateViewHolder(parent);
  }

  /**
   * Inflates with the parent for layout params but leaves attaching to RecyclerView.
   */
  public ViewHolder inflateViewHolder(final ViewGroup parent) {
    final View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.feedback_subcategary_adapter, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
    ViewHolder mHolder = (ViewHolder) holder;
    mHolder.subCategoryTextView.setText(subCategories.get(position).getSubcategoryName());

    // The background and text colour are reset on every bind, so a row reused from another
    // position starts from the default look. The class-level SuppressLint covers this non-compat
    // getDrawable call.
    mHolder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_border));
    mHolder.subCategoryTextView.setTextColor(context.getResources().getColor(R.color.dark_black));

    // Only the text view takes clicks, not the whole row; the listener captures the holder and the
    // position as they are at bind time.
    mHolder.subCategoryTextView.setOnClickListener(new FeedbackSubCategoryClickListener(this, mHolder, position
    ));

  }

  @Override
  public int getItemCount() {
    return subCategories.size();
  }

  /**
   * An inner class holding the text view and the layout whose background is reset on bind.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    public TextView subCategoryTextView;
    public View mainLayout;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      subCategoryTextView = itemView.findViewById(R.id.tv_subCategory);
      mainLayout = itemView.findViewById(R.id.main_layout);
    }

  }
}
