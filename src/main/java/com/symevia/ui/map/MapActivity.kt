/*
 * Hosts the map screen by rendering MapComposable with the presenter's view-state stream and the
 * action subject. createIntent packs the rental id, source and parcelable POI view model into
 * extras. onCreate reads them back and dispatches them as the presenter's init event. It then
 * gives the presenter a Navigator bound to this activity, which onDestroy clears.
 */
package com.symevia.ui.map

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import app.analytics.ScreenSource
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import base.MviActivity
import com.symevia.App
import javax.inject.Inject
import app.navigation.Navigator
import ui.poi.PoiViewModel
import app.map.MapViewModel as CommuteViewState

/**
 * Activity hosting the map screen for a rental, rendered entirely in Jetpack Compose.
 */
class MapActivity :
  MviActivity<MapAction, CommuteViewState>() {

  companion object {
    const val ARG_RENTAL_ID = "rental_id"
    const val ARG_POI_VIEW_MODEL = "poi_view_model"
    const val ARG_SOURCE = "source"
    fun createIntent(
      context: Context,
      rentalId: String,
      poiViewModel: PoiViewModel,
      source: ScreenSource
    ) = Intent(context, MapActivity::class.java).apply {
      putExtra(ARG_RENTAL_ID, rentalId)
      putExtra(ARG_POI_VIEW_MODEL, poiViewModel)
      // Only the source's string value is stored, and onCreate turns it back into a ScreenSource
      // with fromValue.
      putExtra(ARG_SOURCE, source.value)
    }
  }

  override val intents: PublishSubject<MapAction> = PublishSubject.create()

  @Inject
  lateinit var model: MapPresenter

  /**
   * Injection runs at construction, so model is already set when the viewModel getter or onCreate
   * first reads it.
   */
  init {
    App.component.inject(this)
  }

  override val viewModel get() = model

  @Composable
  override fun Layout(viewModel: Observable<CommuteViewState>, intents: PublishSubject<MapAction>) {
    MapComposable(viewModel, intents)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val rentalId = intent?.extras?.getString(ARG_RENTAL_ID)
    val source = intent?.extras?.getString(ARG_SOURCE)?.let { ScreenSource.fromValue(it) }
    val poiViewModel: PoiViewModel?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      poiViewModel = intent?.getParcelableExtra(ARG_POI_VIEW_MODEL, PoiViewModel::class.java)
    } else {
      @Suppress("DEPRECATION") poiViewModel =
        intent?.getParcelableExtra(ARG_POI_VIEW_MODEL)
    }
    // The non-null assertions throw if an extra is missing or the source value does not map, so
    // launches must carry every extra that createIntent puts in.
    model.dispatch(MapPresenter.InitEvent(rentalId!!, source!!, poiViewModel!!))
    model.setNavigator(Navigator(this))
  }

  override fun onDestroy() {
    model.setNavigator(null)
    super.onDestroy()
  }
}
