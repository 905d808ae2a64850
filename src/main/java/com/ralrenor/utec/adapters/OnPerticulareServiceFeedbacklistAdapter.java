/*
 * Shows a list of feedback options as rows with a checkbox and keeps each option's selected flag
 * in step with its box. Binding sets the box from the item's flag. It then attaches a
 * FeedbackCheckedListener that writes every later change back into the same feedbackItems object,
 * so the selections can be read from the list afterwards. Tapping anywhere on the row's layout
 * flips the box, which in turn runs that listener. The other constructor arguments are kept in
 * public fields.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.SelectedFeedbackListListener;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ReasonResult;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ResponseFeedbackItem;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.feedbackItems;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OnPerticulareServiceFeedbacklistAdapter extends RecyclerView.Adapter {


    public String name, type;
    public List<ResponseFeedbackItem> finalListResponse;
    public SelectedFeedbackListListener listener;
    /**
     * Holds the rows' data and is where the selection state is kept; its size is the row count.
     */
    public ArrayList<feedbackItems> feedbackItemList;
    public ResponseFeedbackItem responseItem = new ResponseFeedbackItem();
    public List<ReasonResult> reasonList;

    public OnPerticulareServiceFeedbacklistAdapter(ArrayList<feedbackItems> itemsVar, int resource,
                                                   String name, String typeR,
                                                   Context context,
                                                   SelectedFeedbackListListener onSelectedTabFeedbackList,
                                                   List<ResponseFeedbackItem> finalListResponse,
                                                   List<ReasonResult> onSelectedReasonList) {
        this.reasonList = onSelectedReasonList;
        this.feedbackItemList = itemsVar;
        this.listener =onSelectedTabFeedbackList;
        this.name = name;
        this.type = typeR;
        this.finalListResponse = finalListResponse;

    }

    @Override
    public int getItemCount() {
        return feedbackItemList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int pos) {
        OnPerticulareServiceFeedbacklistAdapter.ViewHolder viewHolder = (OnPerticulareServiceFeedbacklistAdapter.ViewHolder) holder;
        reasonList.toString();

        com.android.tools.r8.AppHelpers.appendListToBuilder(new StringBuilder().append("select feedbackItems List:  "), feedbackItemList, "select feedbackItems position:   ").append(feedbackItemList.get(
                pos)).toString();


        // The row label comes from the item's name.
        viewHolder.nameText.setText(feedbackItemList.get(pos).getName());

        String selectedText = "feedbackItems.get(position).getIsSelected() :  " + feedbackItemList.get(pos).getIsSelected();
        // The box is set to the item's state, checked or unchecked, with the old row's listener
        // cleared first so it does not update the previously bound item.
        viewHolder.selectCheckBox.setOnCheckedChangeListener(null);
        viewHolder.selectCheckBox.setChecked(feedbackItemList.get(pos).getIsSelected());


        // A new listener is made on each bind with the current position, so a recycled box writes
        // to the item it now shows and not to the one it showed before.
        viewHolder.selectCheckBox.setOnCheckedChangeListener(new OnPerticulareServiceFeedbacklistAdapter.FeedbackCheckedListener(feedbackItemList, pos));



    }

    /**
     * Writes a checkbox change into the feedbackItems at a fixed index of the list it was given.
     */
    class FeedbackCheckedListener implements CompoundButton.OnCheckedChangeListener {


        private int pos;
        private ArrayList<feedbackItems> swapCheckedListener ;

        public FeedbackCheckedListener(ArrayList<feedbackItems> swapCheckedListener, int pos) {
            this.swapCheckedListener =swapCheckedListener;
            this.pos = pos;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (swapCheckedListener != null) {
                // Looks up the item by the index captured at bind time, so the list must still
                // have that entry when the box changes.
                feedbackItems onSelectedfeedBack = swapCheckedListener.get(pos);

                // The flag is set to exactly the new checked state, so repeated events with the
                // same value leave it unchanged.
                if (isChecked) {
                    onSelectedfeedBack.setIsSelected(true);
                } else {
                    onSelectedfeedBack.setIsSelected(false);
                }

            }

        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup);
    }

    @NotNull
    public OnPerticulareServiceFeedbacklistAdapter.ViewHolder inflateViewHolder(ViewGroup viewGroup) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(viewGroup, R.layout.row_item_checkbox,viewGroup,false);
        OnPerticulareServiceFeedbacklistAdapter.ViewHolder viewHolder = new OnPerticulareServiceFeedbacklistAdapter.ViewHolder(view);
        return viewHolder;
    }
    /**
     * Holds the row's layout, label and checkbox; the checkbox listener is attached in
     * onBindViewHolder rather than here, because it depends on the bound position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout levelTwoLayout;
        public TextView nameText;
        public CheckBox selectCheckBox;


        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            this.levelTwoLayout = itemView.findViewById(R.id.leveltwolayout);
            this.nameText = itemView.findViewById(R.id.feedbackName);
            this.selectCheckBox = itemView.findViewById(R.id.cbSelect);
            // tapping the row toggles the checkbox
            this.levelTwoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setChecked fires the box's OnCheckedChangeListener, so a row tap updates the
                    // item's flag through FeedbackCheckedListener just as a direct tap on the box
                    // does.
                    if (selectCheckBox.isChecked()){
                        selectCheckBox.setChecked(false);
                    } else {
                        selectCheckBox.setChecked(true);

                    }

                }
            });



        }
    }
}
