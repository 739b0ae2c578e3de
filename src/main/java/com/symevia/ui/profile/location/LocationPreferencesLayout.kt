package com.symevia.ui.profile.location

import Je.k_2
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import base.HostActivity
import com.symevia.R
import com.symevia.data.model.Location
import app.ui.binding.LocationPreferencesLayoutBinding
import extensions.applyWindowInsets
import format.toOption
import format.unwrapSome
import j6.ClickableItem
import j6.LocationPreferencesItem
import java.util.concurrent.TimeUnit
import app.mvi.MviView
import app.preferences.LocationPreferencesViewModel
import views.getString

class LocationPreferencesLayout(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs),
    MviView<LocationAction, LocationPreferencesViewModel>,
    HostActivity.ApartmentPreferencesView {

    private val disposables = Ne.a_2()
    private val eventSubject = kf.b_2.create<LocationAction>()
    private val binding: LocationPreferencesLayoutBinding by lazy {
        LocationPreferencesLayoutBinding.bind(this)
    }
    private val locationsSection = Ge.m_2()
    private val adapter = Ge.g_2()

    override val intents: k_2<LocationAction>
        get() = eventSubject

    /**
     * Back is always consumed and sent as ConfirmAction, so leaving the screen takes the same path
     * as the toolbar click.
     */
    override fun onBackPressed(): Boolean {
        eventSubject.onNext(LocationAction.ConfirmAction)
        return true
    }

    override fun render(viewModel: k_2<LocationPreferencesViewModel>) {
        if_.a_2.a(disposables, bindViewModel(viewModel))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyWindowInsets()
    }

    override fun onDetachedFromWindow() {
        disposables.f()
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
        // Toolbar clicks become ConfirmAction and retry clicks ResetAction, and both go out
        // through eventSubject alongside the row events.
        val disposable =
            k_2.s0(
                Dd.a_2.b(binding.toolbar)
                    .map(zd.a_2)
                    .Z0(2, TimeUnit.SECONDS, Me.a_2.a())
                    .map {
                        LocationAction.ConfirmAction
                    },
                Ed.c_2.b(binding.headerSection.btnRetry)
                    .map(zd.a_2)
                    .Z0(2, TimeUnit.SECONDS, Me.a_2.a())
                    .map {
                        LocationAction.ResetAction
                    }
            )
                .subscribe {
                    eventSubject.onNext(it)
                }
        if_.a_2.a(disposables, disposable)
    }

    /**
     * Exactly one child is shown. Loading outranks failed and failed outranks content, so a state
     * with both flags set shows the loading view, not the error.
     */
    private fun renderState(viewModel: LocationPreferencesViewModel) {
        binding.animator.setDisplayedChildId(
            if (viewModel.loading) {
                binding.footerSection.root.id
            } else if (viewModel.failed) {
                binding.headerSection.root.id
            } else {
                binding.layout.id
            }
        )
        // Falls back to the generic message when there is no error or it carries no text.
        if (viewModel.failed) {
            binding.headerSection.errorText.text =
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
        binding.recyclerList.layoutManager = layoutManager
        binding.recyclerList.setHasFixedSize(true)

        adapter.e(locationsSection)
        // This item sends InitialAction, which is the add-location request for this screen.
        adapter.e(
            ClickableItem {
                emitAddLocation()
            }
        )
        binding.recyclerList.adapter = adapter
    }

    private fun emitAddLocation() {
        eventSubject.onNext(LocationAction.InitialAction)
    }

    /**
     * Rows are sorted by displayName for a stable order whatever the map's key order. A city can
     * be removed only while more than one exists, e.g. two cities give two removable rows and one
     * city gives a row without the remove icon. A city missing from the map gets no neighborhoods.
     */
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
        eventSubject.onNext(
            LocationAction.ViewNeighborhoodsForCity(
                locationId,
                selectedNeighborhoods
            )
        )
    }

    private fun bindViewModel(
        viewModel: k_2<LocationPreferencesViewModel>
    ): Ne.a_2 {
        return Ne.a_2(
            viewModel.subscribe {
                renderState(it)
            },
            viewModel.map { it.locations.toOption() }
                .unwrapSome()
                .H()
                .subscribe {
                    updateLocations(it)
                }
        )
    }

    private fun updateLocations(locations: Map<Location, List<Location>>) {
        locationsSection.N(buildRows(locations))
    }
}
