/*
 * Shows the user's shortlist as an MVP view inside a FrameLayout. showShortList stores the action
 * listener and passes interests and specials to the presenter, which answers through
 * showShortlist. That call reads one user from the session and hands the list to bindSections.
 * bindSections either fills a Compose view with the whole list or fills four Groupie sections that
 * createAdapter builds in onFinishInflate. Because of that, inflation has to finish before any
 * shortlist arrives, and bindTabHost has to run before the matches button is clicked.
 */
package com.symevia.ui.shortlist.list

import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cc.femto.kommon.ui.widget.BetterViewAnimator
import com.symevia.App
import com.symevia.R
import com.symevia.data.model.Interest
import com.symevia.data.model.InterestWithListingHighlights
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.model.User
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.common.MvpContentLayout
import com.symevia.ui.common.TabHostListener
import com.symevia.ui.main.MainTab
import app.ui.binding.ShortlistListModeBinding
import decoration.ItemSpacingDecoration
import app.format.FeeTransparencyParser
import app.shortlist.InterestCountItem
import app.shortlist.SectionHeaderItem
import app.shortlist.ShortlistItem
import javax.inject.Inject
import app.shortlist4.ShortlistItemDetails
import app.shortlist4.ShortlistListMode
import app.shortlist4.ShortlistListPresenter
import app.shortlist4.ShortlistView
import app.extensions.scrollToTop
import app.shortlist3.NoOpShortListActionListener
import app.shortlist3.ShortListActionListener
import app.shortlist3.ShortListView
import app.home.TabSelectionListener
import app.resources.dpToPx
import app.resources.hide
import app.resources.show

