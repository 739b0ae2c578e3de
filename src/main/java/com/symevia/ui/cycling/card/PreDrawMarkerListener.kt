package com.symevia.ui.cycling.card

import android.view.View
import android.view.ViewTreeObserver
import com.symevia.R
import com.symevia.data.model.Listing
import com.google.android.gms.maps.model.LatLng

/**
 * One-shot listener: it removes itself on the first pre-draw, so each registration runs exactly
 * once.
 */
internal class PreDrawMarkerListener(
    private val view: View,
    private val proceed: Boolean,
    private val googleMap: V6.c_2,
    private val listing: Listing,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        view.viewTreeObserver.removeOnPreDrawListener(this)
        (view as CyclingCardMapLayout).apply {
            marker?.f()
            googleMap.g()
            val markerIcon = X6.c_2.c(R.drawable.map_listing_marker)
            val markerOptions = X6.l_2()
                .q0(LatLng(listing.lat, listing.lon))
                .t0(listing.displayName)
                .l0(markerIcon)
            marker = googleMap.a(markerOptions)
            // Must follow the marker assignment, because centering reads the marker.
            googleMap.applyCameraCenter()
        }
        // True lets the current frame draw; false would cancel it.
        return proceed
    }
}
