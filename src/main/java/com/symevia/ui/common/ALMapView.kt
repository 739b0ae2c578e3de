/*
 * Wraps the Google Maps MapView so that it drives its own lifecycle from window events and exposes
 * the map and its clicks as Rx streams. Attaching creates the view and requests the map
 * asynchronously. onMapReady then stores the map, routes clicks into the subjects and publishes
 * the map once it has loaded. Visibility changes resume or pause the view, and detaching unhooks
 * the listeners, clears the map and destroys the view.
 */
package com.symevia.ui.common

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.MapView

open class ALMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
    private val consumeClicks: Boolean = false
) : MapView(context, attrs, defStyleAttr), OnMapReadyCallback {

    protected var map: GoogleMap? = null
    /**
     * BehaviorSubject replays its latest value, so a subscriber that arrives after the map has
     * loaded still receives it.
     */
    private val mapSubject: BehaviorSubject<GoogleMap> = BehaviorSubject.create()
    private val mapClicks: BehaviorSubject<LatLng> = BehaviorSubject.create()
    private val mapLongClicks: BehaviorSubject<LatLng> = BehaviorSubject.create()

    fun getMapSubject(): Observable<GoogleMap> = mapSubject
    fun getMapClicks(): Observable<LatLng> = mapClicks

    private val disposables = CompositeDisposable()

    override
    /**
     * The lambda passed to setOnMapClickListener returns consumeClicks, so every click is emitted to mapClicks
     * whatever that flag says.
     */
    fun onMapReady(map: GoogleMap)  {
        this.map = map
        map.setOnMapClickListener {
            mapClicks.onNext(it)
            consumeClicks
        }
        map.setOnMapLongClickListener {
            mapLongClicks.onNext(it)
        }
        // The map is published here, on its first load, rather than in onMapReady. Subscribers
        // therefore get it only once its content has loaded.
        map.setOnMapLoadedCallback {
            mapSubject.onNext(map)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) {
            return
        }

        // onCreate has to run before getMapAsync. Passing a null bundle means no saved map state
        // is restored.
        onCreate(null)
        getMapAsync(this)
    }

    override fun onDetachedFromWindow() {
        map?.setOnMapClickListener(null)
        map?.setOnMapLongClickListener(null)
        map?.setOnMapLoadedCallback(null)
        map?.clear()
        // Dropping the reference means subclasses see null after detach, until onMapReady runs
        // again.
        map = null
        disposables.dispose()
        try {
            removeAllViews()
            onStop()
            onDestroy()
        } catch (ignored: Throwable) {
            // teardown failures are ignored
        }
        super.onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        if (isInEditMode) {
            return
        }
        if (visibility == VISIBLE) onResume() else onPause()
    }
}
