/*
 * Backs a RecyclerView of additional-payment rows built from the row_additional_payment layout.
 * onCreateViewHolder delegates to createViewHolder. Each ViewHolder looks up the row's amount,
 * tax, discount, date, order and download views once, so that binding code can reach them through
 * fields. The row itself, the order arrow and both download links share the holder as their single
 * click listener, so one onClick receives every tap and can tell the taps apart by the view passed
 * in.
 */
package com.ralrenor.utec.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

import java.util.Objects;

public class PaymentsAdapter extends RecyclerView.Adapter {

    public ViewHolder createViewHolder(ViewGroup viewGroup) {
        View v = com.android.tools.r8.AppHelpers.inflateLayout(viewGroup, R.layout.row_additional_payment, viewGroup, false);
        new ViewHolder(v);
        throw null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder _holder, final int position) {
        ViewHolder holder = (ViewHolder) _holder;
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view type is ignored, so every row is created by the same path.
        return createViewHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    /**
     * This is a non-static inner class, which is what makes PaymentsAdapter.this available inside
     * onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView totalAmountPaidView;
        public final ImageView orderArrow;
        public final LinearLayout discountAppliedLayout, orderLayout;
        /**
         * These views hold the cost breakdown and the actions of one payment row. Each is found
         * once per holder rather than on every bind.
         */
        public final TextView subTotalView, discountView, netAmountView, taxView, amountPaidView, dateView, downloadReceiptView, downloadInvoiceView;
        public final TextView amountToBePaidView;
        public final View dividerView;


        public ViewHolder(View itemView) {
            super(itemView);
            totalAmountPaidView = itemView.findViewById(R.id.total_amount_paid_value);
            orderArrow = itemView.findViewById(R.id.arrow_order_2);
            discountAppliedLayout = itemView.findViewById(R.id.discount_applied_linear_2);
            orderLayout = itemView.findViewById(R.id.order_linear_2);
            subTotalView = itemView.findViewById(R.id.subTotalValue);

            discountView = itemView.findViewById(R.id.discount_value);
            netAmountView = itemView.findViewById(R.id.net_amount_value);
            taxView = itemView.findViewById(R.id.tax_value);
            amountPaidView = itemView.findViewById(R.id.amount_paid_value);
            dateView = itemView.findViewById(R.id.date_value);

            downloadReceiptView = itemView.findViewById(R.id.download_receipt);
            downloadInvoiceView = itemView.findViewById(R.id.download_invoice);
            amountToBePaidView = itemView.findViewById(R.id.amount_to_be_paid);
            dividerView = itemView.findViewById(R.id.view_1);

            // A tap on the arrow or on a download link is delivered with that child view, not with
            // the row, because the child consumes its own click.
            itemView.setOnClickListener(this);
            orderArrow.setOnClickListener(this);
            downloadReceiptView.setOnClickListener(this);
            downloadInvoiceView.setOnClickListener(this);
            throw null;
        }

        @Override
        public void onClick(View v) {
            Objects.requireNonNull(PaymentsAdapter.this);
        }
    }
}
