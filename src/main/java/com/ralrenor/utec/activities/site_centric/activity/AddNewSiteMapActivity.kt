package com.ralrenor.utec.activities.site_centric.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.BaseActivity
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper
import com.ralrenor.utec.databinding.ActivityAddNewSiteMapBinding
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.models.PlaceModel
import java.util.Locale

/**
 * First step of adding a site, or of changing a site's or the user's residential address: the
 * user places the map on the plot (by moving it, searching a place or using the current
 * location), sees the address found there, and confirms it. The form screen then opens with that
 * address and with every extra this screen was started with (site count, plot-finalised answer,
 * edit or residential flow).
 */
class AddNewSiteMapActivity : BaseActivity(), OnMapReadyCallback {

    lateinit var binding: ActivityAddNewSiteMapBinding
    private var googleMap: GoogleMap? = null

    /** The place found at the map's centre, which the confirm button hands on. */
    private var selectedPlace: PlaceModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_site_map)
        binding.toolBar.tvToolbarTitle.text = getString(
            if (intent.getBooleanExtra("RESIDENTIAL_ADDRESS", false)) R.string.residential_address else R.string.str_add_new_site)
        binding.toolBar.ivBackButton.setOnClickListener { finish() }

        val mapLayout = binding.mapViewLayout
        mapLayout.mapView.onCreate(savedInstanceState)
        mapLayout.mapView.getMapAsync(this)
        mapLayout.myCurrentLocation.setOnClickListener { moveToCurrentLocation() }
        mapLayout.addSiteSubmitButton.isEnabled = false
        mapLayout.addSiteSubmitButton.setOnClickListener { openSiteForm() }

        binding.searchBar.searchBarValView.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                searchPlace(view.text.toString())
                true
            } else {
                false
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setOnCameraIdleListener { showAddressAt(map.cameraPosition.target) }
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        if (latitude != 0.0 || longitude != 0.0) {
            moveTo(LatLng(latitude, longitude))
        } else {
            moveToCurrentLocation()
        }
    }

    private fun moveTo(point: LatLng) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(point, MAP_ZOOM))
        showAddressAt(point)
    }

    /** Centres the map on the device's last known location, asking for the permission when missing. */
    @SuppressLint("MissingPermission")
    private fun moveToCurrentLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST)
            return
        }
        LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener(this) { location ->
            if (location != null) moveTo(LatLng(location.latitude, location.longitude))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_REQUEST && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            moveToCurrentLocation()
        }
    }

    /** Moves the map to the first place the geocoder finds for [query]. */
    private fun searchPlace(query: String) {
        if (query.isBlank()) return
        try {
            val found = Geocoder(this, Locale.ENGLISH).getFromLocationName(query, 1)
            if (!found.isNullOrEmpty()) {
                moveTo(LatLng(found[0].latitude, found[0].longitude))
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AndroidDesignHelper.showTimedErrorToast(this, getString(R.string.common_default_error_message))
    }

    /** Looks up the address at [point] and shows it; the confirm button is enabled once one is found. */
    private fun showAddressAt(point: LatLng) {
        val mapLayout = binding.mapViewLayout
        mapLayout.shimmerLayout.visibility = View.VISIBLE
        selectedPlace = SiteHelper.getSiteAddressDetails(this, point.latitude, point.longitude)
        mapLayout.shimmerLayout.visibility = View.GONE
        val place = selectedPlace
        mapLayout.addressCard.visibility = if (place != null) View.VISIBLE else View.GONE
        mapLayout.addSiteSubmitButton.isEnabled = place != null
        if (place != null) {
            mapLayout.searchedAddressTitle.text = place.locality ?: place.name
            mapLayout.searchedAddress.text = place.name
        }
    }

    /** Opens the site form with the confirmed address and the extras this screen was given. */
    private fun openSiteForm() {
        val address = SiteHelper.getAddressFromPlace(selectedPlace) ?: return
        val formIntent = Intent(this, AddNewSiteFormActivity::class.java)
        intent.extras?.let { formIntent.putExtras(it) }
        formIntent.putExtra("Address", address)
        startActivity(formIntent)
    }

    override fun onStart() {
        super.onStart()
        binding.mapViewLayout.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapViewLayout.mapView.onResume()
    }

    override fun onPause() {
        binding.mapViewLayout.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapViewLayout.mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        binding.mapViewLayout.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapViewLayout.mapView.onLowMemory()
    }

    private companion object {
        /** Street-level zoom, close enough to place the pin on a plot. */
        const val MAP_ZOOM = 17f

        /** Request code of the location permission asked for by the current-location button. */
        const val LOCATION_REQUEST = 31
    }
}
