/*
 * Runs a screen that finds home studio centres near a point and shows them in three places: on a
 * map, in a horizontal snapping carousel under the map, and in a vertical list, all below an
 * auto-advancing banner. The point comes from one of two sources. One is the device's last known
 * location, fetched from onMapReady through requestCurrentLocation. The other is a place picked in
 * the search box, whose details arrive as an EventBus event in afterPlaceDetails. Either path
 * sends a HomeStudioCenterRequest through ServiceCommunicator, and onHomeStudioCentersLoaded fills
 * the shared centres list read by both adapters. Marker taps and carousel snaps both go through
 * focusCentre, which redraws every marker with the chosen one highlighted. googleMap and
 * lastLocation are lateinit, so they must be assigned before code that reads them runs.
 */
package com.ralrenor.utec.activities.landing_pages

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.landing_pages.adapter.DotIndicatorPager2Adapter
import com.ralrenor.utec.activities.landing_pages.adapter.HomeStudioAdapter
import com.ralrenor.utec.activities.landing_pages.adapter.PlacesAdapter
import com.ralrenor.utec.activities.landing_pages.api.location.FindLocation
import com.ralrenor.utec.activities.landing_pages.api.models.HomeCentres
import com.ralrenor.utec.activities.landing_pages.api.models.HomeStudioCenterRequest
import com.ralrenor.utec.activities.landing_pages.api.models.HomeStudioCentersResponse
import com.ralrenor.utec.activities.landing_pages.api.models.PlaceLocation
import com.ralrenor.utec.activities.landing_pages.notify.GetPlaces
import com.ralrenor.utec.activities.landing_pages.notify.GetPlacesDetails
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.databinding.ActivityHomeStudioBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.ImageHelper
import com.ralrenor.utec.restObjects.RestRequest
import com.ralrenor.utec.threed.utils.CommonUtils
import com.ralrenor.utec.views.InfilineScrolLL

import java.util.ArrayList
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own ServiceCommunicator callback, map-ready callback and marker-click listener, and
 * each helper listener class it builds is handed this activity.
 */
