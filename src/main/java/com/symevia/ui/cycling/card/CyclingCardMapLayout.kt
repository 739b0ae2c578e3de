/*
 * Shows one listing on a cycling card as a map the user cannot move. Once attached, it turns off
 * the gestures and toolbar of each GoogleMap the map subject emits. bindListing hands marker
 * placement to a PreDrawMarkerListener, which replaces the previous marker, stores the new one in
 * marker and calls applyCameraCenter. All subscriptions share one composite that is cleared on
 * detach.
 */
package com.symevia.ui.cycling.card

import android.content.Context
import android.util.AttributeSet
import com.symevia.data.model.Listing
import com.symevia.ui.common.ALMapView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class CyclingCardMapLayout(context: Context, attrs: AttributeSet) : ALMapView(context, attrs) {
    /**
     * clear() on detach disposes the subscriptions but leaves the composite usable, so a later
     * attach or bindListing can add new ones.
     */
    private val disposables = CompositeDisposable()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return

        // Switch off the map's UI settings
        disposables += getMapSubject().subscribe { it.disableGestures() }
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    fun bindListing(listing: Listing) {
        disposables += getMapSubject().subscribe { it.addMarkerOnPreDraw(listing) }
    }

    override fun isClickable(): Boolean {
        return false
    }

    private fun GoogleMap.addMarkerOnPreDraw(listing: Listing) {
        viewTreeObserver.addOnPreDrawListener(
            PreDrawMarkerListener(this@CyclingCardMapLayout, true, this, listing)
        )
    }

    private fun GoogleMap.disableGestures() {
        with(uiSettings) {
            setScrollGesturesEnabled(false)
            setMapToolbarEnabled(false)
            setZoomGesturesEnabled(false)
            setRotateGesturesEnabled(false)
        }
    }

    /**
     * PreDrawMarkerListener writes this and centerOnListing reads it. A null marker means the
     * camera does not move.
     */
    internal var marker: Marker? = null

    private fun GoogleMap.centerOnListing() {
        marker?.position?.let { latLng ->
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 12.0f)
            animateCamera(cameraUpdate)
        }
    }

    internal fun GoogleMap.applyCameraCenter() {
        centerOnListing()
    }
}
