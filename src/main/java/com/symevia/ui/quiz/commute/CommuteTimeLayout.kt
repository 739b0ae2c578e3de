/*
 * Step where the user chooses a maximum commute time on a slider over a map. Each slider change
 * goes to the presenter at once, and after a 300 ms pause the presenter is asked to load a region,
 * which it can show through showRegionOverlay as a tinted GeoJSON polygon with an origin marker.
 * The MapView is created on attach, resumed or paused with window visibility, and destroyed on
 * detach. Once getMapAsync delivers the map, it is stored and the presenter is asked to show the
 * current location. Rx subscriptions for the slider and confirm button live from attach to detach.
 */
package com.symevia.ui.quiz.commute

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.symevia.App
import com.symevia.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonPoint
import com.google.maps.android.data.geojson.GeoJsonPointStyle
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.changes
import app.ui.binding.CommuteTimeLayoutBinding
import app.extensions.toLatLngBounds
import app.format.ColorUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import app.resources.asActivity
import app.resources.dpToPx

class CommuteTimeLayout(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs),
    CommuteTimeView,
    OnMapReadyCallback {

    /**
     * Injected in init, so it is unset in edit mode.
     */
    lateinit var presenter: CommuteTimePresenter
    private var host: CommuteQuizHost? = null
    private val subscriptions = CompositeDisposable()
    /**
     * Binds to this view's own children on first use, so it must not be read before inflation has
     * finished.
     */
    private val binding: CommuteTimeLayoutBinding by lazy { CommuteTimeLayoutBinding.bind(this) }
    /**
     * Accent colour; black until setAccentColor runs. showRegionOverlay also uses it for the
     * polygon fill and stroke.
     */
    private var color = Color.BLACK
    /**
     * Null until onMapReady runs, so moveCamera and showRegionOverlay do nothing before then.
     */
    private var map: GoogleMap? = null

    init {
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override fun setNavigationHost(host: CommuteQuizHost) {
        this.host = host
    }

    override fun setAccentColor(color: Int) {
        this.color = color

        binding.run {
            timeLabel.backgroundTintList = ColorStateList.valueOf(color)

            // Below API 29 the PorterDuff overload is used, and from 29 the BlendMode compat
            // filter; both multiply the accent into the progress drawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                timeSlider.progressDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            } else {
                timeSlider.progressDrawable.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        color,
                        BlendModeCompat.MULTIPLY
                    )
            }

            timeSlider.thumbTintList = ColorStateList.valueOf(color)
            valueLabel.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    //region CommuteTimeView

    override fun setNextEnabled(enabled: Boolean) {
        binding.confirmButton.isEnabled = enabled
    }

    /**
     * Moves the slider back to the progress the presenter holds when this page is shown.
     */
    override fun onSelected(): Unit = presenter.restoreProgress()

    override fun setTimeText(text: String) {
        binding.valueLabel.text = text
    }

    override fun setProgress(progress: Int) = binding.timeSlider.setProgress(progress)

    override fun showNoResults() {
        // Only the OK button skips the step; dismissing the dialog any other way leaves the user
        // on this page.
        AlertDialog.Builder(context)
            .setTitle(R.string.quiz_commute_no_results_title)
            .setMessage(R.string.quiz_commute_no_results_message)
            .setPositiveButton(R.string.ok) { _, _ ->
                presenter.skipCommuteTime()
            }
            .show()
    }

    override fun moveCamera(location: LatLng) {
        // Clearing first removes any earlier region overlay or marker.
        map?.clear()
        map?.let { googleMap ->
            googleMap.uiSettings.setZoomControlsEnabled(false)
            googleMap.uiSettings.setMapToolbarEnabled(false)

            // Zoom in once the layout has been measured
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself before doing anything, so it fires once;
                    // returning true lets the frame draw.
                    viewTreeObserver.removeOnPreDrawListener(this)

                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))

                    return true
                }
            })
        }
    }

    override fun showRegionOverlay(origin: LatLng, region: JsonObject) {
        // GeoJsonLayer takes an org.json object, so the Gson object is converted through its
        // string form.
        val json = JSONObject(region.toString())
        map?.clear()
        map?.let { googleMap ->
            val layer = GeoJsonLayer(googleMap, json)
            val style = GeoJsonPolygonStyle().apply {
                // The fill takes the accent with alpha 51 applied by ColorUtils, and the stroke
                // keeps the full accent.
                fillColor = ColorUtils.withAlphaInt(color, 51)
                strokeColor = color
            }

            // Every feature parsed from the region shares the same polygon style.
            layer.features?.forEach { feature -> feature.polygonStyle = style }

            // Origin point with id "Origin" and no properties or bounding box, drawn with the
            // commute-origin icon.
            val marker = GeoJsonFeature(
                GeoJsonPoint(origin),
                "Origin",
                null,
                null
            ).apply {
                pointStyle = GeoJsonPointStyle().apply {
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_commute_origin)
                }
            }

            layer.addFeature(marker)
            layer.addLayerToMap()

            // Fit the region once the layout has been measured
            layer.toLatLngBounds()?.let { bounds ->
                viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        viewTreeObserver.removeOnPreDrawListener(this)

                        googleMap.animateCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                bounds,
                                dpToPx(16)
                            )
                        )

                        return true
                    }
                })
            }
        }
    }

    //endregion

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        // Called only after the map is stored, so any camera call that results from it can reach
        // the map.
        presenter.showCurrentLocation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        presenter.attach(this)

        binding.run {
            mapView.run {
                // No saved state is restored; this onCreate pairs with the onDestroy in
                // onDetachedFromWindow, so each attach builds a fresh map.
                onCreate(null)
                getMapAsync(this@CommuteTimeLayout)
            }

            // skip(1) drops the value changes() emits on subscribe. Example: moves at 0, 100 and
            // 200 ms give three onSliderChanged calls and one onSliderSettled about 500 ms in.
            // debounce emits off the main thread, hence observeOn.
            subscriptions += timeSlider
                .changes()
                .skip(1)
                .doOnNext(this@CommuteTimeLayout::onSliderChanged)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this@CommuteTimeLayout::onSliderSettled)

            // Taps within a second of an accepted tap are dropped.
            subscriptions += confirmButton
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this@CommuteTimeLayout::handleNext)
        }
    }

    override fun onDetachedFromWindow() {
        // clear, not dispose, so the same container can take new subscriptions on the next attach.
        subscriptions.clear()
        if (!isInEditMode) presenter.detach()
        super.onDetachedFromWindow()
        binding.mapView.onDestroy()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }

        binding.run {
            toolbar.setNavigationOnClickListener(this@CommuteTimeLayout::onNavigationClick)
            // The slider range comes from the presenter's constant, so progress values map onto
            // the same scale.
            timeSlider.max = CommuteTimePresenter.MAX_PROGRESS
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            // Map resume and pause follow this window's visibility, not the page selection.
            VISIBLE -> binding.mapView.onResume()
            else -> binding.mapView.onPause()
        }
    }

    //region Event Handling

    private fun onNavigationClick(v: View) {
        // Routes the toolbar back arrow through the activity's back dispatcher, the same path as
        // the system back button.
        asActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun handleNext(v: Unit) {
        presenter.saveCommuteTime()
    }

    private fun onSliderChanged(minutes: Int) = presenter.onProgressChanged(minutes)

    /**
     * The settled value is not passed on; loadRegion works from progress the presenter already got
     * through onProgressChanged.
     */
    private fun onSliderSettled(minutes: Int) = presenter.loadRegion()

    //endregion
}
