/*
 * Each row shows one ReasonResult's name above a nested RecyclerView listing that reason's
 * feedback items through OnPerticulareServiceFeedbacklistAdapter. On every bind the nested list
 * gets a new LinearLayoutManager and a new sub-adapter, given the reason's id, name and type, the
 * context, the SelectedFeedbackListListener, the shared feedbackItems list and the full reasons
 * list. The subAdapter field keeps only the sub-adapter created by the most recent bind.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.SelectedFeedbackListListener;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ReasonResult;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ResponseFeedbackItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for feedback reason list screen
 */
public class FeedbackReasonListShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Passed unchanged to every sub-adapter, so all nested lists hold the same list object.
   */
  public List<ResponseFeedbackItem> feedbackItems;

  public List<ReasonResult> reasons;
  public SelectedFeedbackListListener listener;
  public Context context;
  /**
   * Overwritten on each bind, so it refers to whichever row was bound last, not to any fixed
   * position.
   */
  public OnPerticulareServiceFeedbacklistAdapter subAdapter;

  public FeedbackReasonListShowAdapter(List<ReasonResult> feedbackReasonListInfoResponse, Context context,
                                       SelectedFeedbackListListener listener,
                                       List<ResponseFeedbackItem> finalListResponse) {
    this.reasons = feedbackReasonListInfoResponse;
    this.listener = listener;
    this.context = context;
    this.feedbackItems = finalListResponse;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return inflateViewHolder(parent);
  }

  public ViewHolder inflateViewHolder(final ViewGroup parent) {
    final View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.feedback_reason_item_list, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public int getItemCount() {
    // One row per reason; the feedback items of a reason appear in that row's nested list.
    return reasons.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
  {
    @SuppressLint("SetTextI18n")
    ViewHolder viewHolder = (ViewHolder) holder;
    viewHolder.reasonNameView.setText(reasons.get(position).getName());
    ArrayList reasonSelection = reasons.get(position).getFeedbackItems();
     int id = reasons.get(position).getId();
     String name = reasons.get(position).getName();
     String type = reasons.get(position).getType();

    String test = "select reasonSelection:  " + reasonSelection;


    // Tells the nested RecyclerView that content changes do not alter its own size, so it can skip
    // re-measuring itself.
    viewHolder.reasonList.setHasFixedSize(true);
    // A fresh manager and adapter are set on every bind, so a reused holder's nested list shows
    // the reason now bound rather than the previous one.
    LinearLayoutManager manager = new LinearLayoutManager(context);
      viewHolder.reasonList.setLayoutManager(manager);
      subAdapter = new OnPerticulareServiceFeedbacklistAdapter(reasonSelection, id, name, type, context, listener, feedbackItems, reasons);
      viewHolder.reasonList.setAdapter(subAdapter);

  }

  /**
   * An inner class holding the reason name view and the nested list view, each looked up once.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    public TextView reasonNameView;

    public RecyclerView reasonList;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      reasonNameView = itemView.findViewById(R.id.Reason_name);
      reasonList = itemView.findViewById(R.id.rcv_reason_list);
    }
  }
}
