/*
 * Shows category listings as clusters on a Google map, with an optional pin and a tinted
 * check-mark marker. Every map operation is wrapped in a mapObservable() subscription, and all of
 * them go into one DisposableBag that is cleared on detach. The attach-time subscription builds
 * clusterManager and its renderer, and setListings and fitToMarkers depend on that. setListings
 * stores the listeners and color that cluster clicks and the renderer read later. Only the first
 * listing load fits the camera.
 */
package com.symevia.ui.categorymap

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewTreeObserver
import bitmaputils.BitmapUtil
import colorutils.ColorUtil
import com.symevia.App
import com.symevia.data.model.CategoryListing
import com.symevia.data.model.Coordinates
import com.symevia.mobile.R
import com.symevia.ui.common.BaseMapView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import disposables.DisposableBag
import mapclustering.ClusterAlgorithm
import mapitems.MapListingItem
import io.reactivex.rxkotlin.plusAssign
import viewutils.ResourceUtils

class ClusterMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BaseMapView(context, attrs) {

    /**
     * Assigned only inside the onAttachedToWindow subscription, so reading it before that has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var clusterManager: ClusterManager<MapListingItem>
    /**
     * Set only by setListings, and called on each large-cluster zoom.
     */
    private lateinit var zoomListener: () -> Unit
    /**
     * Set only by setListings, so a cluster click before the first setListings call would throw.
     */
    private lateinit var clusterClickListener: (rentalIds: List<String>, coordinates: Coordinates) -> Unit

    private val disposables = DisposableBag()
    /**
     * Stays true until the first listings pass in setListings has fitted the camera, so later
     * updates keep the user's view.
     */
    private var shouldFitBounds = true
    /**
     * Tint for cluster icons and the check mark. When it is null, the renderer falls back to its
     * default colors and the check mark turns black.
     */
    private var checkColor: Int? = null
    private var checkMarker: Marker? = null
    private var pinMarker: Marker? = null
    private var title: String = ""
    private var center: LatLng? = null

    /**
     * Injection is skipped in edit mode, the layout preview.
     */
    init {
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    /**
     * Removes any previous pin so only one exists. The zIndex of -1 draws it below markers at the
     * default zIndex of 0.
     */
    private fun addPin(map: GoogleMap, center: LatLng, title: String) {
        pinMarker?.remove()
        val icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_commute_large)
        pinMarker = map.addMarker(
            MarkerOptions()
                .position(center)
                .title(title)
                .icon(icon)
                .zIndex(-1f)
        )
    }

    /**
     * Returning true consumes the click, so the map's default marker handling does not run. A
     * cluster of 19 sends its 19 rental IDs and its position to the listener, while a cluster of
     * 20 is zoomed into instead.
     */
    private fun onClusterClick(cluster: Cluster<MapListingItem>): Boolean {
        // Small clusters report their listings, larger ones are zoomed into
        if (cluster.size < 20) {
            val rentalIds = cluster.items.map { it.rentalId }
            val coordinates = Coordinates(cluster.position.latitude, cluster.position.longitude)
            clusterClickListener(rentalIds, coordinates)
        } else {
            zoomToCluster(cluster)
        }
        return true
    }

    private fun zoomToCluster(cluster: Cluster<MapListingItem>) {
        disposables += mapObservable().subscribe { map ->
            val newZoom = (map.cameraPosition.zoom + 1.2f).coerceAtMost(20f)
            val zoomUpdate = CameraUpdateFactory.newLatLngZoom(cluster.position, newZoom)
            map.moveCamera(zoomUpdate)
            zoomListener()
        }
    }