class HomeStudio : AppCompatActivity(), ServiceCommunicator.GetHomeStudioCenters,
    OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    lateinit var binding: ActivityHomeStudioBinding
    lateinit var placesAdapter: PlacesAdapter

    lateinit var googleMap: GoogleMap
    /**
     * Compared against "Map" and "List" in afterPlaceDetails and onHomeStudioCentersLoaded to pick
     * which shimmer and view to show; any other value skips those branches.
     */
    lateinit var placeRequestText: String
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var infiniteLayoutManager: InfilineScrolLL
    lateinit var pagerSnapHelper: androidx.recyclerview.widget.PagerSnapHelper
    lateinit var listLayoutManager: LinearLayoutManager

    /**
     * The point centres are searched around, read by onHomeStudioCentersLoaded, focusCentre and
     * the directions branch of onCentreAction, so it must be assigned before any of them run or
     * the lateinit access throws.
     */
    lateinit var lastLocation: Location
    /**
     * Radius from the last non-empty reply, 0.0 until then; it sizes the circle (1200 * (radius +
     * 0.7) metres) and the zoom in moveCameraTo.
     */
    var radius: Double = 0.0

    /**
     * 0 while the map may fall back to the user's saved residential location, 1 once the user has
     * asked for the map at their current location.
     */
    @JvmField
    var selectionMode = 0
    /**
     * Decides whether an empty reply shows the location dialog; it is false only until the first
     * typed text or the first reply, so the first empty reply after opening is silent.
     */
    var isSeekingSuggestions = false
    var selectedIndex = 0

    /**
     * The same list instance is handed to placesAdapter, so it is refilled in place rather than
     * replaced.
     */
    var places: ArrayList<PlaceLocation> = ArrayList()
    /**
     * Shared by both HomeStudioAdapter instances and by focusCentre; mutate it in place and notify
     * both adapters afterwards.
     */
    var centres: ArrayList<HomeCentres> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHomeStudioBinding.inflate(layoutInflater)

        binding.toolBarBinding.tvToolbarTitle.text = getString(R.string.utec_home_studio)

        val bannerImageList = ArrayList<String>()

        // Takes the first two characters of the saved language code, lowercased, to pick the
        // banner folder, e.g. "en_US" gives "en"; a code shorter than two characters throws here.
        val languageCode = SharedPreferencesHelper.getOrCreateInstance(this)
            .selectedLanguageCode
            .substring(0, 2)
            .lowercase(Locale.ROOT)

        bannerImageList.add("https://cdn.example/banner-images/home-studio/ihb/$languageCode/1.png")
        bannerImageList.add("https://cdn.example/banner-images/home-studio/ihb/$languageCode/2.png")
        bannerImageList.add("https://cdn.example/banner-images/home-studio/ihb/$languageCode/3.png")
        bannerImageList.add("https://cdn.example/banner-images/home-studio/ihb/$languageCode/4.png")

        val adapter = DotIndicatorPager2Adapter(this, bannerImageList)
        binding.bannerBinding.viewPager.adapter = adapter
        binding.bannerBinding.dotIndicator.setViewPager(binding.bannerBinding.viewPager)

        binding.bannerBinding.viewPager.clipToPadding = false
        binding.bannerBinding.viewPager.pageMargin = 32
        // Keeps all four banner pages alive so none is destroyed while swiping; the 32 above is a
        // pixel gap, visible at the sides because clipToPadding is off.
        binding.bannerBinding.viewPager.offscreenPageLimit = bannerImageList.size

        val handler = Handler(Looper.getMainLooper())
        val delay = 3000L

        // HomeStudioSetUpUIClosure first runs on the main thread three seconds after creation; it
        // is given the image list, this activity and the handler.
        handler.postDelayed(
            HomeStudioSetUpUIClosure(
                bannerImageList,
                this, handler
            ), delay
        )

        // Starts in map mode with the search flag cleared; the toggle gets a 15 px bottom margin
        // while its other margins keep their current values.
        placeRequestText = "Map"

        isSeekingSuggestions = false
        binding.listMapToggle.setMargins(bottom = 15)
        selectedIndex = 0

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // MapView needs its host's lifecycle calls forwarded; onCreate and onResume are called
        // here before getMapAsync, and onMapReady later receives the GoogleMap.
        binding.mapViewBinding.mapView.onCreate(savedInstanceState)
        binding.mapViewBinding.mapView.onResume()
        binding.mapViewBinding.mapView.getMapAsync(this)

        // This snap helper and this layout manager must stay the ones attached to centersRecycler,
        // because scrollListener asks the helper for the snapped view and the manager for its
        // position.
        pagerSnapHelper = androidx.recyclerview.widget.PagerSnapHelper()
        infiniteLayoutManager = InfilineScrolLL(this, RecyclerView.HORIZONTAL, false)
        pagerSnapHelper.attachToRecyclerView(binding.mapViewBinding.centersRecycler)
        binding.mapViewBinding.centersRecycler.setHasFixedSize(true)

        // Both recyclers wrap the same centres list but use different listener classes: the
        // carousel under the map uses CenterItemSelectionListener and the vertical list uses
        // CenterItemClickListener.
        binding.mapViewBinding.centersRecycler.adapter =
            HomeStudioAdapter(this, centres, CenterItemSelectionListener(this))

        binding.mapViewBinding.centersRecycler.layoutManager = infiniteLayoutManager
        binding.mapViewBinding.centersRecycler.overScrollMode = View.OVER_SCROLL_NEVER
        setScrollListenerEnabled(true)

        listLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.homeCentersRecycleList.adapter =
            HomeStudioAdapter(this, centres, CenterItemClickListener(this))

        binding.homeCentersRecycleList.layoutManager = listLayoutManager

        binding.mapViewBinding.currentLocationButton.setOnClickListener(
            MapToggleClickListener(this)
        )

        placesAdapter = PlacesAdapter(this, places, ArrayList())
        binding.searchBarBinding.searchBarValView.setAdapter(placesAdapter)

        binding.searchBarBinding.searchBarValView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Any non-empty text marks the user as searching and asks FindLocation for suggestions
            // for the whole current text; clearing the box only wipes the map, which needs
            // onMapReady to have run.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.toString().isNotEmpty()) {
                    isSeekingSuggestions = true
                    FindLocation.initiateLocationRequest(
                        this@HomeStudio,
                        p0.toString()
                    )
                } else {
                    googleMap.clear()
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.searchBarBinding.searchBarValView.onItemClickListener =
            PlaceSelectedListener(this)
        binding.listMapToggle.setOnClickListener(ListToggleClickListener(this))
        // The map toggle and the current-location button share MapToggleClickListener.
        binding.map.setOnClickListener(MapToggleClickListener(this))
        binding.toolBarBinding.ivBackButton.setOnClickListener(FinishClickListener(this))

        binding.searchBarBinding.searchBarLayoutView.setEndIconOnClickListener(
            ResetSearchClickListener(this)
        )

        setContentView(binding.root)
    }

    /**
     * Turns off the compass, map toolbar, zoom buttons and my-location button, leaves scroll, zoom
     * and rotate gestures on with tilt off, and routes marker taps to onMarkerClick.
     */
    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        val uiSettings = map.uiSettings
        uiSettings.isCompassEnabled = false
        uiSettings.isMapToolbarEnabled = false
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isMyLocationButtonEnabled = false

        uiSettings.isScrollGesturesEnabled = true
        uiSettings.isZoomGesturesEnabled = true
        uiSettings.isTiltGesturesEnabled = false
        uiSettings.isRotateGesturesEnabled = true

        googleMap.setOnMarkerClickListener(this)

        // Hides the carousel behind a shimmer, then starts the current-location flow with radius
        // 0.0 and "mySelf", the only pair for which handleLocation sends a centre request.
        googleMap.clear()
        binding.mapViewBinding.centersRecycler.visibility = View.GONE
        binding.mapViewBinding.shimmerLayout.visibility = View.VISIBLE
        binding.mapViewBinding.shimmerLayout.startShimmer()

        requestCurrentLocation(0.0, "mySelf")
    }

    /**
     * Finds each centre whose latitude and longitude both exactly equal the marker's position as
     * doubles, and focuses it with a carousel scroll. The user's own marker matches nothing unless
     * it sits on a centre. Every match is focused in turn, so with duplicate positions the last
     * match is the one left highlighted.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        for (centre in centres) {
            if (centre.latitude.toDouble() == marker.position.latitude) {
                if (centre.longitude.toDouble() == marker.position.longitude) {
                    focusCentre(
                        centres,
                        centres.indexOf(centre),
                        true
                    )
                }
            }
        }
        // Returning true consumes the tap, so the map skips its default camera move and info
        // window.
        return true
    }

    /**
     * Registers with EventBus here and unregisters in onStop, so the subscriber methods below only
     * receive events while the activity is started; the application state monitor is told of the
     * same transitions.
     */
    override fun onStart() {
        ApplicationStateMonitor.getInstance().activityStarted()
        EventBus.getDefault().register(this)
        super.onStart()
        binding.mapViewBinding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapViewBinding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapViewBinding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapViewBinding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onStop() {
        ApplicationStateMonitor.getInstance().activityStopped()
        EventBus.getDefault().unregister(this)
        binding.mapViewBinding.mapView.onStop()
        super.onStop()
    }

    /**
     * Replaces the suggestions in place, keeping the list instance placesAdapter holds, then
     * redraws the dropdown on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun afterGettingPlaces(places: GetPlaces) {
        this.places.clear()
        this.places.addAll(places.placeLocation)
        placesAdapter.notifyDataSetChanged()
    }

    /**
     * Receives the details of a chosen place. It shows the shimmer for the current mode, redraws
     * the map around the place, stores the place as lastLocation, then sends a request for nearby
     * centres.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun afterPlaceDetails(placeLocation: GetPlacesDetails) {
        when (placeRequestText) {
            "Map" -> {
                binding.mapViewBinding.centersRecycler.visibility = View.GONE
                binding.mapViewBinding.shimmerLayout.visibility = View.VISIBLE
                binding.mapViewBinding.shimmerLayout.startShimmer()
            }

            "List" -> {
                binding.homeCentersRecycleList.visibility = View.GONE
                binding.shimmerLayoutHorList.visibility = View.VISIBLE
                binding.shimmerLayoutHorList.startShimmer()
            }
        }
        googleMap.clear()

        val latLangLike = LatLng(placeLocation.latitude, placeLocation.longitude)
        val placeName = placeLocation.mainTitle
        // Radius 2.0 with "mySelf" moves the camera without drawing a circle: scale 2.7, 2.7 * 2.6
        // = 7.02, log2 is about 2.81, and 16 - 2.81 = 13.19 truncates to zoom 13.
        showLocationMarker(latLangLike, R.layout.map_tool_tip, radius = 2.0, "mySelf")

        // The provider field carries the place name; only latitude and longitude are read back in
        // this class.
        val location = Location("PlaceSearch")
        location.latitude = placeLocation.latitude
        location.longitude = placeLocation.longitude
        location.provider = placeName
        this.lastLocation = location

        val request: RestRequest = HomeStudioCenterRequest(location.latitude, location.longitude)
        // appId is set to null before sending, as in handleLocation.
        request.appId = null
        ServiceCommunicator.sendRequest(
            this,
            request,
            binding.utecLoaderView
        )
    }

    /**
     * An empty reply stops the shimmer and empties centres. It shows the location dialog only if
     * isSeekingSuggestions was already true; otherwise it just sets the flag, so later empty
     * replies do show the dialog.
     */
    override fun onHomeStudioCentersLoaded(homeStudioCentersResponse: HomeStudioCentersResponse) {
        if (homeStudioCentersResponse.payload.centers.isEmpty()) {
            if (isSeekingSuggestions) {
                CommonUtils.showLocationDialog(this, true)
            } else {
                isSeekingSuggestions = true
            }
            centres.clear()
            when (placeRequestText) {
                "Map" -> {
                    binding.mapViewBinding.shimmerLayout.visibility = View.GONE
                    binding.mapViewBinding.shimmerLayout.stopShimmer()
                    binding.mapViewBinding.centersRecycler.visibility = View.GONE
                }

                "List" -> {
                    binding.shimmerLayoutHorList.visibility = View.GONE
                    binding.shimmerLayoutHorList.stopShimmer()
                }
            }

        } else {
            // A non-empty reply takes its radius and replaces centres in place. It then redraws
            // the map: first the user marker with a camera move and no circle, then one plain
            // marker per centre.
            isSeekingSuggestions = true
            radius = homeStudioCentersResponse.payload.radius.toDouble()
            centres.clear()
            centres.addAll(homeStudioCentersResponse.payload.centers)
            // fetchedList is the same list object as centres, not a copy, so the index lookup
            // below yields 0.
            val fetchedList = centres

            googleMap.clear()

            showLocationMarker(
                LatLng(lastLocation.latitude, lastLocation.longitude),
                R.layout.map_tool_tip,
                radius,
                "mySelf"
            )

            // One inflated marker view serves every centre; addMarker builds a new bitmap from it
            // on each call.
            val view = layoutInflater.inflate(R.layout.map_marker, null)
            for (i in fetchedList.indices) {
                val point = LatLng(
                    fetchedList[i].latitude.toDouble(),
                    fetchedList[i].longitude.toDouble()
                )
                addMarker(point, view)
            }

            // Focusing centre 0 clears the map again and redraws everything with the first centre
            // highlighted and a circle around the user, so the markers drawn just above are
            // replaced at once.
            focusCentre(centres, centres.indexOf(fetchedList[0]), false)

            // Depending on mode, ShowMapRunnable or ShowListRunnable runs one second later; in
            // list mode the whole map section is hidden first.
            when (placeRequestText) {
                "Map" -> {
                    Handler(Looper.getMainLooper()).postDelayed(
                        ShowMapRunnable(this), 1000
                    )
                }

                "List" -> {
                    binding.mapViewBinding.root.visibility = View.GONE
                    Handler(Looper.getMainLooper()).postDelayed(
                        ShowListRunnable(this), 1000
                    )
                }
            }

            // Both adapters read centres, so both are told it changed.
            binding.mapViewBinding.centersRecycler.adapter?.notifyDataSetChanged()
            binding.homeCentersRecycleList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Draws the user-location marker from snippetRes, with its locationText set to the
     * your-location string. For any text other than "mySelf" it adds a shaded circle of 1200 *
     * (radius + 0.7) metres, e.g. radius 0.5 gives 1440 m. For "mySelf" it moves the camera
     * instead. Any exception, including a layout without locationText, is printed and the method
     * returns null.
     */
    fun showLocationMarker(
        location: LatLng,
        snippetRes: Int,
        radius: Double,
        text: String
    ): Marker? {
        return try {
            val layout = layoutInflater.inflate(snippetRes, null)
            layout.findViewById<TextView>(R.id.locationText)!!.text =
                getString(R.string.ra_your_location)

            if (text != "mySelf") {
                val circleOptions = CircleOptions()
                circleOptions.center(location)
                    .radius(1200 * (radius + 0.7)) //Radius in metres
                    .strokeColor(resources.getColor(R.color.transparent))
                    .fillColor(resources.getColor(R.color.circle_map))
                googleMap.addCircle(circleOptions)
            }
            if (text == "mySelf") {
                moveCameraTo(location, radius)
            }
            addMarker(location, layout)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The view is turned into a bitmap by ImageHelper.createBitmapFromView and used as the marker
     * icon; the returned marker is nullable.
     */
    fun addMarker(lng: LatLng, view: View): Marker? {
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(ImageHelper.createBitmapFromView(view))
        return googleMap.addMarker(
            MarkerOptions()
                .position(lng)
                .icon(bitmapDescriptor)
        )
    }

    /**
     * RecyclerView keeps every added listener, including repeats, so calls should alternate
     * between true and false to avoid duplicate callbacks.
     */
    fun setScrollListenerEnabled(enabled: Boolean) {
        if (enabled) {
            binding.mapViewBinding.centersRecycler.addOnScrollListener(scrollListener)
        } else {
            binding.mapViewBinding.centersRecycler.removeOnScrollListener(scrollListener)
        }
    }

    /**
     * When a scroll settles, asks the snap helper which carousel card is centred and focuses that
     * centre without requesting another scroll, which keeps the highlighted marker in step with
     * the card; with no snap view nothing happens.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val snapView = pagerSnapHelper.findSnapView(infiniteLayoutManager)
                snapView?.let { snap ->
                    infiniteLayoutManager.getPosition(snap)
                        .let { position ->
                            focusCentre(centres, position, false)
                        }
                }
            }
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    /**
     * Ends in one of three ways: a settings dialog when coarse or fine location permission is
     * missing, a dialog when neither the GPS nor the network provider is on, or a request for the
     * last known location. radius and likesText pass unchanged to the dialog and completion
     * listeners.
     */
    @SuppressLint("MissingPermission")
    fun requestCurrentLocation(radius: Double, likesText: String) {
        val backgroundLocationPermissionStatus = androidx.core.content.ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val fineLocationPermissionStatus = androidx.core.content.ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (backgroundLocationPermissionStatus != PackageManager.PERMISSION_GRANTED ||
            fineLocationPermissionStatus != PackageManager.PERMISSION_GRANTED
        ) {
            //If either permission is missing, ask the user to enable location access
            AlertDialog.Builder(this)
                .setMessage(R.string.ga_enable_location_permission)
                .setPositiveButton(
                    R.string.h_settings,
                    OpenLocationSettingsListener(this)
                )
                .setNegativeButton(
                    R.string.fm_cancel,
                    ResidentialLocationDialogListener(this, radius, likesText)
                ).show()
        } else {
            // Location counts as on when either the GPS or the network provider is enabled.
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )

            if (!isGpsEnabled) {
                AlertDialog.Builder(this)
                    .setMessage(R.string.ra_gps_disabled_error)
                    .setPositiveButton(R.string.h_yes, LocationSettingsDialogListener(this))
                    .setNegativeButton(
                        R.string.h_no,
                        LocationRetryDialogListener(this, radius, likesText)
                    )
                    .show()
            } else {
                // Passing the activity scopes the completion listener to it, so the Task drops the
                // listener when the activity stops.
                fusedLocationClient.lastLocation.addOnCompleteListener(
                    this, LocationCompleteListener(this, radius, likesText)
                )
            }
        }
    }

    /**
     * Marks the given location, drawing a circle unless likesText is "mySelf". It requests nearby
     * centres only for "mySelf" with radius exactly 0.0, the values onMapReady uses. A send
     * failure is printed, not rethrown, and lastLocation is not assigned here.
     */
    fun handleLocation(radius: Double, likesText: String, location: Location) {
        val centerLocation = LatLng(location.latitude, location.longitude)

        showLocationMarker(centerLocation, R.layout.map_tool_tip, radius, likesText)

        if (likesText == "mySelf" && radius == 0.0) {
            val request: RestRequest = HomeStudioCenterRequest(location.latitude, location.longitude)
            request.appId = null
            try {
                ServiceCommunicator.sendRequest(
                    this,
                    request,
                    binding.utecLoaderView
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Zoom is 16 minus log2(2.6 * (radius + 0.7)), truncated toward zero. Radius 0.0 gives 16 -
     * log2(1.82) = 15.14, so 15; radius 5.0 gives 16 - log2(14.82) = 12.11, so 12. The centre
     * jumps at once and only the zoom animates.
     */
    fun moveCameraTo(point: LatLng, radius: Double) {
        // Larger radius gives a lower zoom level
        val scale: Double = radius + 0.7
        val zoomLevel = (16 - Math.log(scale * 2.6) / Math.log(2.0)).toInt()

        val cameraUpdate1 = CameraUpdateFactory.newLatLng(point)
        val cameraUpdate2 = CameraUpdateFactory.zoomTo(zoomLevel.toFloat())
        googleMap.moveCamera(cameraUpdate1)
        googleMap.animateCamera(cameraUpdate2)
    }

    /**
     * Does nothing when index is past the end; a negative index is not checked and throws.
     * Otherwise it clears the map and redraws the user marker with its radius circle. It then adds
     * one marker per centre, using the purple layout for every centre equal to the chosen one, and
     * moves the camera to the chosen centre at the radius zoom.
     */
    fun focusCentre(centre: ArrayList<HomeCentres>, index: Int, isMarkerClicked: Boolean) {
        if (index < centre.size) {

            if (isMarkerClicked) {
                // For a marker tap the carousel is scrolled to match, and the snap listener is
                // detached only around the call that starts the smooth scroll.
                setScrollListenerEnabled(false)
                binding.mapViewBinding.centersRecycler.smoothScrollToPosition(index)
                setScrollListenerEnabled(true)
            }
            googleMap.clear()
            showLocationMarker(
                LatLng(lastLocation.latitude, lastLocation.longitude),
                R.layout.map_tool_tip,
                radius,
                "Centers"
            )
            val centreAtIndex = centre[index]
            for (i in centre.indices) {
                val view =
                    layoutInflater.inflate(
                        if (centre[index] == centre[i]) {
                            R.layout.map_marker_purple
                        } else
                            R.layout.map_marker,
                        null
                    )
                val point = LatLng(
                    centre[i].latitude.toDouble(),
                    centre[i].longitude.toDouble()
                )
                addMarker(point, view)
            }
            moveCameraTo(
                LatLng(
                    centreAtIndex.latitude.toDouble(),
                    centreAtIndex.longitude.toDouble()
                ), radius
            )
        }
    }

    /**
     * ACTION_CALL places the call directly and needs CALL_PHONE granted, which onCentreAction
     * checks first on API 23 and above.
     */
    fun dialPhone(mobile: String) {
        val dialIntent = Intent(Intent.ACTION_CALL, null)
        dialIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        dialIntent.data = Uri.parse("tel:$mobile")
        startActivity(dialIntent)
    }

    /**
     * requestCode 100 calls the centre's mobile number and 101 opens directions from lastLocation
     * to the centre; any other code does nothing. index must be valid for centres.
     */
    fun onCentreAction(centres: ArrayList<HomeCentres>, index: Int, requestCode: Int) {
        when (requestCode) {
            100 -> {
                val centre = centres[index]
                val phone = centre.mobile

                // From API 23 CALL_PHONE is a runtime permission: if it is missing it is requested
                // with code 3 and no call is placed now; below API 23 dialPhone is called without
                // a check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val locationPermissionStatus = androidx.core.content.ContextCompat.checkSelfPermission(
                        this, Manifest.permission.CALL_PHONE
                    )

                    if (locationPermissionStatus != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.CALL_PHONE),
                            3
                        )
                    } else {
                        dialPhone(phone)
                    }
                } else {
                    dialPhone(phone)
                }
            }

            101 -> {
                val centre = centres[index]
                val latitude = centre.latitude
                val longitude = centre.longitude

                // Builds a URL with saddr set to lastLocation and daddr set to the centre, e.g.
                // saddr=12.9,77.6&daddr=13.0,77.7. The plus call binds to the "," literal, so the
                // text still reads latitude, comma, longitude.
                val strUri =
                    "http://maps.google.com/maps?saddr=" + lastLocation.latitude.toString() + "," + lastLocation.longitude.toString() +
                            "&daddr=" +
                            latitude + ","
                            .plus(longitude)

                val uri = Uri.parse(strUri)
                val navigationIntent = Intent()
                navigationIntent.action = Intent.ACTION_VIEW
                navigationIntent.data = uri
                // The intent is pinned to the maps app package; if that app is missing, the
                // ActivityNotFoundException is printed and nothing opens.
                navigationIntent.setPackage("com.google.android.apps.maps")

                try {
                    startActivity(navigationIntent)
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Each margin defaults to the view's current one, or 0 if its params are not margin params, so
     * callers pass only the sides they change, e.g. setMargins(bottom = 15). The body casts
     * without a check, so layoutParams must be MarginLayoutParams or this throws.
     */
    fun View.setMargins(
        left: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
        top: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
        right: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
        bottom: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    ) {
        val params = this.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(left, top, right, bottom)
        this.layoutParams = params
    }

    companion object {
        @JvmField
        val DEFAULT_POSITION = 0
    }
}
