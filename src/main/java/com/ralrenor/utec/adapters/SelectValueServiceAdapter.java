/*
 * Lists value-added services as rows, each with a name, an optional paid-service label, a
 * collapsible description and a checkbox. The checkbox state comes from backupServiceList when
 * that list has entries, and otherwise from the service itself. A caller can therefore restore
 * earlier selections by passing a list that lines up index for index with serviceList. Row and
 * arrow taps go to the shared RecyclerViewClickListener with type -1 or 21. Checkbox taps go to
 * SelectValueServiceCheckListener with the bound position.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ServiceInfo;

import java.util.List;

public class SelectValueServiceAdapter extends RecyclerView.Adapter {


    public final Context context;
    public final List<ServiceInfo> serviceList;
    public final RecyclerViewClickListener listener;
    /**
     * Read at the same position as serviceList, so when it is non-empty it must be at least as
     * long. Null or empty means selection is taken from serviceList.
     */
    public final List<ServiceInfo> backupServiceList;


    public SelectValueServiceAdapter(Context context, List<ServiceInfo> serviceInfoList, RecyclerViewClickListener listener, List<ServiceInfo> listServiceBackUp) {
        this.context = context;
        this.serviceList = serviceInfoList;
        this.listener= listener;
        this.backupServiceList = listServiceBackUp;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_select_services, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // serviceList must be non-null here, because size() is called without a check.
        return serviceList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder=(ViewHolder)holder;
        // A null entry hides the whole row by setting the root layout to GONE.
        if (serviceList != null && serviceList.get(position) != null) {
            if (serviceList.get(position).getName() != null){
                viewHolder.serviceTypeText.setText(serviceList.get(position).getName());
            }
            // The label is shown with the resource text for paid services and set to GONE
            // otherwise, so a recycled row does not keep a stale label.
            if(serviceList.get(position).getIsPaidService()){
                viewHolder.paidServiceText.setVisibility(View.VISIBLE);
                com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.vas_paid_service, viewHolder.paidServiceText);
            }else{
                viewHolder.paidServiceText.setVisibility(View.GONE);
            }

            if(serviceList.get(position).getDescription()!=null){
                viewHolder.descriptionText.setText(serviceList.get(position).getDescription());

            }
            // Example: with a three-entry backup list, position 1 reads backup entry 1's flag. A
            // null flag leaves the checkbox in whatever state the recycled view had.
            if (backupServiceList != null && backupServiceList.size() > 0) {
                if (backupServiceList.get(position).getIsSelected() != null) {
                    viewHolder.checkBox.setChecked(backupServiceList.get(position).getIsSelected());
                }
            } else {
                if (serviceList.get(position).getIsSelected() != null)
                    viewHolder.checkBox.setChecked(serviceList.get(position).getIsSelected());
            }
        } else {
            viewHolder.rootLayout.setVisibility(View.GONE);
        }
    // Set on every bind, including hidden rows, with the position captured at bind time.
    viewHolder.checkBox.setOnClickListener(new SelectValueServiceCheckListener(this,position));
  }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

     /**
      * A non-static inner class, so onClick can reach the adapter's listener field.
      */
     public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout rootLayout;
        public CheckBox checkBox;
        public TextView paidServiceText;
        public ImageView arrowImage;
        public TextView descriptionText;
        public TextView serviceTypeText;

        public ViewHolder(View itemView) {
            super(itemView);
           rootLayout = itemView.findViewById(R.id.root_layout);
           checkBox =itemView.findViewById(R.id.checkbox);
           paidServiceText=itemView.findViewById(R.id.is_paid_service);
           arrowImage=itemView.findViewById(R.id.arrow);
           descriptionText=itemView.findViewById(R.id.description);
           serviceTypeText=itemView.findViewById(R.id.service_type_txt);
           itemView.setOnClickListener(this);
           arrowImage.setOnClickListener(this);
        }

       @Override
       public void onClick(View view) {
           // Without a listener a tap does nothing at all, not even the arrow's expand or collapse
           // toggle.
           if (listener != null) {
               int type = -1;
               if(view.getId()==R.id.arrow){
                   // The expanded state is read from the description's current visibility, not
                   // from the service data.
                   if (descriptionText.getVisibility() == View.VISIBLE){
                       descriptionText.setVisibility(View.GONE);
                       arrowImage.setImageResource(R.drawable.ic_keyboard_arrow_down_orange);
                   }else {
                       descriptionText.setVisibility(View.VISIBLE);
                       arrowImage.setImageResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                   }
                   // 21 marks an expand/collapse click on the arrow
                   type= 21;
               }
                // Reports the holder's position in the current layout, with type -1 for a tap
                // anywhere else on the row.
                listener.onRecyclerItemClick(view , getLayoutPosition(), type);
           }
       }
    }
}
