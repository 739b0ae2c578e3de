package com.symevia.ui.ldp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import com.symevia.data.model.Listing
import com.google.android.gms.maps.model.LatLng
import databinding.MapMarkerBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Listener to lay out the listing marker at the desired position, once the view has been measured.
 */
internal class ListingMarkerListener(
    private val view: View,
    private val proceed: Boolean,
    private val listing: Listing,
    private val googleMap: GoogleMap,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Remove this listener after we're done with it
        view.viewTreeObserver.removeOnPreDrawListener(this)
        (view as LdpMapLayout).apply {
            // Inflated without a parent and only drawn into a bitmap.
            val markerBinding = MapMarkerBinding.inflate(LayoutInflater.from(context))
            markerBinding.markerLabel.text = listing.displayName
            // Also measures the views, so the measured heights below are valid only after this
            // line.
            val icon = viewToBitmapDescriptor(markerBinding.root)

            // Vertical anchor: half the icon view's height, as a fraction of the whole marker view
            val height = markerBinding.markerIcon.measuredHeight
            val totalHeight = markerBinding.root.measuredHeight
            // Example: icon 40 px, whole marker 60 px gives anchorY = 20 / 60 ≈ 0.33.
            val anchorY = (height * 0.5f) / totalHeight
            val markerOptions = MarkerOptions()
                .position(LatLng(listing.lat, listing.lon))
                .anchor(0.5f, anchorY)
                .icon(icon)

            listingMarker = googleMap.addMarker(markerOptions)

            // The camera moves only if a marker was returned.
            listingMarker?.let {
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(it.position, 15.0f)
                googleMap.moveCamera(cameraUpdate)
            }
        }
        return proceed
    }
}
