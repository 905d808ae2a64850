/*
 * Shows one bill attachment row whose card is visible and whose add icon is hidden. Each bind tags
 * the bill image, add icon and delete button with the row position. The holder listens for clicks
 * on all three views and turns the clicked view's id into a BillImageAction.
 */
package com.ralrenor.utec.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.values.BillImageAction;

public class AttachBillsListAdapter extends RecyclerView.Adapter {


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        TypeViewHolder vh = (TypeViewHolder) holder;

        vh.billImage.setTag(position);
        vh.addImage.setTag(position);
        vh.deleteButton.setTag(position);

        // INVISIBLE hides the add icon but keeps its space in the layout, while the bill card is
        // shown.
        vh.addImage.setVisibility(View.INVISIBLE);
        vh.billCard.setVisibility(View.VISIBLE);
    }

    public TypeViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.item_attach_bill, parent, false);
        return new TypeViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // Fixed at one row whatever the data, so only position 0 is ever bound.
        return 1;
    }

    public class TypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView billImage;
        public final ImageView addImage;
        public final ImageView deleteButton;
        public final CardView billCard;

        public TypeViewHolder(View itemView) {
            super(itemView);


            this.billImage = itemView.findViewById(R.id.img_bill);
            this.addImage = itemView.findViewById(R.id.img_add);
            this.deleteButton = itemView.findViewById(R.id.btn_delete);
            this.billCard = itemView.findViewById(R.id.card_bill);

            // The holder is the click listener for all three views, so onClick tells them apart by
            // view id.
            billImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            BillImageAction action;
            // img_add maps to IMG_ADD, btn_delete to IMG_DELETE and img_bill to IMG_VIEW; a click
            // on any other view returns without choosing an action.
            if (v.getId() == R.id.img_add) {
                action = BillImageAction.IMG_ADD;
            } else if (v.getId() == R.id.btn_delete) {
                action = BillImageAction.IMG_DELETE;
            } else if (v.getId() == R.id.img_bill) {
                action = BillImageAction.IMG_VIEW;
            } else {
                return;
            }
            // there is no listener to pass the action to, so a click on these views always fails
            throw null;
        }
    }

}
