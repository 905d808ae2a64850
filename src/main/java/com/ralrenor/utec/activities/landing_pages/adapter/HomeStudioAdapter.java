/*
 * Recycler adapter that lists home studio centres, each row showing name, address, distance and
 * opening times. Rows are inflated from layout_item_home_studio through data binding, and
 * ViewHolder keeps the whole binding. onBindViewHolder formats the distance with a km label, turns
 * the working days and hours into localized text through string resources looked up by name, and
 * falls back to the raw text when that lookup fails. The call and direction buttons each get a
 * listener holding the adapter and the row position.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.landing_pages.api.models.HomeCentres;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.databinding.LayoutItemHomeStudioBinding;
import com.ralrenor.utec.listeners.ClickListener;

import java.util.List;
import java.util.Locale;


import org.jetbrains.annotations.NotNull;

public final class HomeStudioAdapter extends RecyclerView.Adapter {
    @NotNull
    public final Activity activity;
    @NotNull
    public final List<HomeCentres> centres;
    @NotNull
    public final ClickListener clickListener;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final LayoutItemHomeStudioBinding binding;

        public ViewHolder(@NotNull LayoutItemHomeStudioBinding layoutItemHomeStudioBinding) {
            super(layoutItemHomeStudioBinding.getRoot());
            this.binding = layoutItemHomeStudioBinding;
        }

        @NotNull
        public final LayoutItemHomeStudioBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * The activity supplies the string resources used in every bind.
     */
    public HomeStudioAdapter(@NotNull Activity activity, @NotNull List<HomeCentres> list, @NotNull ClickListener clickListener) {
        this.activity = activity;
        this.centres = list;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.centres.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int i) {
        ViewHolder viewHolder = (ViewHolder) baseHolder;
        viewHolder.getBinding().address.setText(this.centres.get(i).getAddress());
        // The distance goes through formatDistance, then a space and the localized km label are
        // appended.
        viewHolder.getBinding().direction.setText(HelperDataBundle.Companion.formatDistance(this.centres.get(i).getDistance()) + ' ' + this.activity.getString(R.string.km_from_your_location));
        viewHolder.getBinding().title.setText(this.centres.get(i).getName());
        TextView textView = viewHolder.getBinding().time;
        StringBuilder sb = new StringBuilder();
        String working_days = this.centres.get(i).getWorking_days();
        try {
            // Characters 0 to 3 and 6 to 9 are taken as the first and last day, so "Mon - Sat"
            // gives "mon" and "sat", which are looked up as fields of R.string by reflection.
            String firstDay = working_days.subSequence(0, 3).toString();
            Locale locale = Locale.ROOT;
            String firstDayKey = firstDay.toLowerCase(locale);
            String lastDay = working_days.subSequence(6, 9).toString();
            String lastDayKey = lastDay.toLowerCase(locale);
            // Any failure, such as text shorter than nine characters or a key with no matching
            // string field, throws and leaves working_days as received.
            working_days = this.activity.getResources().getString(R.string.class.getField(firstDayKey).getInt(null)) + " - " + this.activity.getResources().getString(R.string.class.getField(lastDayKey).getInt(null));
        } catch (Exception e) {
            // keeps the raw working days text
        }
        StringBuilder append = sb.append(working_days).append(" (");
        String working_hours = this.centres.get(i).getWorking_hours();
        try {
            Locale rootLocale = Locale.ROOT;
            // Hours are lowercased so that "AM" and "PM" both match the case-sensitive replace of
            // "am" and "pm" with localized strings.
            String lowerHours = working_hours.toLowerCase(rootLocale);
            String withAm = kotlin.text.StringsKt.replace(lowerHours, "am", this.activity.getResources().getString(R.string.class.getField("am").getInt(null)), false);
            // working_hours is only reassigned after both lookups succeed, so a failure in either
            // keeps the original, not lowercased, text.
            working_hours = kotlin.text.StringsKt.replace(withAm, "pm", this.activity.getResources().getString(R.string.class.getField("pm").getInt(null)), false);
        } catch (Exception e) {
            // keeps the raw working hours text
        }
        // The result reads as days followed by hours in brackets, for example "Mon - Sat (10am -
        // 7pm)" when no lookup succeeds.
        textView.setText(append.append(working_hours).append(')').toString());
        // Both listeners are made on each bind with the current position, so a recycled holder
        // acts on the centre it now shows.
        viewHolder.getBinding().call.setOnClickListener(new HomeStudioItemClickListener(this, i));
        viewHolder.getBinding().directionButton.setOnClickListener(new HomeStudioActionClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int sdkInt = LayoutItemHomeStudioBinding.SDK_INT;
        DataBindingComponent dataBindingComponent = DataBindingUtil.sDefaultComponent;
        LayoutItemHomeStudioBinding layoutItemHomeStudioBinding = (LayoutItemHomeStudioBinding) ViewDataBinding.inflateInternal(from, R.layout.layout_item_home_studio, viewGroup, false, null);
        return new ViewHolder(layoutItemHomeStudioBinding);
    }
}
