/*
 * Map view that pins each listing from the view model plus an optional commute location, and turns
 * attaches and pin taps into intents. attach subscribes rendering, map UI settings and marker
 * clicks into attachDisposables, which detach clears and a later window attach rebuilds from the
 * stored view model. A listing update clears and redraws every pin on the next pre-draw pass,
 * keeping markerMap and interestMap in step so a tapped pin resolves to a rental id.
 */
package com.symevia.ui.shortlist.map

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import cc.femto.kommon.extensions.dip
import cc.femto.kommon.mvi.View
import com.symevia.R
import com.symevia.data.model.Interest
import com.symevia.data.model.InterestWithListing
import com.symevia.data.model.Listing
import com.symevia.ui.common.DefaultLocationMapLayout
import com.symevia.ui.shortlist.map.MapWithPinsIntent.FetchListings
import com.symevia.ui.shortlist.map.MapWithPinsIntent.ShowLdp
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.jakewharton.rxbinding2.view.attaches
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class MapWithPinsLayout(context: Context, attrs: AttributeSet) : DefaultLocationMapLayout(context, attrs, centerOnCurrentLocation = true), View<MapWithPinsIntent, MapWithPinsViewModel> {

    /**
     * Holds the attach-driven intent stream for the view's whole life, while attachDisposables
     * holds the per-attach subscriptions.
     */
    private val disposables = CompositeDisposable()
    private val attachDisposables = CompositeDisposable()
    /**
     * Kept so onAttachedToWindow can resubscribe after a detach cleared the subscriptions.
     */
    private var attachedViewModel: Observable<MapWithPinsViewModel>? = null
    private val intents: PublishSubject<MapWithPinsIntent> = PublishSubject.create()
    /**
     * Both maps are cleared and refilled together on each redraw; interestMap maps a tapped marker
     * back to its listing.
     */
    private var markerMap: MutableMap<String, Marker> = mutableMapOf()
    private var interestMap: MutableMap<Marker, InterestWithListing> = mutableMapOf()
    private var commutePosition: LatLng? = null
    private var commuteMarker: Marker? = null

    override fun attach(viewModel: Observable<MapWithPinsViewModel>) {
        attachedViewModel = viewModel
        // Clearing first means a second attach call replaces the earlier subscriptions instead of
        // adding to them.
        attachDisposables.clear()
        attachDisposables += render(viewModel)
        attachDisposables += mapObservable().subscribe {
            it.uiSettings?.apply {
                isScrollGesturesEnabled = true
                isMapToolbarEnabled = false
                isZoomGesturesEnabled = true
                isRotateGesturesEnabled = true
            }
        }
        attachDisposables += markerClicks().subscribe {
            onMarkerClicked(it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An empty attachDisposables means a detach cleared it or attach never ran; the stored
        // view model, if any, is attached again.
        if (attachDisposables.size() == 0) {
            attachedViewModel?.let { attach(it) }
        }
    }

    override fun onDetachedFromWindow() {
        attachDisposables.clear()
        super.onDetachedFromWindow()
    }

    override fun intents(): Observable<MapWithPinsIntent> {
        return intents
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In layout preview no intents are set up.
        if (isInEditMode) return

        setupIntents()
    }

    private fun setupIntents() {
        disposables += Observable.mergeArray(
            attaches()
                .map { FetchListings }
        )
            .subscribe {
                intents.onNext(it)
            }
    }

    private fun render(viewModel: Observable<MapWithPinsViewModel>): CompositeDisposable {

        // Only a changed, non-empty listing list triggers a redraw, and it waits until the map is
        // available.
        val listingRx = viewModel.map { it.listings }
            .distinctUntilChanged()
            .filter { it.isNotEmpty() }
            .flatMap { interestList -> mapObservable()
                .doOnNext { map ->
                    // Redraw the markers only once the layout is ready, so the bounds can be computed
                    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // Removed first so each listing update redraws once, not on every
                            // frame.
                            viewTreeObserver.removeOnPreDrawListener(this)
                            // clear also removes the commute pin, so it is added again from
                            // commutePosition after the listings.
                            map.clear()
                            markerMap.clear()
                            interestMap.clear()
                            interestList.forEach {
                                addListingMarker(map, it.interest, it.listing)
                            }
                            commutePosition?.let {
                                addCommuteMarker(map, it)
                            }
                            if (interestList.isNotEmpty()) {
                                zoomToBounds(map, markerMap.values)
                            }
                            return true
                        }
                    })
                }
            }
            .subscribe()

        // Each distinct commute position is stored, drawn as the work pin and centered at zoom 10.
        val commuteRx = viewModel.map { it.commutePosition.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .subscribe { populateCommute(it.lat, it.lon) }

        return CompositeDisposable(listingRx, commuteRx)
    }

    private fun populateCommute(commuteLat: Double, commuteLon: Double) {
        commutePosition = LatLng(commuteLat, commuteLon)
        // Added to attachDisposables, so this subscription ends on detach or the next attach.
        attachDisposables += mapObservable().subscribe { map ->
            commutePosition?.let {
                addCommuteMarker(map, it)
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(it, 10f)
                map.moveCamera(cameraUpdate)
            }
        }
    }

    private fun addCommuteMarker(map: GoogleMap, commutePosition: LatLng) {
        // Only one commute marker is kept; the previous one is removed before the new one is
        // added.
        commuteMarker?.remove()
        val descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_work_pin)
        commuteMarker = map.addMarker(
            MarkerOptions()
                .position(commutePosition)
                .icon(descriptor)
                .zIndex(Float.MAX_VALUE)
        )
    }

    private fun addListingMarker(map: GoogleMap, interest: Interest, listing: Listing) {
        val descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_listing_pin)
        val marker = map.addMarker(
            MarkerOptions()
                .position(LatLng(listing.lat, listing.lon))
                .icon(descriptor)
        )
        // A repeated rentalId overwrites its markerMap entry, but the earlier marker stays on the
        // map and in interestMap.
        markerMap[listing.rentalId] = marker
        interestMap[marker] = InterestWithListing(interest, listing)
    }

    /**
     * One listing pin and no commute pin centers on it at zoom 15; otherwise the camera fits the
     * bounds of all pins with 64dp padding, e.g. two listings plus work give bounds covering all
     * three; with no pins at all the camera does not move.
     */
    private fun zoomToBounds(map: GoogleMap, markers: Collection<Marker>) {
        if (markers.size == 1 && commuteMarker == null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(markers.first().position, 15f))
        } else if (markers.isNotEmpty() || commuteMarker != null) {

            val boundsBuilder = LatLngBounds.builder()
            markers.forEach {
                boundsBuilder.include(it.position)
            }
            commuteMarker?.let {
                boundsBuilder.include(it.position)
            }

            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), dip(64))
            // Errors from the camera animation are logged and swallowed so they do not break the
            // redraw.
            try {
                map.animateCamera(cameraUpdate)
            } catch (e: Throwable) {
                Timber.e("Error while animating map camera: ${e.message}")
            }
        }
    }

    private fun onMarkerClicked(marker: Marker) {
        // Markers missing from interestMap, such as the commute pin, emit nothing.
        interestMap[marker]?.let {
            intents.onNext(ShowLdp(it.listing.rentalId))
        }
    }
}
