/*
 * Binds each MyDesignUtils.KeyValuePair to a key/value row. The row is shown only when the pair
 * has a usable key and value, and hidden otherwise. DesignElementAboutDetailAdapter creates one
 * instance of this adapter for each of its rows, over that row's pairs.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.utils.MyDesignUtils;

import java.util.List;

public class DesignElementDetailContentAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<MyDesignUtils.KeyValuePair> pairs;

    public DesignElementDetailContentAdapter(Context mContext, List<MyDesignUtils.KeyValuePair> mArrayList) {
        this.context = mContext;
        this.pairs = mArrayList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public DetailContentViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deatil_list, parent,
                false);
        return new DetailContentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return pairs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        DetailContentViewHolder viewHolder = (DetailContentViewHolder) holder;

        MyDesignUtils.KeyValuePair pair = pairs.get(position);

        // A null pair changes nothing, so a reused holder keeps whatever it showed before.
        if (pair != null){
            if(pair.getKey() != null && !TextUtils.isEmpty(pair.getKey())){
                // The row shows only when the key is not empty and the value, once trimmed, is
                // neither empty nor exactly NA millimetres. For example, " NA millimetres " hides
                // the row, while "120 mm" shows it.
                if(pair.getKey() != null && pair.getValue() != null && !pair.getValue().trim().isEmpty() && !pair.getValue().trim().equals("NA millimetres")) {

                    if (pair.getKey() != null) {

                        // Visibility is set back to VISIBLE here because a holder that was hidden
                        // in an earlier bind may be bound again.
                        viewHolder.keyValueLayout.setVisibility(View.VISIBLE);
                        viewHolder.value.setVisibility(View.VISIBLE);

                        viewHolder.key.setText(pair.getKey());
                        if (pair.getValue() != null && !pair.getValue().trim().isEmpty()) {
                            viewHolder.value.setText(pair.getValue());
                        } else {
                            viewHolder.value.setText(context.getString(R.string.lbl_na));
                        }
                    }

                }else {
                    // Both the layout and the value view are hidden, and the key text is left as
                    // it was.
                    viewHolder.keyValueLayout.setVisibility(View.GONE);
                    viewHolder.value.setVisibility(View.GONE);
                }
            }
            else {
                viewHolder.keyValueLayout.setVisibility(View.GONE);
                viewHolder.value.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class DetailContentViewHolder extends RecyclerView.ViewHolder {

        public final TextView key;
        public final TextView value;
        public final LinearLayout keyValueLayout;

        public DetailContentViewHolder(View itemView) {
            super(itemView);

            key = itemView.findViewById(R.id.content_key);
            value = itemView.findViewById(R.id.content_value);
            keyValueLayout = itemView.findViewById(R.id.key_value_pair);
        }
    }
}
