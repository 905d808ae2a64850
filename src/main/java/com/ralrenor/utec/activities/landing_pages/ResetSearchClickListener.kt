/*
 * Click handler that resets the search. It clears the query text, the centre list and the map
 * drawings, then refreshes both centre lists. The no-data image is shown only in list mode.
 */
package com.ralrenor.utec.activities.landing_pages

import android.view.View

class ResetSearchClickListener(private val homeStudio: HomeStudio): View.OnClickListener
     {
    override fun onClick(view: View) {
        with(homeStudio){
            with(binding!!){
                searchBarBinding.searchBarValView.text.clear()
                centres.clear()
                // This throws if the map is not ready yet.
                googleMap!!.clear()
                mapViewBinding.centersRecycler.adapter?.notifyDataSetChanged()
                homeCentersRecycleList.adapter?.notifyDataSetChanged()
                if (placeRequestText == "List") {
                    ivNoData.visibility = View.VISIBLE
                }
            }
        }
    }

}
