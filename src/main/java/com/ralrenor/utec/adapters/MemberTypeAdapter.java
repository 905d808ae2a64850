/*
 * Lists role names, one text row per entry of the role list, each bound by setting the row's
 * txt_role text.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

import java.util.List;

public class MemberTypeAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Stored by reference, so the row count and texts follow the caller's list; after changing it
     * the caller has to notify the adapter for the rows to refresh.
     */
    public final List<String> roles;


    public MemberTypeAdapter(Context context, List<String> roles) {

        this.context = context;
        this.roles = roles;

    }

    @Override
    public int getItemCount() {
        return this.roles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public ViewHolder createViewHolder(ViewGroup viewGroup) {
        // Uses the adapter's context for inflation; attachToRoot is false because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.member_type_item_layout, viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only produces this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;

        String strRole = roles.get(position);
        viewHolder.roleText.setText(strRole);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView roleText;

        public ViewHolder(View itemView) {
            super(itemView);

            roleText = itemView.findViewById(R.id.txt_role);
        }
    }
}
