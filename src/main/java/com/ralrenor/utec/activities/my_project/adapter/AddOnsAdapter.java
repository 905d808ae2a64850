/*
 * RecyclerView adapter that shows one checkbox per delivery item, labelled with its service name.
 * The mode string decides which selection flag and which listener a row uses. In "design" mode
 * rows read and write isSelecteserviceName through AddOnsSelectionListener. Any other mode uses
 * isSelected() with AddOnsCheckListener. The adapter writes selection flags straight into the
 * caller's item objects, so the caller sees them.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.pojo.SRDeliveryDetails;

import java.util.ArrayList;
import java.util.List;

public class AddOnsAdapter
extends RecyclerView.Adapter {
    /**
     * Replaced by the constructor argument; the adapter keeps the caller's list rather than a copy
     * of it.
     */
    public List<SRDeliveryDetails> items = new ArrayList<SRDeliveryDetails>();
    public Activity activity;
    public String mode;

    public AddOnsAdapter(Activity context, ArrayList<SRDeliveryDetails> articlelist, String name) {
        this.activity = context;
        this.items = articlelist;
        this.mode = name;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkboxtext, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        // Comparing with the literal first means a null mode simply falls to the else branch.
        if ("design".equals(this.mode)) {
            viewHolder.checkBox.setText(this.items.get(position).getServiceName());
            // the latest delivery is always preselected
            if (this.items.get(position).latestDelivery) {
                // Every bind sets the flag back to true for the latest delivery, whatever it held
                // before.
                this.items.get(position).isSelecteserviceName = true;
            }
            // The listener is attached before setChecked, so if the recycled box's state differs,
            // this new listener is told of the change with this row's position.
            viewHolder.checkBox.setOnCheckedChangeListener(new AddOnsSelectionListener(this, position));
            viewHolder.checkBox.setChecked(this.items.get(position).isSelecteserviceName);
        } else {
            viewHolder.checkBox.setText(this.items.get(position).getServiceName());
            // Clearing the listener first stops setChecked from reaching the listener left on a
            // recycled box by another position.
            viewHolder.checkBox.setOnCheckedChangeListener(null);
            viewHolder.checkBox.setChecked(this.items.get(position).isSelected());
            viewHolder.checkBox.setOnCheckedChangeListener(new AddOnsCheckListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        return this.createViewHolder(viewGroup);
    }

    /**
     * Callback shape for reporting a row position and its new checked state.
     */
    public interface GetItemInterface {
        void onItemChecked(int position, boolean checked);
    }

    public class ViewHolder
    extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public ViewHolder(View itemview) {
            super(itemview);
            this.checkBox = (CheckBox)itemview.findViewById(R.id.checkbox_text);
        }
    }

}
