/*
 * Shows shortlisted listings on a map as tinted pins, along with an optional commute pin and a
 * route line, and keeps the highlighted pin in step with a shared interest relay. Each map change
 * runs inside a subscription to getMapSubject(), so it happens whenever that source supplies the
 * map. Pins are recorded in two lookup maps that are filled together and cleared together.
 * Selection flows both ways: tapping a pin publishes its interest on the relay, and interests
 * arriving from the relay highlight the matching pin.
 */
package com.symevia.ui.shortlist.map

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.ViewTreeObserver
import app.extensions.tint
import app.resources.getColor
import app.resources.dpToPx
import app.resources.getString
import app.shortlist3.InterestEventRelay
import com.symevia.App
import com.symevia.R
import com.symevia.data.model.Directions
import com.symevia.data.model.Interest
import com.symevia.data.model.InterestWithListing
import com.symevia.data.model.Listing
import com.symevia.data.model.color
import com.symevia.ui.common.SessionMapView
import timber.log.Timber
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class ShortlistMapLayout(context: Context, attrs: AttributeSet) : SessionMapView(context, attrs) {
    @Inject lateinit var selectionBus: InterestEventRelay

    private val subscriptions = CompositeDisposable()

    private var routePolyline: Polyline? = null
    private var commuteMarker: Marker? = null
    private var commutePosition: LatLng? = null
    /**
     * Keyed by listing rentalId, so an interest can find its pin through its own rentalId.
     */
    private var markersByRentalId: MutableMap<String, Marker> = mutableMapOf()
    /**
     * Reverse lookup from a tapped marker to its interest and listing; it must hold the same pins
     * as markersByRentalId.
     */
    private var interestsByMarker: MutableMap<Marker, InterestWithListing> = mutableMapOf()
    private var selectedMarker: Marker? = null
    /**
     * Used by selectMarker to redraw the previously selected pin in its unselected tint.
     */
    private var selectedInterest: Interest? = null


    init {
        // In the layout editor preview, injection is skipped and selectionBus stays unset, so
        // onAttachedToWindow also returns early there.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    fun setCommuteLocation(lat: Double, lon: Double) {
        clearRoutePolyline()
        commutePosition = LatLng(lat, lon)
        subscriptions += getMapSubject()
                .subscribe { map ->
                    val position = commutePosition
                    if (position != null) {
                        placeCommuteMarker(map, position)
                        val camera = CameraUpdateFactory.newLatLngZoom(position, 10F)
                        map.moveCamera(camera)
                    }
                }
    }

    fun showDirections(directions: Directions) {
        subscriptions += getMapSubject().subscribe { map ->
            routePolyline?.remove()
            val options = PolylineOptions()
                    .addAll(directions.geometry.coordinates)
                    .width(dpToPx(5).toFloat())
                    .color(getColor(R.color.navy_blue))
            routePolyline = map.addPolyline(options)

            fitCameraToDirections(directions, map)
        }
    }

    fun showInterests(interests: List<InterestWithListing>) {
        subscriptions += getMapSubject()
                .subscribe { map ->
                    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // Removes itself so the redraw runs once per call.
                            viewTreeObserver.removeOnPreDrawListener(this)
                            // clear() deletes every marker and polyline, so the route, the
                            // selection and both lookups are reset to match.
                            map.clear()
                            selectedInterest = null
                            selectedMarker = null
                            routePolyline = null
                            markersByRentalId.clear()
                            interestsByMarker.clear()

                            interests.forEach { pair ->
                                placeInterestMarker(map, pair.interest, pair.listing)
                            }

                            if (commutePosition != null) {
                                placeCommuteMarker(map, commutePosition!!)
                            }

                            if (interests.isNotEmpty()) {
                                // The last interest in the list gets highlighted; with three
                                // interests, the third pin is selected.
                                selectedInterest = interests.last().interest
                                selectedInterest?.let { interest ->
                                    selectMarkerForInterest(interest, map)
                                }
                                fitCameraToMarkers(map, markersByRentalId.values)
                            }

                            // Returning true lets this frame draw.
                            return true
                        }
                    })
                }
    }

    private fun placeCommuteMarker(map: GoogleMap, position: LatLng) {
        commuteMarker?.remove()
        val commuteIcon = BitmapDescriptorFactory.fromResource(R.drawable.pin_icon_alt)
        val options = MarkerOptions()
                .position(position)
                .title(getString(R.string.your_commute))
                .icon(commuteIcon)
                .zIndex(Float.MAX_VALUE)
        commuteMarker = map.addMarker(options)
    }

    private fun placeInterestMarker(map: GoogleMap, interest: Interest, listing: Listing) {
        val options = MarkerOptions()
                .position(LatLng(listing.lat, listing.lon))
                .title(listing.displayName)
                .icon(createMarkerIcon(interest.state ?: Interest.State.NO_INTEREST))
        val marker = map.addMarker(options)
        // If addMarker gives null, the listing gets no pin and can't be selected.
        if (marker != null) {
            markersByRentalId[listing.rentalId] = marker
            interestsByMarker[marker] = InterestWithListing(interest, listing)
        }
    }

    /**
     * Decodes the resource on every call; a selected pin uses a different drawable, and both are
     * tinted by the state's colour.
     */
    private fun createMarkerIcon(state: Interest.State, selected: Boolean = false): BitmapDescriptor {
        val assetId = if (selected) R.drawable.pin_icon_selected else R.drawable.pin_icon
        val bitmap = BitmapFactory.decodeResource(context.resources, assetId)
        val tintBitmap = bitmap.tint(state.color)

        return BitmapDescriptorFactory.fromBitmap(tintBitmap)
    }

    private fun selectMarkerForInterest(interest: Interest, map: GoogleMap) {
        val interestMarker = markersByRentalId[interest.rentalId]
        if (interestMarker != null) {
            selectMarker(interestMarker)
            // With no commute pin, the camera pans to the selected pin and keeps its zoom. With a
            // commute pin and no route, it frames the selected pin plus the commute pin. While a
            // route is shown, the camera stays on the route.
            if (commuteMarker == null) {
                moveCameraToMarker(interestMarker, map)
            } else if (routePolyline == null && selectedMarker != null) {
                // Directions have been cleared
                // Re-fit to the marker bounds
                fitCameraToMarkers(map, listOf(selectedMarker!!))
            }
        }
    }

    private fun selectMarker(marker: Marker) {
        val selectedPair = interestsByMarker[marker]
        // The commute pin and pins whose interest has no state are ignored, so tapping them
        // changes nothing.
        if (selectedPair != null && selectedPair.interest.state != null) {
            selectedMarker?.setIcon(createMarkerIcon(selectedInterest?.state ?: Interest.State.NO_INTEREST, false))
            selectedMarker?.hideInfoWindow()
            marker.setIcon(createMarkerIcon(selectedPair.interest.state!!, true))
            marker.showInfoWindow()
            selectedInterest = selectedPair.interest
            selectedMarker = marker
            selectionBus.publish(selectedPair.interest)
        }
    }

    fun clearRoutePolyline() {
        routePolyline?.remove()
        routePolyline = null
    }

    private fun fitCameraToMarkers(map: GoogleMap, markers: Collection<Marker>) {
        // One pin and no commute pin gives a zoom of 15 on that pin. Otherwise the camera fits
        // bounds around every pin plus the commute pin, with 64 dp padding; one pin plus a commute
        // pin frames those two points. With no pins and no commute pin, nothing moves.
        if (markers.size == 1 && commuteMarker == null) {
            val update = CameraUpdateFactory.newLatLngZoom(markers.first().position, 15F)
            map.animateCamera(update)
        } else if (markers.isNotEmpty() || commuteMarker != null) {
            val boundsBuilder = LatLngBounds.builder()
            markers.forEach { marker ->
                boundsBuilder.include(marker.position)
            }
            commuteMarker?.let { marker ->
                boundsBuilder.include(marker.position)
            }
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), dpToPx(64))
            // Failures while animating are logged instead of thrown.
            try {
                map.animateCamera(cameraUpdate)
            } catch (e: Throwable) {
                Timber.e("Error while animating map camera: ${e.message}")
            }
        }
    }

    private fun moveCameraToMarker(marker: Marker, map: GoogleMap) {
        val update = CameraUpdateFactory.newLatLng(marker.position)
        map.animateCamera(update)
    }

    private fun fitCameraToDirections(directions: Directions, map: GoogleMap) {
        // Expects at least one coordinate, because building bounds from no points throws.
        val boundsBuilder = LatLngBounds.builder()
        directions.geometry.coordinates.forEach { coordinate ->
            boundsBuilder.include(coordinate)
        }
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), dpToPx(64))
        map.animateCamera(cameraUpdate)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return

        subscriptions += getMapSubject()
                .subscribe { map ->
                    val settings = map.uiSettings
                    // Turns on zoom buttons, the my-location button and the map toolbar, and turns
                    // off the compass.
                    settings.isZoomControlsEnabled = true
                    settings.isCompassEnabled = false
                    settings.isMyLocationButtonEnabled = true
                    settings.isMapToolbarEnabled = true
                }

        subscriptions += getMapSubject()
                .subscribe { map -> map.setOnMarkerClickListener { marker -> selectMarker(marker); true } }

        // combineLatest first emits once both an interest and the map exist. After that it emits
        // again for each new interest or map.
        subscriptions += Observables
                .combineLatest(selectionBus.observeInterests(), getMapSubject()) { interest, map -> interest to map }
                .subscribe { pair ->
                    selectMarkerForInterest(pair.first, pair.second)
                }
    }

    override fun onDetachedFromWindow() {
        // Disposes every subscription, including ones made by the public setters; the container
        // stays usable, so a later attach subscribes again.
        subscriptions.clear()
        super.onDetachedFromWindow()
    }

    fun setBottomPadding(padding: Int) {
        subscriptions += getMapSubject()
                .subscribe { map ->
                    map.setPadding(0, 0, 0, padding)
                }
    }
}
