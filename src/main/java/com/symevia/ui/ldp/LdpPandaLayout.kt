/*
 * Builds the availability panel of a listing page as a vertical stack of child views. bindTo
 * clears the stack and rebuilds it in a fixed order: an optional header, a price-change section, a
 * new-units section, one standard section per bed count that has matching units, and a "See all"
 * row. Each section row and the "See all" row open the floor plan screen through showFloorplan.
 * That method reads the listing, tint and event source stored by bindTo, so it depends on bindTo
 * having run first. If no bed count has matching units, the whole panel is hidden instead.
 */
package com.symevia.ui.ldp

import android.app.ActivityOptions
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import cc.femto.kommon.extensions.color
import cc.femto.kommon.extensions.getActivity
import cc.femto.kommon.extensions.inflate
import com.symevia.App
import com.symevia.R
import com.symevia.data.model.Listing
import com.symevia.data.model.MinMax
import com.symevia.data.model.PandaInfo
import com.symevia.data.model.PropertyUnitData
import com.symevia.data.model.UserPrefs
import app.analytics.ScreenSource
import com.symevia.ui.floorplan.FloorPlanActivity
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.LdpSection
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.extensions.bestMatchingUnitsByBed
import com.symevia.util.extensions.isUnitListing
import com.symevia.util.extensions.listOfNewUnitsFromPandaInfo
import com.symevia.util.extensions.listOfPriceChangesFromPandaInfo
import javax.inject.Inject

class LdpPandaLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Injected in init, except in edit mode, where it stays uninitialized.
     */
    @Inject lateinit var analytics: Analytics

    var tintColor: Int = color(R.color.burple)
    /**
     * Assigned only in bindTo. showFloorplan reads it, which is reachable only through click
     * listeners that bindTo installs.
     */
    private lateinit var eventSource: EventSource
    private var listing: Listing? = null
    /**
     * Kept from the last non-null value passed to bindTo, because a null argument does not
     * overwrite it.
     */
    private var pandaInfo: PandaInfo? = null

    init {
        if (!isInEditMode) App.component.inject(this)
    }

    fun bindTo(
        listing: Listing,
        userPrefs: UserPrefs,
        tintColor: Int,
        eventSource: EventSource,
        pandaInfo: PandaInfo?,
        shouldShowHeader: Boolean
    ) {
        // Rebuilds only when the listing or the panda info differs from what is stored, so
        // repeated binds with equal data leave the existing views in place.
        if (this.listing != listing || this.pandaInfo != pandaInfo) {
            this.listing = listing
            this.eventSource = eventSource
            this.tintColor = tintColor

            if (pandaInfo != null) {
                this.pandaInfo = pandaInfo
            }

            // Clears the previous rows first, so a rebuild never stacks duplicate sections.
            removeAllViewsInLayout()

            // Keeps only bed counts that have units and wraps each unit with a zero price
            // difference. For example, {0: [], 2: [a, b]} becomes [(2, [data(a), data(b)])].
            val unitsData = listing.bestMatchingUnitsByBed(userPrefs).filterValues { it.isNotEmpty() }
                .map { (bed, units) ->
                    bed to units.map { PropertyUnitData(bed, propertyUnit = it, priceDifference = 0) }
                }

            // With no standard units, the panel is hidden and nothing is added, even if panda info
            // has price changes or new units.
            if (unitsData.isEmpty()) {
                visibility = GONE
                return
            }

            visibility = VISIBLE

            if (shouldShowHeader) {
                val panda = inflate(R.layout.ldp_panda_header) as LdpPandaHeader
                panda.bindTo(listing, tintColor)
                addView(panda)
            }
            // The panda sections are built from the argument, not the stored field, so they appear
            // only when this call passes non-null info.
            pandaInfo?.let { pandaInfo ->
                val priceChanges = listing.listOfPriceChangesFromPandaInfo(pandaInfo)
                if (priceChanges.isNotEmpty()) {
                    analytics.screen(
                        event = ScreenEvent.LDP,
                        ldpSection = LdpSection.PANDA_PRICE_CHANGE,
                        source = eventSource,
                        listing = listing
                    )
                    // The bed value 0 is a placeholder here: the price-change and new-units titles
                    // use the unit count, not the bed count.
                    addSection(
                        0,
                        priceChanges,
                        LdpPandaSectionLayout.PandaSectionType.PRICE_CHANGE
                    )
                }
                val newUnits = listing.listOfNewUnitsFromPandaInfo(pandaInfo)
                if (newUnits.isNotEmpty()) {
                    analytics.screen(
                        event = ScreenEvent.LDP,
                        ldpSection = LdpSection.PANDA_NEW_UNITS,
                        source = eventSource,
                        listing = listing
                    )
                    addSection(0, newUnits, LdpPandaSectionLayout.PandaSectionType.NEW_UNITS)
                }
            }
            // Standard sections follow the panda sections, in the map's iteration order of bed
            // counts.
            unitsData.forEach { (bed, units) ->
                addSection(bed, units, LdpPandaSectionLayout.PandaSectionType.STANDARD)
            }

            // Skip the "See all ..." row on a unit's page.
            if (!listing.isUnitListing()) {
                val seeAllAction = inflate(R.layout.ldp_panda_see_all_layout)
                seeAllAction?.setOnClickListener {
                    showFloorplan()
                }
                addView(seeAllAction)
            }
        }
    }

    /**
     * Inflates one section row, binds it with the price range and unit count, and appends it after
     * the views already added.
     */
    private fun addSection(
        bed: Int,
        units: List<PropertyUnitData>,
        pandaSectionType: LdpPandaSectionLayout.PandaSectionType
    ) {
        // For example, prices 1200, 1500 and 1350 give a min of 1200 and a max of 1500. An empty
        // list gives 0 and 0.
        val priceRange = MinMax(
            min = units.minOfOrNull { propertyUnitData -> propertyUnitData.price } ?: 0,
            max = units.maxOfOrNull { propertyUnitData -> propertyUnitData.price } ?: 0
        )
        // Passed on as the total so the row can show how many units exceed its visible detail
        // rows.
        val totalCount = units.size

        inflate(R.layout.ldp_panda_section_row).run {
            this as LdpPandaSectionLayout
            bindTo(bed, units, priceRange, totalCount, tintColor, pandaSectionType)
            setOnClickListener { showFloorplan() }
            this@LdpPandaLayout.addView(this)
        }
    }

    private fun showFloorplan() {
        // Unit listings never open the floor plan, and a null listing makes this a no-op.
        if (listing.isUnitListing()) return
        listing?.let { listing ->
            val intent = FloorPlanActivity.createIntent(context, tintColor, listing.rentalId, ScreenSource.fromValue(eventSource.value))
            // getActivity throws unless the view's context resolves to an Activity.
            context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle())
        }
    }
}
