/*
 * Handles taps on the applied filter chips of the house plan list. For action type 307 it clears
 * the matching filter setting, removes the chip and reloads plans from the first page. Each area
 * range type calls removeAreaFilter with the lower bound named in the range. Entrance, advanced,
 * room and floor filters reset their setting on designLibraryHelper, and an unknown type only
 * loses its chip. Other action types are ignored.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class HousePlanFilterClickListener implements RecyclerViewClickListener {
    public final ViewAllHousePlansActivity activity;

    public HousePlanFilterClickListener(ViewAllHousePlansActivity activity) {
        this.activity = activity;
    }

    @Override // com.ralrenor.utec.listeners.RecyclerViewClickListener
    public final void onRecyclerItemClick(View view, int position, int actionType) {
        // 307: the tapped filter is removed and the plans are reloaded
        if (actionType == 307) {
            String type = this.activity.appliedFilters.get(position).getType();
            // A switch on a String compares with equals and calls hashCode on the value, so a null
            // type throws NullPointerException.
            switch (type) {
                case "entrance":
                    this.activity.designLibraryHelper.setEntryFacing(null);
                    break;
                case "area500to749":
                    this.activity.removeAreaFilter(500L);
                    break;
                case "areaLessThan500":
                    this.activity.removeAreaFilter(0L);
                    break;
                case "numberOfRooms":
                    // Rooms are reset with 0, while floors are reset with -1 below, so the two
                    // settings use different reset values.
                    this.activity.designLibraryHelper.setNumberOfRooms(0L);
                    break;
                case "area5000to5999":
                    this.activity.removeAreaFilter(5000L);
                    break;
                case "advanced":
                    this.activity.designLibraryHelper.setAdvanced(null);
                    break;
                case "area2500to2999":
                    this.activity.removeAreaFilter(2500L);
                    break;
                case "area4000to4999":
                    this.activity.removeAreaFilter(4000L);
                    break;
                case "area1500to1999":
                    this.activity.removeAreaFilter(1500L);
                    break;
                case "area3000to3999":
                    this.activity.removeAreaFilter(3000L);
                    break;
                case "area2000to2499":
                    this.activity.removeAreaFilter(2000L);
                    break;
                case "area1000to1249":
                    this.activity.removeAreaFilter(1000L);
                    break;
                case "areaManual":
                    // The manual area is the number before the first space of the filter name
                    this.activity.removeAreaFilter(Long.parseLong(this.activity.appliedFilters.get(position).getName()
                            .substring(0, this.activity.appliedFilters.get(position).getName().indexOf(' '))));
                    break;
                case "area1250to1499":
                    this.activity.removeAreaFilter(1250L);
                    break;
                case "numberOfFloors":
                    this.activity.designLibraryHelper.setNumberOfFloors(-1L);
                    break;
                case "area750to999":
                    this.activity.removeAreaFilter(750L);
                    break;
                case "areaGreaterThan6000":
                    this.activity.removeAreaFilter(6000L);
                    break;
                default:
                    break;
            }
            // The chip is removed only after the switch, because the cases above still read the
            // entry at position.
            this.activity.appliedFilters.remove(position);
            this.activity.filterAdapter.notifyDataSetChanged();
            this.activity.filtersChanged = true;
            // Paging goes back to page 1, offset 0 and 10 rows, so loadPlans starts from the
            // beginning with the reduced filters.
            this.activity.page = 1;
            this.activity.offset = 0;
            this.activity.rowsPerPage = 10;
            this.activity.loadPlans();
        }
    }
}
