/*
 * Fills each payment row of a RecyclerView from a list of payment details. Amounts are written
 * after the currency-sign string resource, and the paid-on date goes through
 * TimeUtils.convertDateFormat. Sections are shown or hidden depending on which values are present.
 * The list, context and listener are handed in by the caller and stored as given, and the adapter
 * only reads the list. Each bind attaches new click listener objects that receive this adapter and
 * either the row's holder or its position.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.pojo.PaymentDetailsNew;
import com.ralrenor.utec.databinding.RowAdditionalPaymentBinding;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.utils.TimeUtils;

import java.util.List;

public class PaymentsAdapterNew extends RecyclerView.Adapter {

    /**
     * Read on every bind and by getItemCount; the bind position indexes straight into it.
     */
    public final List<PaymentDetailsNew> paymentList;
    public final Context context;
    public final RecyclerViewClickListener listener;

    public PaymentsAdapterNew(Context context, RecyclerViewClickListener listener, List<PaymentDetailsNew> paymentDataList) {
        this.context = context;
        this.listener = listener;
        this.paymentList = paymentDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return createViewHolder(parent);
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns holders made by
        // createViewHolder.
        ViewHolder itemHolder = (ViewHolder) holder;
        PaymentDetailsNew paymentDetails = paymentList.get(position);

        // Both paid-amount labels are written when a net amount is present and cleared otherwise,
        // so a recycled row does not keep the text from the item it last showed.
        if (paymentDetails.getNetAmount() != null) {
            // The paid amount is shown only when the net amount is set. For example, if the sign
            // resource were "$" and the amount paid 25.0, the total label would read the paid
            // string, a space, then "$25.0".
            String sAmountwithSign = context.getResources().getString(R.string.doller_sign) + paymentDetails.getAmountPaid();
            itemHolder.binding.totalAmountPaidValueText.setText(context.getResources().getString(R.string.paid) + " " + sAmountwithSign);
            itemHolder.binding.amountPaidValueText.setText(sAmountwithSign);
        } else {
            itemHolder.binding.totalAmountPaidValueText.setText("");
            itemHolder.binding.amountPaidValueText.setText("");
        }
        // String.valueOf never yields an empty string here, so only the non-zero test
        // decides whether the discount text is set.
        if (!TextUtils.isEmpty(String.valueOf(paymentDetails.getDiscount())) && paymentDetails.getDiscount() != 0) {
            // The discount text is not cleared when the discount is zero. Instead the whole
            // discount layout is hidden further down, which keeps a recycled row's old discount
            // out of view.
            String sAmountwithSign = context.getResources().getString(R.string.doller_sign) + paymentDetails.getDiscount();
            itemHolder.binding.discountValueText.setText(sAmountwithSign);
        }
        // Tax, net amount and subtotal are written after the sign when present, and cleared
        // when the value is null.
        if (!"null".equals(String.valueOf(paymentDetails.getTax()))) {
            String sAmountwithSign = context.getResources().getString(R.string.doller_sign) + paymentDetails.getTax();
            itemHolder.binding.taxValueText.setText(sAmountwithSign);
        } else {
            itemHolder.binding.taxValueText.setText("");
        }
        if (paymentDetails.getNetAmount() != null) {
            String sAmountwithSign = context.getResources().getString(R.string.doller_sign) + paymentDetails.getNetAmount();
            itemHolder.binding.netAmountValueText.setText(sAmountwithSign);
        } else {
            itemHolder.binding.netAmountValueText.setText("");
        }
        if (!"null".equals(String.valueOf(paymentDetails.getSubTotal()))) {
            String sAmountwithSign = context.getResources().getString(R.string.doller_sign) + paymentDetails.getSubTotal();
            itemHolder.binding.subTotalValueText.setText(sAmountwithSign);
        } else {
            itemHolder.binding.subTotalValueText.setText("");
        }

        itemHolder.binding.dateValueText.setText(TimeUtils.convertDateFormat(paymentDetails.getPaidOn()));
        // Each bind sets a new listener, which replaces the one left by whatever item this
        // recycled row showed before.
        itemHolder.binding.arrowOrderImage.setOnClickListener(new PaymentsExpandClickListener(this, itemHolder));

        // The last row hides its divider. With 3 payments, positions 0 and 1 show it and position
        // 2 does not.
        if (position == paymentList.size() - 1) {
            itemHolder.binding.dividerView.setVisibility(View.GONE);
        } else {
            itemHolder.binding.dividerView.setVisibility(View.VISIBLE);
        }

        if (paymentList.get(position).getDiscount() == 0) {
            itemHolder.binding.discountAppliedLayout.setVisibility(View.GONE);
        } else {
            itemHolder.binding.discountAppliedLayout.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty treats null and "" alike, so a link shows only when its receipt or
        // invoice string has content.
        if (!TextUtils.isEmpty(paymentList.get(position).getReceipt())) {
            itemHolder.binding.downloadReceiptText.setVisibility(View.VISIBLE);
        }
        else{
            itemHolder.binding.downloadReceiptText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(paymentList.get(position).getInvoice())) {
            itemHolder.binding.downloadInvoiceText.setVisibility(View.VISIBLE);
        }
        else{
            itemHolder.binding.downloadInvoiceText.setVisibility(View.GONE);
        }
        // These listeners keep the position from bind time. If items are inserted or removed
        // without a rebind, that position refers to the old order.
        itemHolder.binding.downloadInvoiceText.setOnClickListener(new PaymentsAction219ClickListener(this,position));
        itemHolder.binding.downloadReceiptText.setOnClickListener(new PaymentsAction301ClickListener(this,position));
        itemHolder.binding.dividerView.setOnClickListener(new PaymentsActionNoneClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return paymentList.size();
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; the parent is
     * passed only so the layout params resolve against it.
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        RowAdditionalPaymentBinding itemBinding = RowAdditionalPaymentBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(itemBinding);
    }

    /**
     * Keeps the row's view binding so each bind reaches its views without a lookup.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final RowAdditionalPaymentBinding binding;

        public ViewHolder(RowAdditionalPaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
