/*
 * Shows walk and transit scores and a collapsible list of the nearest transit stops, with one list
 * item per route and stop pair. onFinishInflate connects the list to its adapter and sets up the
 * label's click toggle once. bindScores later fills in the scores and replaces the list contents
 * through the shared section. Each bind opens the list expanded, and taps on the label then switch
 * it between shown and hidden.
 */
package com.symevia.ui.ldp

import com.xwray.groupie.GroupieAdapter as StopsAdapter
import com.xwray.groupie.Section as StopsData
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.symevia.R
import com.symevia.data.api.TransitScore
import com.symevia.data.api.WalkScore
import com.symevia.data.model.WalkScoreRoute
import com.symevia.data.model.WalkScoreStop
import com.jakewharton.rxbinding2.view.clicks
import app.ui.binding.LdpNeighborhoodBinding
import app.resources.getString
import app.resources.hide
import app.resources.isVisible
import app.resources.show
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.symevia.ui.ldp.LdpTransitStepItem as RouteStopItem
import java.util.concurrent.TimeUnit

/**
 * Layout showing walk and transit scores, with a toggleable list of the nearest transit stops.
 */
class LdpNeighborhoodLayout(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding: LdpNeighborhoodBinding by lazy {
        LdpNeighborhoodBinding.bind(this)
    }

    // Transit toggle wiring.
    private val disposables = CompositeDisposable()

    private val stopsAdapter = StopsAdapter()
    private val stopsData = StopsData()

    private fun setupTransitToggle() {
        // The single section is added to the adapter once, so later updates to stopsData reach the
        // list without touching the adapter again.
        stopsAdapter.add(stopsData)
        binding.nearbyList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = stopsAdapter
        }

        // throttleFirst passes the first tap and drops any others within 100 ms, so a quick double
        // tap toggles the list once rather than twice.
        disposables.add(binding.schoolsText.clicks()
            .throttleFirst(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                val isVisible = binding.nearbyList.isVisible
                if (isVisible) {
                    binding.nearbyList.hide()
                    binding.schoolsText.text = getString(R.string.ldp_neighborhood_nearby_more)
                } else {
                    binding.nearbyList.show()
                    binding.schoolsText.text = getString(R.string.ldp_neighborhood_nearby_less)
                }
            })
    }

    /**
     * Embed actual scores into the display.
     */
    fun bindScores(
        walkScore: WalkScore?,
        transitScore: TransitScore?,
        nearestStops: Map<WalkScoreRoute, WalkScoreStop>
    ) {
        // The whole layout hides only when both scores are missing; if just one is missing, it
        // shows the unknown placeholder instead.
        if(walkScore == null && transitScore == null) {
            hide()
            return
        } else {
            show()
        }
        binding.parksText.text = walkScore?.score?.toString()
            ?: getString(R.string.unknown_value_placeholder)
        binding.nearbyTitle.text = transitScore?.score?.toString()
            ?: getString(R.string.unknown_value_placeholder)
        // With no stops, the label and the list are both hidden, so the toggle cannot be tapped;
        // otherwise the list starts expanded with the matching label.
        if (nearestStops.isEmpty()) {
            binding.schoolsText.hide()
            binding.nearbyList.hide()
        } else {
            binding.schoolsText.show()
            binding.schoolsText.text = getString(R.string.ldp_neighborhood_nearby_less)
            binding.nearbyList.show()
            stopsData.update(nearestStops.toStopItems())
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Skips the adapter and click setup when the view is rendered by layout design tools.
        if (isInEditMode) {
            return
        }

        setupTransitToggle()
    }

    private fun Map<WalkScoreRoute, WalkScoreStop>.toStopItems(): List<RouteStopItem> {
        return entries.map { (key, value) -> RouteStopItem(key, value) }
    }
}
