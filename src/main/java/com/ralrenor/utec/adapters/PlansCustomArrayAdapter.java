/*
 * Backs an AdapterView with a list of RoomDirectionInfo, one row per direction. Each row shows the
 * direction name and exactly one of two icons: close when the direction is favourable, plus
 * otherwise. Every getView call inflates direction_selection_layout afresh and fills it from the
 * entry at that position, so no row state is carried over from an earlier position.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.RoomDirectionInfo;

import java.util.List;

public class PlansCustomArrayAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public List<RoomDirectionInfo> roomDirections;

    public PlansCustomArrayAdapter(Context context, List<RoomDirectionInfo> roomDirectionInfoList, int resource)
    {
        super();

      this.roomDirections = roomDirectionInfoList;
      inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return roomDirections.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused. A new row is inflated on each call with no parent, so the
        // layout's root parameters are not applied.
        View view = inflater.inflate(R.layout.direction_selection_layout, null);
        ImageView ic_plus = view.findViewById(R.id.ic_plus);
        ImageView ic_close = view.findViewById(R.id.ic_close);
        TextView tv_direction_name = view.findViewById(R.id.direction_name);

        if(roomDirections!=null) {
            tv_direction_name.setText(roomDirections.get(position).getRoomDirection());
        }

        // The two branches set both icons each time, which keeps exactly one visible. For example,
        // a favourable entry shows close and hides plus.
        if(roomDirections.get(position).getFavourable()) {
            ic_close.setVisibility(View.VISIBLE);
            ic_plus.setVisibility(View.GONE);
        }else{
            ic_close.setVisibility(View.GONE);
            ic_plus.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