    /**
     * A single point with no pin gets a fixed zoom of 15, because bounds around one point have no
     * extent. In every other case, the bounds cover all points plus the pin.
     */
    private fun fitBounds(map: GoogleMap, latLngs: List<LatLng>) {
        if (latLngs.size == 1 && pinMarker == null) {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLngs.first(), 15.0f)
            map.moveCamera(cameraUpdate)
        } else {
            val builder = LatLngBounds.builder()
            for (latLng in latLngs) {
                builder.include(latLng)
            }
            pinMarker?.apply {
                builder.include(position)
            }
            // Calling build() on a builder with nothing included throws, so the camera is left
            // alone when there are neither points nor a pin.
            if (latLngs.isNotEmpty() || pinMarker != null) {
                val paddingPx = ResourceUtils.dpToPx(this, 48)
                val bounds = builder.build()
                // This overload has no width or height, so the map must already be laid out. That
                // is why setListings calls this from a pre-draw listener.
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    paddingPx
                )
                map.moveCamera(cameraUpdate)
            }
        }
    }

    fun showPin(latitude: Double, longitude: Double, title: String) {
        this.title = title
        center = LatLng(latitude, longitude)

        // The lambda reads the center field rather than the arguments, so a subscription still
        // pending places the most recent center.
        disposables += mapObservable().subscribe {
            center?.let { center ->
                addPin(it, center, title)
            }
        }
    }

    fun setListings(
        listings: List<CategoryListing>,
        color: Int?,
        zoomListener: () -> Unit,
        clusterClickListener: (rentalIds: List<String>, coordinates: Coordinates) -> Unit
    ) {
        this.clusterClickListener = clusterClickListener
        this.zoomListener = zoomListener
        this.checkColor = color

        // The real work waits for the next pre-draw, when the view has been measured, so
        // newLatLngBounds in fitBounds has a size to use.
        disposables += mapObservable().subscribe {
            viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The listener removes itself first so it runs only once per setListings
                        // call.
                        viewTreeObserver.removeOnPreDrawListener(this)
                        // Clearing first makes each call replace the previous listings instead of
                        // adding to them.
                        clusterManager.clearItems()
                        for (listing in listings) {
                            val item =
                                MapListingItem(
                                    listing.lat,
                                    listing.lon,
                                    listing.rentalId
                                )
                            clusterManager.addItem(item)
                        }
                        clusterManager.cluster()
                        // Only the first set of listings moves the camera
                        if (shouldFitBounds) {
                            shouldFitBounds = false
                            val latLngs = listings.map { LatLng(it.lat, it.lon) }
                            fitBounds(it, latLngs)
                        }
                        // Returning true lets the frame draw as normal.
                        return true
                    }
                }
            )
        }
    }

    fun fitToMarkers() {
        disposables += mapObservable().subscribe {
            val latLngs = clusterManager
                .markerCollection
                .markers
                .map { it.position }
            // Empty marker lists are skipped, so this never falls back to centering on the pin
            // alone.
            if (latLngs.isNotEmpty()) {
                fitBounds(it, latLngs)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }

        disposables += mapObservable().subscribe {
            it.setMinZoomPreference(3.0f)
            it.setMaxZoomPreference(22.0f)
            it.uiSettings?.apply {
                isZoomControlsEnabled = true
                isCompassEnabled = false
                isMyLocationButtonEnabled = false
                isMapToolbarEnabled = false
                isRotateGesturesEnabled = false
            }
            // A fresh manager is created each time the view attaches, replacing any earlier one.
            clusterManager = ClusterManager(context, it)
            clusterManager.algorithm = ClusterAlgorithm<MapListingItem>()
            clusterManager.renderer = object : DefaultClusterRenderer<MapListingItem>(
                context,
                it,
                clusterManager
            ) {
                // With a color set, clusterSize 5 gives alpha 1.0 and clusterSize 20 gives alpha
                // 0.7.
                override fun getColor(clusterSize: Int): Int {
                    // Clusters of 20 or more listings are drawn translucent
                    return checkColor?.let { color ->
                        val alpha = if (clusterSize in 0..19) 1.0 else 0.7
                        ColorUtil.withAlpha(color, alpha.toFloat())
                    } ?: super.getColor(clusterSize)
                }

                // Every group is drawn as a cluster icon, even a group of one listing.
                override fun shouldRenderAsCluster(cluster: Cluster<MapListingItem>): Boolean {
                    return true
                }
            }
            clusterManager.setOnClusterClickListener { cluster ->
                onClusterClick(cluster)
            }
            // When the camera goes idle, the manager re-clusters for the new zoom. Marker clicks
            // go to the manager so that onClusterClick receives them.
            it.setOnCameraIdleListener(clusterManager)
            it.setOnMarkerClickListener(clusterManager)
        }
    }

    override fun onDetachedFromWindow() {
        // Disposing pending map subscriptions before super stops them from touching the map after
        // detach.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    fun setClusterCheckMark(coordinates: Coordinates?) {
        // The old check mark is removed first, so passing null simply clears it.
        checkMarker?.remove()

        coordinates ?: return

        disposables += mapObservable().subscribe {
            val bitmap = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_pin_check_mark
            )
            // checkColor is read when the map emits, so the latest color from setListings is used.
            val tintedBitmap = BitmapUtil.tint(bitmap, checkColor ?: Color.BLACK)
            val icon = BitmapDescriptorFactory.fromBitmap(tintedBitmap)
            val markerOptions: MarkerOptions = MarkerOptions()
                .position(LatLng(coordinates.lat, coordinates.lon))
                .icon(icon)
                .zIndex(-1f)
            checkMarker = it.addMarker(markerOptions)
        }
    }
}
