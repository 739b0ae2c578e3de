/*
 * Map view that, once the map is ready, moves the camera a single time to the session's main
 * location at zoom 10 during the next pre-draw pass.
 */
package com.symevia.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import com.symevia.App
import com.symevia.data.model.Coordinates
import com.symevia.data.session.AppSessionInterface
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

// Map view whose camera is first centered on the session's main location
open class SessionMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
    consumeClicks: Boolean = false
) : ALMapView(context, attrs, defStyleAttr, consumeClicks) {

    @Inject lateinit var session: AppSessionInterface

    init {
        // Skipped in edit mode, so reading session there would throw because the lateinit property
        // is never set.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        super.onMapReady(map)

        viewTreeObserver.addOnPreDrawListener(CenterCameraListener(this, true, map))
    }

    /**
     * Null when the session has no main location, in which case the camera is left where it is.
     */
    private val defaultCoordinates: Coordinates?
        get() = session.data.mainLocation.get().toNullable()?.coordinates

    class CenterCameraListener(
        private val view: View,
        private val shouldContinue: Boolean,
        private val map: GoogleMap
    ) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removed before anything else so the camera is moved only on the first pre-draw, not
            // on every frame.
            view.viewTreeObserver.removeOnPreDrawListener(this)
            (view as SessionMapView)
                .defaultCoordinates
                ?.let {
                        latLng ->
                        LatLng(latLng.lat, latLng.lon)
                    }
                ?.let { latLng ->
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f))
                }
            // SessionMapView passes true, so the pending draw proceeds; returning false would
            // cancel that frame.
            return shouldContinue
        }
    }
}
