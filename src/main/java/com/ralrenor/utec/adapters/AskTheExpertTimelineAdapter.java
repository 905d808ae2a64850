/*
 * Renders a vertical timeline of ServiceTimelineObj steps in a RecyclerView, one row per list
 * entry, with each step's type and date, a circle marker and connector lines above and below it.
 * Each bind hides the outer connectors on the first and last rows and rescans the list to set
 * completedIndex to the last entry whose isCompleted is 1. It then colors the row green when that
 * entry is complete and grey when it is not. The status label shows only on the row at
 * completedIndex, and only when isDelayed is true. completedIndex is adapter-wide state rewritten
 * on every bind, so each row reads the value left by the latest scan.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.pojo.ServiceTimelineObj;

import java.util.List;

/**
 * Class is used to setup line drawable
 */

public class AskTheExpertTimelineAdapter extends RecyclerView.Adapter {

  /**
   * Read on every bind; entries may be null, and a null entry is skipped by the bind code and by
   * the completed-index scan.
   */
  public final List<ServiceTimelineObj> timeline;
  /**
   * Used to resolve the colors and drawables applied to the marker and connector lines.
   */
  public Context context;
  /**
   * Unboxed when the row at completedIndex is bound, so a null value throws NullPointerException
   * there.
   */
  public Boolean isDelayed;
  /**
   * Set only when the scan finds a completed entry and never reset first, so with no completed
   * entries it keeps 0 or the value an earlier scan found.
   */
  public int completedIndex;

  /**
   * Constructor to call current class
   *
   * @param context Context of current page
   */

  public AskTheExpertTimelineAdapter(Context context, List<ServiceTimelineObj> timeline,
                                     Boolean isDelayed) {
    this.context = context;
    // The list is stored by reference, and every later bind reads its current size and contents.
    this.timeline = timeline;
    this.isDelayed = isDelayed;

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createViewHolder(parent);
  }

