/*
 * A map view that, once the map is ready, moves the camera to the session's main location at zoom
 * 10. It moves only once, just before the next draw. The session is injected only outside edit
 * mode, so the layout preview never reads it.
 */
package com.symevia.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import com.symevia.App
import com.symevia.data.model.Coordinates
import com.symevia.data.session.AppSessionInterface
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

open class DefaultLocationMapLayout @JvmOverloads constructor(context: Context,
    attrs: AttributeSet, defStyleAttr: Int = 0, consumeClicks: Boolean = false
) : ALMapView(context, attrs, defStyleAttr, consumeClicks) {

    @Inject
    lateinit var session: AppSessionInterface

    /**
     * In edit mode the lateinit session stays unset, and reading it there would throw.
     */
    init {
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    /**
     * Returns null when the session has no main location, and the camera is then left where it is.
     */
    internal fun getDefaultCoordinates(): Coordinates? {
        return session.data.mainLocation.get().toNullable()?.coordinates
    }

    override fun onMapReady(map: GoogleMap) {
        super.onMapReady(map)
        val view = this
        // The listener removes itself first so the camera moves only once, and it returns true so
        // that drawing goes ahead.
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                view.viewTreeObserver.removeOnPreDrawListener(this)

                val coordinates = getDefaultCoordinates()
                if (coordinates != null) {
                    val location = LatLng(coordinates.lat, coordinates.lon)
                    map?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 10f))
                }

                return true
            }
        })
    }
}
