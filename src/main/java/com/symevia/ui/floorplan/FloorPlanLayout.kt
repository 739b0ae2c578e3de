/*
 * A custom view shows a listing's floor plans grouped into sections and works with
 * FloorPlanPresenter through the MvpContentLayout contract. When it is built, it reads the tint,
 * rental id and event source from the activity intent, colors the status bar and initializes the
 * presenter. When inflation finishes, it styles the toolbar with the tint and attaches one
 * GroupieAdapter to the list. Attach and detach call bind and unbind. The presenter-facing
 * overrides switch between loading, content and error states, fill the list through showSections
 * and open unit details in SingleFloorPlanActivity.
 */
package com.symevia.ui.floorplan

import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

import base.BaseLayout

import com.squareup.picasso.Picasso

import app.analytics.ScreenSource
import app.resources.asActivity
import app.resources.getColor as color
import app.resources.getFormattedString
import app.resources.getTintedDrawable
import app.resources.windowOf
import app.format.ColorUtils
import app.format.DateFormatter
import app.extensions.applyWindowInsets
import app.extensions.disclaimerTexts
import app.ui.binding.FloorPlanBinding

import cc.femto.kommon.ui.widget.BetterViewAnimator

import com.symevia.App
import com.symevia.R
import com.symevia.data.api.ClickOrigin
import com.symevia.data.model.FloorPlan
import com.symevia.data.model.Listing
import com.symevia.ui.common.MvpContentLayout
import com.symevia.ui.common.WindowColorSlideCallback
import com.symevia.ui.singlefloorplan.SingleFloorPlanActivity

import floorplan.adapter.FloorPlanInfoItem
import floorplan.adapter.FloorPlanRowItem

