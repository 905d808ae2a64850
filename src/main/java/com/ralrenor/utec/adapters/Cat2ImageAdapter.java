/*
 * A BaseAdapter whose getView inflates cat2imges for the requested position, finds its
 * single_homeImg view and obtains the Picasso singleton. getItem returns null and getItemId
 * returns 0 for every position.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;

/**
 * <h1>Cat2ImageAdapter</h1>
 * Adapter class to show category images.
 *
 *
 */

public class Cat2ImageAdapter extends BaseAdapter {

  @Override
  public int getCount() {
    // this adapter has no image list, so it always fails
    throw null;
  }

  @Override
  public Object getItem(int i) {
    return null;
  }

  @Override
  public long getItemId(int i) {
    return 0;
  }

  @Override
  public View getView(int i, View view, ViewGroup parent) {
    // A fresh view is inflated on every call, and the view passed in for recycling is not reused.
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View convertView = inflater.inflate(R.layout.cat2imges, parent, false);
    ImageView imageView = convertView.findViewById(R.id.single_homeImg);
    Picasso.get();
    throw null;
  }
}
