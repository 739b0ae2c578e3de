/*
 * Hosts the listing details map and remembers what it shows, so it can redraw after being
 * detached. setListing and showDirections store their inputs and subscribe to the map subject.
 * Each GoogleMap the subject emits gets a pre-draw listener, ListingMarkerListener or
 * DirectionsRouteListener, that adds the markers or the route. Each kind of content has its own
 * SerialDisposable, so a new request disposes the pending one. onDetachedFromWindow disposes them
 * all, and onAttachedToWindow replays the stored state.
 */
package com.symevia.ui.ldp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Directions
import com.symevia.data.model.Listing
import com.symevia.ui.common.ALMapView as BaseMapLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.plusAssign

class LdpMapLayout(context: Context, attrs: AttributeSet) : BaseMapLayout(context, attrs) {
    private val disposables = CompositeDisposable()
    private val listingDisposable = SerialDisposable()
    private val directionsDisposable = SerialDisposable()
    private val interactiveDisposable = SerialDisposable()

    private var listing: Listing? = null
    private var directions: Directions? = null
    private var commutePrefs: CommutePrefs? = null

    internal var listingMarker: Marker? = null
    internal var commuteMarker: Marker? = null

    private var interactive = false

    /**
     * Measuring with UNSPECIFIED lets the view take the size it asks for, and layout places its
     * children so draw paints them. The bitmap matches the measured size, so a view that measures
     * 0 in either direction makes createBitmap throw.
     */
    internal fun viewToBitmapDescriptor(view: View): BitmapDescriptor {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun setListing(listing: Listing) {
        // An equal listing is ignored, which avoids a map clear and redraw.
        if (this.listing == listing) return

        this.listing = listing

        // Clearing also removes any drawn route. The stored directions stay and are redrawn on the
        // next attach.
        map?.clear()

        listingDisposable.set(getMapSubject().subscribe { it.addListingOnPreDraw(listing) })
    }

    fun showDirections(commutePrefs: CommutePrefs, directions: Directions) {
        // Only directions are compared, so new commutePrefs paired with equal directions are
        // ignored. The map is not cleared here, so the route is drawn over whatever is already
        // shown.
        if (this.directions == directions) return

        this.directions = directions
        this.commutePrefs = commutePrefs

        directionsDisposable.set(getMapSubject().subscribe { it.addDirectionsOnPreDraw(directions, commutePrefs) })
    }

    private fun GoogleMap.addListingOnPreDraw(listing: Listing) {
        viewTreeObserver.addOnPreDrawListener(
            ListingMarkerListener(this@LdpMapLayout, true, listing, this)
        )
    }

    private fun GoogleMap.addDirectionsOnPreDraw(directions: Directions, prefs: CommutePrefs) {
        viewTreeObserver.addOnPreDrawListener(
            DirectionsRouteListener(this@LdpMapLayout, true, directions, this, prefs)
        )
    }

    private fun GoogleMap.setMapInteractive(interactive: Boolean) {
        with(uiSettings) {
            setScrollGesturesEnabled(interactive)
            setMapToolbarEnabled(interactive)
            setZoomGesturesEnabled(interactive)
            setRotateGesturesEnabled(interactive)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return

        // Reapplies the stored flag, listing and directions on every attach.
        disposables += getMapSubject().subscribe { it.setMapInteractive(interactive) }

        val listing = listing
        val directions = directions
        val commutePrefs = commutePrefs
        // The map is cleared only when something will be redrawn, so replayed markers and routes
        // are not stacked on the ones drawn before detaching.
        if (listing != null || directions != null) map?.clear()
        if (listing != null) {
            listingDisposable.set(getMapSubject().subscribe { it.addListingOnPreDraw(listing) })
        }
        if (directions != null && commutePrefs != null) {
            directionsDisposable.set(getMapSubject().subscribe { it.addDirectionsOnPreDraw(directions, commutePrefs) })
        }
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        // set(null) disposes the current subscription but keeps each SerialDisposable reusable for
        // the next attach.
        listingDisposable.set(null)
        directionsDisposable.set(null)
        interactiveDisposable.set(null)
        super.onDetachedFromWindow()
    }

    fun setInteractive(interactive: Boolean) {
        // The flag is kept so onAttachedToWindow can reapply it after the view is attached again.
        this.interactive = interactive
        interactiveDisposable.set(getMapSubject().subscribe { it.setMapInteractive(interactive) })
    }
}