import android.content.Context
import android.util.AttributeSet
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class FloorPlanLayout(
    context: Context,
    attributeSet: AttributeSet
) : BaseLayout(context, attributeSet),
    MvpContentLayout<FloorPlanView, FloorPlanPresenter>,
    FloorPlanView {

    @Inject
    override lateinit var presenter: FloorPlanPresenter

    @Inject
    lateinit var picasso: Picasso

    override val disposables = CompositeDisposable()

    private val binding by lazy { FloorPlanBinding.bind(this) }
    /**
     * Black is only the fallback. init replaces it before onFinishInflate paints the toolbar with
     * it.
     */
    private var tintColor = color(R.color.black)
    private val adapter = GroupieAdapter()

    init {
        if (!isInEditMode) {
            App.component.inject(this)
            // If there is an extras bundle but no tint_color key, Bundle.getInt returns 0, so the
            // tint becomes 0 and not black.
            asActivity().intent?.extras?.let { bundle ->
                tintColor = bundle.getInt("tint_color")
            }
            // The status bar color is derived from the tint through ColorUtils.darken with a
            // factor of 0.8f.
            windowOf().statusBarColor = ColorUtils.darken(tintColor, 0.8f)

            // If the rental id or event source is missing, an AssertionError is thrown during
            // construction. Both are put in the intent by FloorPlanActivity.createIntent.
            val rentalId = asActivity().intent.extras?.getString("rental_id")
                ?: throw AssertionError("FloorplanActivity needs to be started with RENTAL_ID")
            val eventSource = asActivity().intent.extras?.getString("event_source")
                ?: throw AssertionError("FloorplanActivity needs to be started with EVENT_SOURCE")
            // The presenter is initialized in the constructor, before onAttachedToWindow calls
            // bind.
            presenter.initialize(rentalId, ScreenSource.fromValue(eventSource))
        }
    }

    override fun showListing(listing: Listing) {
        // The subtitle shows the time since availability was last checked. If
        // availabilityLastCheckedAt is null, it uses updatedAt instead.
        binding.toolbar.subtitle = getFormattedString(
            R.string.updated_ago,
            DateFormatter.getRelativeTime(
                listing.availabilityLastCheckedAt ?: listing.updatedAt
            )
        )
    }

    /**
     * The animator, error text and retry button are the views this layout hands over through the
     * MvpContentLayout contract.
     */
    override val viewAnimator: BetterViewAnimator get() = binding.animator

    override val errorText: TextView get() = binding.subtitleView

    override val retryButton: Button get() = binding.actionButton

    override fun showLoading() = showLoadingState()

    override fun hideLoading() = showContentState()

    override fun showMessage(msg: String) = showErrorState(msg)

    /**
     * A generic error reuses the error state with the generic error string as its message.
     */
    override fun showError() = showErrorState(getFormattedString(R.string.error_generic))

    override fun onFinishInflate() {
        super.onFinishInflate()
        with(binding.toolbar) {
            background = ColorDrawable(tintColor)
            setSubtitleTextColor(color(R.color.white_3))
            navigationIcon = getTintedDrawable(R.drawable.ic_close, R.color.white)
            setNavigationOnClickListener {
                this@FloorPlanLayout.asActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        with(binding.listView) {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // With a fixed size, RecyclerView skips resizing the list itself when the adapter's
            // content changes.
            setHasFixedSize(true)
            adapter = this@FloorPlanLayout.adapter
        }

        addSlideCallback(WindowColorSlideCallback(asActivity()))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Edit mode returns here, because presenter was never injected.
        if (isInEditMode) return
        applyWindowInsets()
        bind()
    }

    override fun onDetachedFromWindow() {
        // unbind runs before the superclass detach, the reverse of onAttachedToWindow, where bind
        // runs after the superclass attach.
        unbind()
        super.onDetachedFromWindow()
    }

    override fun showSections(sections: List<FloorPlanPresenter.FloorPlanSectionData>) {
        // Each section becomes a Groupie Section. Its header carries the bed count, bath count,
        // number of units and section type. For example, a section with 3 units gives one header
        // and 3 rows.
        sections.forEach { section ->
            val header = FloorPlanInfoItem(
                section.bed,
                section.bath,
                section.unitViewData.size,
                section.pandaSectionType
            )
            val group = Section()
            group.setHeader(header)
            val rows = section.unitViewData.map {
                // Each row's callback passes the clicked item to presenter.onShortlistClicked.
                FloorPlanRowItem(section, it, picasso) { item ->
                    presenter.onShortlistClicked(item)
                }
            }
            // The group is added to the adapter before update(rows). That way the adapter already
            // observes the group and is told when the rows are inserted.
            adapter.add(group)
            group.update(rows)
        }
    }

    override fun showUnitDetails(listing: Listing, floorPlan: FloorPlan, unitId: Int, source: ScreenSource) {
        // Every disclaimer list is turned into texts with disclaimerTexts, and the floor plan ones
        // use the WithFallback list. The call also passes the price-calculator opt-out and a fixed
        // ClickOrigin for this modal.
        val intent = SingleFloorPlanActivity.createIntent(
            context,
            listing.rentalId,
            unitId,
            listing.displayName,
            floorPlan,
            listing.feeDisclaimers.disclaimerTexts(),
            listing.petDisclaimers.disclaimerTexts(),
            listing.parkingDisclaimers.disclaimerTexts(),
            listing.floorPlanDisclaimersWithFallback.disclaimerTexts(),
            listing.priceCalculatorDisclaimers.disclaimerTexts(),
            listing.calculatorOtherSectionDisclaimers.disclaimerTexts(),
            listing.calculatorUtilitiesDisclaimers.disclaimerTexts(),
            listing.calculatorAmenitiesDisclaimers.disclaimerTexts(),
            listing.calculatorStorageDisclaimers.disclaimerTexts(),
            listing.calculatorMoveInDisclaimers.disclaimerTexts(),
            listing.calculatorMoveOutDisclaimers.disclaimerTexts(),
            listing.optOuts.priceCalculator,
            ClickOrigin.SHORTLIST_LDP_ALL_FLOORPLAN_MODAL,
            source,
        )
        context.startActivity(intent)
    }
}