  public ProgrammingViewHolder createViewHolder(ViewGroup parent) {
    // Builds the row from ask_the_expert_timeline without attaching it; RecyclerView attaches the
    // returned holder's view itself.
    View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.ask_the_expert_timeline, parent, false);
    return new ProgrammingViewHolder(view);
  }

  @Override
  public int getItemCount() {
    // A null list throws NullPointerException here.
    return timeline.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

    // Every holder comes from createViewHolder, so the cast always holds.
    ProgrammingViewHolder holdr = (ProgrammingViewHolder) holder;
    ServiceTimelineObj timelineObj = timeline.get(position);
    // A null entry leaves every view as the recycled holder last showed it, because nothing is
    // reset before this check.
    if (timelineObj != null) {

      // An empty type or date skips setText, so a recycled row keeps its earlier text.
      if (!TextUtils.isEmpty(timelineObj.getType())) {
        holdr.categoryName.setText(timelineObj.getType());
      }
      if (!TextUtils.isEmpty(timelineObj.getDate())) {
        holdr.timelineTime.setText(timelineObj.getDate());
      }

      // With 3 rows, row 0 hides its top connector, row 1 shows both and row 2 drops its bottom
      // one; a single row hides both. INVISIBLE on row 0 keeps the view's space in the layout,
      // whereas GONE removes it.
      if ((position == 0) && (position == (timeline.size() - 1))) {
        holdr.bottomViewLayout.setVisibility(View.GONE);
        holdr.topViewLayout.setVisibility(View.GONE);

      } else if (position == 0) {
        holdr.bottomViewLayout.setVisibility(View.VISIBLE);
        holdr.topViewLayout.setVisibility(View.INVISIBLE);
      } else if (position == (timeline.size() - 1)) {
        holdr.bottomViewLayout.setVisibility(View.GONE);

        holdr.topViewLayout.setVisibility(View.VISIBLE);
      } else {
        holdr.bottomViewLayout.setVisibility(View.VISIBLE);
        holdr.topViewLayout.setVisibility(View.VISIBLE);
      }

      // Scans the whole list on each bind, so binding costs O(n) per row; a null entry here
      // is skipped.
      for (int i = 0; i < timeline.size(); i++) {
        if (timeline.get(i) != null && timeline.get(i).getIsCompleted() == 1) {
          completedIndex = i;
        }
      }
      // Example: completion flags [1, 1, 0, 0] give completedIndex 1, so only row 1 can show the
      // status label.
      if (position == completedIndex) {

        if (isDelayed) {
          holdr.timelineStatus.setVisibility(View.VISIBLE);
        } else {

          holdr.timelineStatus.setVisibility(View.GONE);
        }
      } else {

        holdr.timelineStatus.setVisibility(View.GONE);
      }

      // A completed step gets a green marker and green connectors on both sides.
      if (timelineObj.getIsCompleted() == 1) {
        com.android.tools.r8.AppHelpers.setTextColorFromResource(context, R.color.eh_color_green, holdr.roundCircle);
        com.android.tools.r8.AppHelpers.setBackgroundDrawableFromResource(context, R.drawable.timeline_circle_green, holdr.roundCircle);
        com.android.tools.r8.AppHelpers.setViewBackgroundColor(context, R.color.green_opacity_30, holdr.bottomLine);
        com.android.tools.r8.AppHelpers.setViewBackgroundColor(context, R.color.green_opacity_30, holdr.topLine);
      } else {
        com.android.tools.r8.AppHelpers.setTextColorFromResource(context, R.color.line_color_grey, holdr.roundCircle);
        com.android.tools.r8.AppHelpers.setViewBackgroundColor(context, R.color.line_color_grey, holdr.bottomLine);
        com.android.tools.r8.AppHelpers.setBackgroundDrawableFromResource(context, R.drawable.timeline_circle_grey, holdr.roundCircle);

        try {
          if (completedIndex > 0) {
            if (timeline.get(position - 1).getIsCompleted() == 1) {
              holdr.topLine.setBackgroundColor(context.getResources().getColor(R.color.green_opacity_30));
            } else {
              holdr.topLine.setBackgroundColor(context.getResources().getColor(R.color.line_color_grey));
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

        // An incomplete row gets a green top line only when it directly follows the last completed
        // step. With completedIndex 1, row 2 gets green and row 3 gets grey; with no completed
        // entry, entry 0 fails the check, so every top line is grey.
        if (timeline.get(completedIndex) != null && timeline.get(completedIndex).getIsCompleted() == 1 && position == (completedIndex + 1)) {
          com.android.tools.r8.AppHelpers.setViewBackgroundColor(context, R.color.green_opacity_30, holdr.topLine);

        } else {
          com.android.tools.r8.AppHelpers.setViewBackgroundColor(context, R.color.line_color_grey, holdr.topLine);
        }
      }
    }


  }

  /**
   * Looks up the row's views once, so binds can reuse them without searching the layout again.
   */
  public static class ProgrammingViewHolder extends RecyclerView.ViewHolder {

    public TextView categoryName, timelineTime, timelineStatus, roundCircle;
    public View bottomLine, topLine;
    /**
     * Visibility of these two views is set per position to trim the connectors at the ends of the
     * timeline.
     */
    public final View bottomViewLayout, topViewLayout;

    public ProgrammingViewHolder(View view) {
      super(view);
      this.categoryName = (TextView) view.findViewById(R.id.category_name);
      this.bottomViewLayout = view.findViewById(R.id.bottom_view_layout);
      this.topViewLayout = view.findViewById(R.id.top_view_layout);
      this.timelineTime = (TextView) view.findViewById(R.id.timeline_time_tv);
      this.timelineStatus = (TextView) view.findViewById(R.id.timeline_status_tv);
      this.roundCircle = (TextView) view.findViewById(R.id.round_circle_tv);
      this.bottomLine = view.findViewById(R.id.bottom_line_view);
      this.topLine = view.findViewById(R.id.top_line_view);
    }
  }
}