class ShortlistListModeLayout
constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs),
    MvpContentLayout<ShortlistView, ShortlistListPresenter>,
    ShortlistView,
    ShortListView,
    TabHostListener {

    // Set only by bindTabHost; selectMatchesTab throws UninitializedPropertyAccessException if the
    // button is clicked before that.
    private lateinit var tabHostView: TabSelectionListener

    // Headers are rebuilt with fresh counts on every bind, while the sections are created once in
    // createAdapter.
    private lateinit var visitHeader: InterestCountItem
    private lateinit var visitSection: Section
    private lateinit var loveItHeader: InterestCountItem
    private lateinit var loveItSection: Section
    private lateinit var maybeHeader: InterestCountItem
    private lateinit var maybeSection: Section
    private lateinit var unavailableHeader: SectionHeaderItem
    private lateinit var unavailableSection: Section
    // Assigned by createActionListener or showShortList and read whenever items or the Compose
    // content are built, so it must be set before bindSections runs.
    private lateinit var shortlistActionListener: ShortListActionListener

    @Inject
    override lateinit var presenter: ShortlistListPresenter

    @Inject
    lateinit var session: AppSessionInterface

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var feeTransparencyUtil: FeeTransparencyParser

    override val disposables: CompositeDisposable = CompositeDisposable()

    // Lazy, so the binding is looked up on first use, which is onFinishInflate, after the child
    // views exist.
    private val binding: ShortlistListModeBinding by lazy {
        ShortlistListModeBinding.bind(this)
    }

    init {
        // Layout previews have no App component, so injected fields stay uninitialized in edit
        // mode; the later edit-mode early returns depend on this.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    // This is the only place the section fields get values. The order of add calls fixes the
    // on-screen order: visiting, strong interest, mild interest, unavailable.
    private fun createAdapter(): GroupieAdapter {
        val adapter = GroupieAdapter()

        visitSection = Section()
        adapter.add(visitSection)

        loveItSection = Section()
        adapter.add(loveItSection)

        maybeSection = Section()
        adapter.add(maybeSection)

        unavailableSection = Section()
        adapter.add(unavailableSection)

        return adapter
    }

    // Looked up with findViewById on every access rather than cached.
    override val errorText: TextView
        get() = findViewById(R.id.error_message)

    override val retryButton: Button
        get() = findViewById(R.id.btn_retry)

    override val viewAnimator: BetterViewAnimator
        get() = binding.viewAnimator

    // Kept locally for the matches button and also forwarded so the presenter can switch tabs
    // itself.
    override fun bindTabHost(tabHostView: TabSelectionListener) {
        this.tabHostView = tabHostView
        this.presenter.bindTabHost(tabHostView)
    }

    fun createActionListener() {
        shortlistActionListener = NoOpShortListActionListener()
    }

    override fun showShortlist(
        shortListDetailList: List<ShortlistItemDetails>,
    ) {
        // any stops at the first listing whose state is in the fee transparency names. A single
        // match among many listings switches the whole list to Compose.
        val hasFeeTransparencyListings = shortListDetailList.any {
            feeTransparencyUtil.getStateNames().contains(it.listing.state)
        }

        // take(1) binds with the current user and then completes, so later user changes do not
        // rebind. The subscription is kept in disposables.
        disposables += session.user.take(1)
                .subscribe { user -> bindSections(shortListDetailList, hasFeeTransparencyListings, this, user) }
    }

    override fun showShortList(
        interests: List<InterestWithListingHighlights>,
        specials: List<RentSpecialsWithNER>,
        shortlistActionListener: ShortListActionListener,
    ) {
        // Stored before loading because the presenter's reply builds items with this listener.
        this.shortlistActionListener = shortlistActionListener
        presenter.loadShortlist(interests, specials)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        bind()
    }

    override fun onDetachedFromWindow() {
        // Unbinds before the superclass detaches the view.
        unbind()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return

        // Each click is mapped to Unit and switches to the matches tab.
        disposables += RxView.clicks(findViewById(R.id.btn_go_to_matches))
                .map(AnyToUnit)
                .subscribe { this.selectMatchesTab() }

        binding.recyclerView.apply {
            // Items get 8dp of horizontal padding and 6dp of vertical spacing, converted to
            // pixels.
            val horizontalPadding = dpToPx(8)
            val verticalSpacing = dpToPx(6)

            addItemDecoration(
                ItemSpacingDecoration(
                    R.layout.item_shortlist_divider,
                    horizontalPadding,
                    verticalSpacing,
                ),
            )

            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = createAdapter()
        }
    }

    override fun refresh() {
        binding.recyclerView.scrollToTop()
    }

    // Both custom messages and the generic error string end in the same error state.
    override fun showMessage(msg: String) = showErrorState(msg)

    override fun showError() = showErrorState(context.getString(R.string.error_generic))

    override fun showLoading() = showLoadingState()

    // Ending the load shows the content state, whether or not any items exist.
    override fun hideLoading() = showContentState()

    // The only caller passes this as layout, so layout and this are the same view.
    private fun bindSections(
        shortListDetailList: List<ShortlistItemDetails>,
        hasFeeTransparencyListings: Boolean,
        layout: ShortlistListModeLayout,
        user: User,
    ) {
        // Listings under contract are grouped by interest state, the rest are shown as unavailable
        val (applicationSpecials, unavailable) = shortListDetailList.sortedWith(
            RentalIdComparator(),
        ).partition {
            it.listing.hasContract
        }

        // Example: rentalIds 5 (contract, visiting), 2 (no contract) and 3 (contract, mild) give
        // applicationSpecials [3, 5] and unavailable [2], so visits is [5] and maybe is [3].
        // Partition keeps the sorted order, and a contracted listing in any other state lands in
        // no section.
        val visits = applicationSpecials
            .filter { it.interest.state == Interest.State.VISITING }
            .map { layout.createItemModel(it, user) }

        val loveIt = applicationSpecials
            .filter { it.interest.state == Interest.State.STRONG_INTEREST }
            .map { layout.createItemModel(it, user) }

        val maybe = applicationSpecials
            .filter { it.interest.state == Interest.State.MILD_INTEREST }
            .map { layout.createItemModel(it, user) }

        val unAvail = unavailable.map { layout.createItemModel(it, user) }

        if (hasFeeTransparencyListings) {
            // Fee transparency listings are rendered with Compose instead of the RecyclerView sections
            layout.binding.recyclerView.hide()
            layout.binding.composeView.show()
            layout.binding.composeView.setContent {
                // Compose receives the original, unsorted list together with the current listener.
                ShortlistListMode(shortListDetailList, shortlistActionListener)
            }
        } else {
            layout.binding.recyclerView.show()
            layout.binding.composeView.hide()

            // Each header count equals its section's size, and a header is set even when the count
            // is 0.
            layout.visitHeader = InterestCountItem(Interest.State.VISITING, visits.count())
            layout.visitSection.setHeader(layout.visitHeader)
            layout.visitSection.update(visits)

            layout.loveItHeader = InterestCountItem(Interest.State.STRONG_INTEREST, loveIt.count())
            layout.loveItSection.setHeader(layout.loveItHeader)
            layout.loveItSection.update(loveIt)

            layout.maybeHeader = InterestCountItem(Interest.State.MILD_INTEREST, maybe.count())
            layout.maybeSection.setHeader(layout.maybeHeader)
            layout.maybeSection.update(maybe)

            // The unavailable header gets an empty flag rather than a count.
            layout.unavailableHeader = SectionHeaderItem(unAvail.isEmpty())
            layout.unavailableSection.setHeader(layout.unavailableHeader)
            // Section.update diffs the new items against the current ones instead of replacing
            // them all.
            layout.unavailableSection.update(unAvail)
        }
    }

    // Every item gets the same listener, the user's preferences and the shared Picasso instance.
    private fun createItemModel(
        interestWithWithListingAndPanda: ShortlistItemDetails,
        user: User,
    ): ShortlistItem {
        return ShortlistItem(
            interestWithWithListingAndPanda,
            shortlistActionListener,
            user.preferences,
            picasso,
        )
    }

    private fun selectMatchesTab() {
        tabHostView.onTabSelected(MainTab.MATCHES)
    }

    // Orders items by ascending rentalId; compareValues places a null rentalId before any non-null
    // one.
    private class RentalIdComparator : Comparator<ShortlistItemDetails> {
        override fun compare(o1: ShortlistItemDetails, o2: ShortlistItemDetails): Int {
            return compareValues(o1.interest.rentalId, o2.interest.rentalId)
        }
    }
}
