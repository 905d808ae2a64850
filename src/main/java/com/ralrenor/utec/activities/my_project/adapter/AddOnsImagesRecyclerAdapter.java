/*
 * RecyclerView adapter for add-on image rows. onCreateViewHolder routes through createViewHolder
 * to inflate the add_on_img layout. The nested holder caches the row's name text view and its
 * container layout, looked up once by id.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class AddOnsImagesRecyclerAdapter
extends RecyclerView.Adapter {

    public ViewHolder createViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the row itself; the parent is
        // still passed so layout parameters are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_on_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TextView itemName = ((ViewHolder)holder).itemName;
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        return this.createViewHolder(viewGroup);
    }

    public class ViewHolder
    extends RecyclerView.ViewHolder {
        public TextView itemName;
        public ConstraintLayout itemLayout;

        /**
         * Looks up the views once per holder so binding a recycled row needs no further
         * findViewById calls.
         */
        public ViewHolder(View view) {
            super(view);
            this.itemName = (TextView)view.findViewById(R.id.packageItemName);
            this.itemLayout = (ConstraintLayout)view.findViewById(R.id.bundleSrDetailPackageItem);
        }
    }

}
