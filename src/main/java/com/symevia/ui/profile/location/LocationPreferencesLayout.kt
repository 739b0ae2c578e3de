/*
 * The location preferences list is built as an MVI view. Each render subscribes twice to the state
 * stream. One subscription switches the animator between the loading, error and content panels.
 * The other rebuilds the sorted location rows, but only when the locations map changes. All user
 * input is pushed into eventSubject, which is exposed as intents: toolbar navigation, back, retry,
 * the add-location item, and each row's remove and neighborhood callbacks. Click wiring and list
 * setup run once in onFinishInflate, and everything is disposed on detach.
 */
package com.symevia.ui.profile.location

import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding2.view.RxView
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import base.HostActivity
import com.symevia.R
import com.symevia.data.model.Location
import com.symevia.databinding.LocationPreferencesLayoutBinding
import app.extensions.applyWindowInsets
import app.format.toOption
import app.format.unwrapSome
import java.util.concurrent.TimeUnit
import app.mvi.MviView
import app.preferences.LocationPreferencesViewModel
import app.resources.getString

class LocationPreferencesLayout(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs),
    MviView<LocationAction, LocationPreferencesViewModel>,
    HostActivity.ApartmentPreferencesView {

    /**
     * Holds the click subscription from onFinishInflate and every render subscription, all
     * disposed together on detach.
     */
    private val disposables = CompositeDisposable()
    private val eventSubject = PublishSubject.create<LocationAction>()
    private val binding: LocationPreferencesLayoutBinding by lazy {
        LocationPreferencesLayoutBinding.bind(this)
    }
    /**
     * The section is added to the adapter before the add-location item, so location rows always
     * sit above that item.
     */
    private val locationsSection = Section()
    private val adapter = GroupieAdapter()

    override val intents: Observable<LocationAction>
        get() = eventSubject

    /**
     * Returning true consumes the back press and sends the same ConfirmAction as the toolbar
     * navigation button.
     */
    override fun onBackPressed(): Boolean {
        eventSubject.onNext(LocationAction.ConfirmAction)
        return true
    }

    override fun render(viewModel: Observable<LocationPreferencesViewModel>) {
        disposables += bindViewModel(viewModel)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyWindowInsets()
    }

    override fun onDetachedFromWindow() {
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }
        bindClicks()
        setupList()
    }

    private fun bindClicks() {
        // throttleFirst passes the first click and drops the others for 2 seconds: taps at 0 s, 1
        // s and 2.5 s let through 0 s and 2.5 s.
        val disposable =
            Observable.mergeArray(
                RxToolbar.navigationClicks(binding.toolbar)
                    .map(AnyToUnit)
                    .throttleFirst(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .map {
                        LocationAction.ConfirmAction
                    },
                RxView.clicks(binding.errorView.btnRetry)
                    .map(AnyToUnit)
                    .throttleFirst(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .map {
                        LocationAction.ResetAction
                    }
            )
                .subscribe {
                    eventSubject.onNext(it)
                }
        disposables += disposable
    }

    private fun renderState(viewModel: LocationPreferencesViewModel) {
        // Loading wins over error: with both isLoading and isError true, the loading panel shows.
        binding.viewAnimator.setDisplayedChildId(
            if (viewModel.isLoading) {
                binding.loadingView.root.id
            } else if (viewModel.isError) {
                binding.errorView.root.id
            } else {
                binding.contentView.id
            }
        )
        // The message is set whenever isError is true, even behind the loading panel, and it falls
        // back to the generic string when the state carries no text.
        if (viewModel.isError) {
            binding.errorView.errorMessage.text =
                viewModel.error?.error
                    ?: getString(R.string.generic_error_message)
        }
    }

    private fun setupList() {
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)

        adapter.add(locationsSection)
        adapter.add(
            ClickableItem {
                emitAddLocation()
            }
        )
        binding.recyclerView.adapter = adapter
    }

    private fun emitAddLocation() {
        eventSubject.onNext(LocationAction.InitialAction)
    }

    private fun buildRows(
        locations: Map<Location, List<Location>>
    ): List<LocationPreferencesItem> =
        locations.keys.sortedBy { it.displayName }.map { location ->
            LocationPreferencesItem(
                location,
                locations[location] ?: listOf(),
                locations.keys.size > 1,
                { locationId -> emitRemove(locationId) },
                { locationId, neighborhoods ->
                    emitNeighborhoodsChanged(
                        locationId,
                        neighborhoods
                    )
                }
            )
        }

    private fun emitRemove(locationId: Int) {
        eventSubject.onNext(
            LocationAction.RemoveLocation(locationId)
        )
    }

    private fun emitNeighborhoodsChanged(
        locationId: Int,
        selectedNeighborhoods: List<Int>
    ) {
        // Sends the city id with its current neighborhood selection so the next screen can start
        // from it.
        eventSubject.onNext(
            LocationAction.ViewNeighborhoodsForCity(
                locationId,
                selectedNeighborhoods
            )
        )
    }

    private fun bindViewModel(
        viewModel: Observable<LocationPreferencesViewModel>
    ): CompositeDisposable {
        return CompositeDisposable(
            viewModel.subscribe {
                // renderState runs on every emitted state, including those whose locations did not
                // change.
                renderState(it)
            },
            viewModel.map { it.locations.toOption() }
                .unwrapSome()
                .distinctUntilChanged()
                .subscribe {
                    // distinctUntilChanged compares with equals, so a state whose map equals the
                    // previous one does not rebuild the rows.
                    updateLocations(it)
                }
        )
    }

    private fun updateLocations(locations: Map<Location, List<Location>>) {
        // Section.update diffs the new rows against the current ones instead of replacing the
        // whole section.
        locationsSection.update(buildRows(locations))
    }
}
