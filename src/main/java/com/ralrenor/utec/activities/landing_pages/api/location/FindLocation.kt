package com.ralrenor.utec.activities.landing_pages.api.location

import android.app.Activity
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.landing_pages.api.models.PlaceLocation
import com.ralrenor.utec.activities.landing_pages.notify.GetPlaces
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.net.URLEncoder

/**
 * Place suggestions for what the user types in a location search box. The suggestions are
 * posted as [GetPlaces] on the default EventBus, where the searching screen receives them; the
 * details of a picked suggestion are fetched by the screen's own listener.
 */
class FindLocation {

    companion object {
        private const val AUTOCOMPLETE_URL = "https://maps.googleapis.com/maps/api/place/autocomplete/json"

        /** One queue for all suggestion lookups, bound to the application context. */
        private var queue: RequestQueue? = null

        private fun queueFor(activity: Activity): RequestQueue =
            queue ?: Volley.newRequestQueue(activity.applicationContext).also { queue = it }

        /** Asks for the places matching [input]; a failed lookup posts nothing. */
        fun initiateLocationRequest(activity: Activity, input: String) {
            val url = AUTOCOMPLETE_URL + "?input=" + URLEncoder.encode(input, "utf8") +
                    "&key=" + activity.getString(R.string.AUTOCOMPLETE_MAP_KEY) + "&language=en"
            queueFor(activity).add(StringRequest(Request.Method.GET, url,
                { response -> EventBus.getDefault().post(GetPlaces(parsePredictions(response))) },
                IgnoringErrorListener.INSTANCE))
        }

        /** The suggestions of an autocomplete reply: main text, secondary text and place id of each. */
        private fun parsePredictions(response: String): ArrayList<PlaceLocation> {
            val places = ArrayList<PlaceLocation>()
            val predictions = JSONObject(response).optJSONArray("predictions") ?: return places
            for (i in 0 until predictions.length()) {
                val prediction = predictions.getJSONObject(i)
                val formatting = prediction.optJSONObject("structured_formatting")
                places.add(PlaceLocation(
                    formatting?.optString("main_text") ?: prediction.optString("description"),
                    formatting?.optString("secondary_text") ?: "",
                    prediction.optString("place_id")))
            }
            return places
        }
    }
}
