/*
 * Places one listing marker on a cycling card map just before the view draws. It unregisters
 * itself first, so it runs once per registration. It clears the map and adds a marker with the
 * listing's coordinates, name and icon. It then stores that marker in the layout's marker field
 * and centres the camera on it at zoom 12.
 */
package com.symevia.ui.cycling.card

import android.view.View
import android.view.ViewTreeObserver
import com.symevia.R
import com.symevia.data.model.Listing
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions

internal class PreDrawMarkerListener(
    private val view: View,
    private val proceed: Boolean,
    private val googleMap: GoogleMap,
    private val listing: Listing,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        view.viewTreeObserver.removeOnPreDrawListener(this)
        (view as CyclingCardMapLayout).apply {
            marker?.remove()
            googleMap.clear()
            val markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_listing_marker)
            val markerOptions = MarkerOptions()
                .position(LatLng(listing.lat, listing.lon))
                .title(listing.displayName)
                .icon(markerIcon)
            marker = googleMap.addMarker(markerOptions)
            googleMap.applyCameraCenter()
        }
        // Returning true lets the current frame draw, and false would cancel it.
        return proceed
    }
}
