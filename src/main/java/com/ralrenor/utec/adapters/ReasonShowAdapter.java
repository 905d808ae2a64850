/*
 * Shows reason names as toggle buttons and keeps two selections in step: names in selectedNames
 * and matching result objects in selectedReasons. Each bind checks a toggle if its name is already
 * in selectedNames, or if a result with that name has a selected feedback item, and such
 * preselected rows are recorded through updateSelection. A ReasonShowCheckedListener built with
 * the adapter, holder and position is attached after the state is set. Every updateSelection call
 * reports both lists to the listener.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.SelectedFeedbackListListener;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ReasonResult;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.ReasonInfoResponse;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ReasonShowAdapter extends RecyclerView.Adapter {

    public static final String TAG = RecentImageAdapter.class.getSimpleName();

    /**
     * The caller's list is stored by reference, so names added or removed here are seen by the
     * caller and by getArrayList.
     */
    public final ArrayList<String> reasonNames;
    public final ArrayList<String> selectedNames;
    /**
     * Result objects tied to rows by position: row i maps to response.getResult().get(i).
     */
    public List<ReasonResult> selectedReasons = new ArrayList<>();
    public ReasonInfoResponse response;
    public SelectedFeedbackListListener listener;

    public ReasonShowAdapter(ArrayList<String> reasonName, ArrayList<String> reasonSelection, int viewClickListener,
                             ReasonInfoResponse response, Context context,
                             SelectedFeedbackListListener listener) {
        reasonNames = reasonName;
        selectedNames = reasonSelection;
        this.response = response;
        this.listener = listener;

    }

    @NotNull
    public ReasonShowAdapter.ViewHolder createToggleHolder(@NonNull ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.reason_item_toggle, parent, false);
        return new ReasonShowAdapter.ViewHolder(view);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createToggleHolder(parent);
    }

    @Override
    public int getItemCount() {
        return reasonNames.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ToggleButton toggleButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            toggleButton = (ToggleButton) itemView.findViewById(R.id.toggle_button);
            // Starts unchecked. Bind sets this from selectedNames before applying the row's
            // preselection, so a recycled holder does not keep its last checked state.
            toggleButton.setChecked(false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        // Cleared first so the setChecked calls below do not fire the listener left from the row
        // this holder showed before.
        mholder.toggleButton.setOnCheckedChangeListener(null);
        // The same text for the on and off states, so toggling changes only the checked state and
        // not the label.
        mholder.toggleButton.setTextOff(reasonNames.get(position));
        mholder.toggleButton.setTextOn(reasonNames.get(position));
        mholder.toggleButton.setChecked(selectedNames.contains(reasonNames.get(position)));
        mholder.toggleButton.setText(reasonNames.get(position));
        if (response.getResult().size() > 0) {
            response.getResult().toString();
            // Walks every feedback item of every result. Example: a result named like this row
            // with two selected items checks the toggle and calls updateSelection twice.
            for (int i = 0; i <= response.getResult().size() - 1; i++) {
                for (int j = 0; j <= response.getResult().get(i).getFeedbackItems().size() - 1; j++) {
                    response.getResult().get(i).getName();
                    if (response.getResult().get(i).getFeedbackItems().get(j).getIsSelected() && response.getResult().get(i).getName().equals(reasonNames.get(position))){
                        mholder.toggleButton.setChecked(true);
                        // Called once per matching selected item. A name already in selectedNames
                        // is not added again across repeated binds.
                        updateSelection(mholder, position);
                    }
                }
            }
        }
       // Attached last, so it sees only changes made after the bind, not the bind's own setChecked
       // calls.
       mholder.toggleButton.setOnCheckedChangeListener(new ReasonShowCheckedListener(this, mholder, position));
    }

    /**
     * Reads the toggle's checked state and text, so it must run after bind has set both. Checked
     * adds the name and, when position is within the results, that result, each at most once;
     * unchecked removes them. The result is found by row position, not by name.
     */
    public final void updateSelection(ViewHolder mholder, int position){
        if (mholder.toggleButton.isChecked()) {
            if (!selectedNames.contains(mholder.toggleButton.getText().toString())) {
                selectedNames.add(mholder.toggleButton.getText().toString());
            }
            if(response.getResult().size()>0){
                if(position<response.getResult().size()) {
                    if (!selectedReasons.contains(response.getResult().get(position))) {
                        selectedReasons.add(response.getResult().get(position));
                    }
                }
            }
        }else{
            selectedNames.remove(mholder.toggleButton.getText().toString());
            if(response.getResult().size()>0){
                if(selectedReasons.contains(response.getResult().get(position))){
                    selectedReasons.remove(response.getResult().get(position));
                }
            }
        }

        selectedNames.toString();
        // Reported after every call, including repeats that changed nothing.
        listener.onReasonsSelected(selectedReasons, selectedNames);
    }

    /**
     * Returns the same list the adapter updates.
     */
    public ArrayList<String> getArrayList() {
        return selectedNames;
    }
}
