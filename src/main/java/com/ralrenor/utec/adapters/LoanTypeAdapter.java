/*
 * Inflates row_loan_type rows for a RecyclerView and keeps each row's title, two description texts
 * and image in a ViewHolder; onCreateViewHolder delegates to inflateViewHolder.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class LoanTypeAdapter extends RecyclerView.Adapter {

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params, while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loan_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") int position) {
        ViewHolder holder = (ViewHolder) holder1;
        TextView titleText = holder.titleText;
        // No item data is held by this adapter
        throw null;
    }

    @Override
    public int getItemCount() {
        // No item data is held by this adapter
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These views are looked up once per holder, so binding needs no further findViewById
         * calls.
         */
        public TextView titleText, descriptionText1, descriptionText2;
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.loan_type_title);
            descriptionText1 = itemView.findViewById(R.id.loan_type_desc1);
            descriptionText2 = itemView.findViewById(R.id.loan_type_desc2);
            CardView cardView = itemView.findViewById(R.id.loan_type_card);
            imageView = itemView.findViewById(R.id.img1);

        }


    }

}
