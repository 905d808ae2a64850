/*
 * Declares a sectioned-grid RecyclerView adapter with a SectionViewHolder that finds its title
 * TextView by an id passed in, and a Section type whose getTitle returns null. getItemCount
 * returns 0, so a RecyclerView using this adapter lays out no rows.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SectionedGridRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



   
    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;

        /**
         * The title view's id is a parameter rather than a fixed resource, so one holder class can
         * serve layouts whose title views have different ids.
         */
        public SectionViewHolder(View view, int mTextResourceid) {
            super(view);
            titleText = (TextView)view.findViewById(mTextResourceid);
        }
    }

   
    public static class Section {





        public CharSequence getTitle() {
            return null;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int typeView) {
        if (typeView != 0) {
            throw null;
        }
        View sectionlayout = LayoutInflater.from(null).inflate(0, view, false);
        return new SectionViewHolder(sectionlayout, 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder sectionViewHolder, int position) {
        throw null;
    }

    @Override
    public int getItemViewType(int position) {
        throw null;
    }








    @Override
    public long getItemId(int position) {
       throw null;
    }

    public void setSections(Section[] sections) {
        throw null;
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
