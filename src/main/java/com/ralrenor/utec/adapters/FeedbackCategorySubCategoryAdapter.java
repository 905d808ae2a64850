/*
 * Creates rows from the feedback_category_subcategory_adapter layout, each wrapped in a holder
 * exposing the category name, a nested subcategory list, a checkbox, a divider line, a down arrow
 * and the main view.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

/**
 * Adapter for feedback category and subcategory screen
 */
public class FeedbackCategorySubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return inflateViewHolder(parent);
  }

  /**
   * Inflates with the parent for layout params but leaves attaching to RecyclerView.
   */
  public ViewHolder inflateViewHolder(final ViewGroup parent) {
    final View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.feedback_category_subcategory_adapter, parent, false);
    return new ViewHolder(view);
  }

  /**
   * An inner class, so each holder can reach the enclosing adapter's members.
   */
  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * The holder's fields are public and not final, so code outside the holder can read or replace
     * the views it looked up.
     */
    public TextView categoryNameView;

    public RecyclerView subCategoryList;

    public CheckBox checkbox;

    /**
     * Both fields are plain Views, holding the divider line and the row's main container.
     */
    public View horizontalLine, mainView;

    public ImageView downArrow;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      categoryNameView = itemView.findViewById(R.id.category_name);
      // The holder only looks this nested list up; no layout manager or adapter is attached to it
      // here.
      subCategoryList = itemView.findViewById(R.id.recyclerView_subcategory);
      checkbox = itemView.findViewById(R.id.checkbox);
      horizontalLine = itemView.findViewById(R.id.horizontal_view_line);
      downArrow = itemView.findViewById(R.id.downward_arrow);
      mainView = itemView.findViewById(R.id.main_view);
    }

    @Override
    public void onClick(View view) {

    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int pos) {
    final TextView categoryNameView = ((ViewHolder) holder).categoryNameView;
    throw null;
  }

  @Override
  public int getItemCount() {
    throw null;
  }

}
