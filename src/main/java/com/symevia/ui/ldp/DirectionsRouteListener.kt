/*
 * Draws a commute route and a commute-place marker on the listing details map once, just before
 * the view draws. The route is a 5 dp purple polyline. The marker is an inflated layout with a
 * subway icon and the preference name, turned into a bitmap by
 * LdpMapLayout.viewToBitmapDescriptor. The marker is stored in commuteMarker, info windows open on
 * both markers, and the camera then jumps to fit every route point.
 */
package com.symevia.ui.ldp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import com.symevia.R
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Directions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import databinding.MapMarkerBinding
import app.resources.dpToPx
import app.resources.getColor
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

/**
 * Listener to lay out the directions route, once the view has been measured.
 */
internal class DirectionsRouteListener(
    private val view: View,
    private val proceed: Boolean,
    private val directions: Directions,
    private val googleMap: GoogleMap,
    private val prefs: CommutePrefs,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Remove this listener after we're done with it
        view.viewTreeObserver.removeOnPreDrawListener(this)
        (view as LdpMapLayout).apply {
            // Draw the path
            val points = directions.geometry.coordinates
            googleMap.addPolyline(
                PolylineOptions().apply {
                    addAll(points)
                    width(view.dpToPx(5).toFloat())
                    color(view.getColor(R.color.purple))
                }
            )

            val markerBinding = MapMarkerBinding.inflate(LayoutInflater.from(context))
            markerBinding.markerIcon.setImageResource(R.drawable.ic_subway)
            markerBinding.markerLabel.text = prefs.name
            // viewToBitmapDescriptor measures the layout, so the measuredHeight values read below
            // are already set.
            val icon = viewToBitmapDescriptor(markerBinding.root)

            // Vertical anchor: the icon view's full height, as a fraction of the whole marker view
            val height = markerBinding.markerIcon.measuredHeight
            val totalHeight = markerBinding.root.measuredHeight
            // For example, a 40 px icon inside a 60 px marker gives 0.667, so the bottom edge of
            // the icon, not the bottom of the label, rests on the commute coordinates.
            val anchorY = height.toFloat() / totalHeight.toFloat()
            val markerOptions = MarkerOptions()
                .position(LatLng(prefs.lat, prefs.lon))
                .anchor(0.5f, anchorY)
                .icon(icon)

            commuteMarker = googleMap.addMarker(markerOptions)

            commuteMarker?.showInfoWindow()
            listingMarker?.showInfoWindow()

            // This step is skipped for an empty route, because building LatLngBounds with no
            // points throws IllegalStateException.
            if (points.isNotEmpty()) {
                LatLngBounds.builder().apply {
                    points.forEach { include(it) }
                    val cameraUpdate =
                        CameraUpdateFactory.newLatLngBounds(build(), view.dpToPx(64))
                    googleMap.moveCamera(cameraUpdate)
                }
            }
        }
        return proceed
    }
}
