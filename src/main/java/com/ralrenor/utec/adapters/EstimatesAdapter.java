/*
 * Binds a list of titles and a list of button labels into rows. Each row gets an icon chosen by
 * its position and a button wired to an EstimatesClickListener. The row count comes from titles,
 * so the label list must be at least as long.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

import java.util.List;

public class EstimatesAdapter extends RecyclerView.Adapter {
    public static class programmingViewHolder extends RecyclerView.ViewHolder{

        public final TextView button;
        public final TextView titleView;
        public final ImageView iconView;

        public programmingViewHolder(View view) {
            super(view);


            button =(TextView)view.findViewById(R.id.button1);
            titleView=(TextView)view.findViewById(R.id.txtView1);
            iconView=(ImageView)view.findViewById(R.id.imgView1);
        }
    }

    public final List<String> titles;
    public final List<String> subtitles;
    public final Context context;

    /**
     * The lists are assigned as given, with no copy and no type check. The third argument is
     * stored as the context.
     */
    public EstimatesAdapter (List data,List sdata,Context listener){
        titles=data;
        subtitles=sdata;
        context=listener;

    }
    public programmingViewHolder inflateViewHolder(final ViewGroup parent){
        final View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.estimates_layout, parent, false);
        return new programmingViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final programmingViewHolder handler=(programmingViewHolder)holder;
        String title=titles.get(position);
        String subtitle=subtitles.get(position);


        handler.titleView.setText(title);
        // The second list supplies the button text, not a subtitle line.
        handler.button.setText(subtitle);
        // Only positions 0, 1 and 2 set an icon. Any later row is left with the icon its view
        // already shows.
        switch (position) {
            case 0:
                handler.iconView.setImageResource(R.drawable.icon1);
                break;

            case 1:
                handler.iconView.setImageResource(R.drawable.group_5);
                break;

            case 2:
                handler.iconView.setImageResource(R.drawable.ic_change_language);
                break;
        }
        // A new listener is created on every bind, holding this adapter and the position at bind
        // time.
        handler.button.setOnClickListener(new EstimatesClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
