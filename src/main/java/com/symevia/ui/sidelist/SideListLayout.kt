/*
 * A drawer that shows a user's interests in three recycler sections (visit, love it, maybe) and
 * works as the view half of an MVI pair with SideListPresenter. After inflation it fills the
 * recycler and starts turning attach events into Impression actions. Each time it is attached, it
 * subscribes to presenter states on the main thread, gives the presenter a Navigator for the
 * hosting activity and binds its intents. On detach it undoes these steps. Every state picks which
 * animator child is shown. Each section re-renders only when its list changes, and row clicks come
 * back as MessageLdp or ViewLdp actions through the same subject.
 */
package com.symevia.ui.sidelist

import com.symevia.ui.sidelist.adapter.SideListItem
import items.SpacerItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import com.jakewharton.rxbinding2.view.attaches
import com.squareup.picasso.Picasso
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symevia.App
import com.symevia.R
import com.symevia.data.model.Interest
import com.symevia.data.model.InterestWithListingHighlights
import com.symevia.data.model.color
import app.resources.getColor
import com.symevia.ui.common.SectionHeaderItem
import app.format.toOption
import app.format.unwrapSome
import app.mvi.MviView
import app.navigation.Navigator
import app.resources.asActivity
import app.resources.getString
import app.ui.binding.SideListLayoutBinding
import cc.femto.kommon.ui.Scrims
import javax.inject.Inject

class SideListLayout(context: Context, attrs: AttributeSet) : DrawerLayout(context, attrs), MviView<SideListAction, SideListViewModel> {

    init {
        // Injection runs only outside edit mode, and every lifecycle method below also returns
        // early in edit mode, so model and picasso are never read in a layout preview.
        if (!isInEditMode) App.component.inject(this)
    }

    @Inject lateinit var model: SideListPresenter

    /**
     * This is a getter, so it reads actions when it is called rather than during construction,
     * which runs before actions is initialised.
     */
    override val intents: Observable<SideListAction> get() = actions

    override fun render(viewModel: Observable<SideListViewModel>) {
        // Each render adds a fresh set of four subscriptions, and detach clears them, so a
        // reattached view does not keep the old ones.
        renderDisposables += viewModel.bindViewModel()
    }

    /**
     * A PublishSubject drops events sent while nothing is subscribed. It works here because
     * model.bind(intents) runs inside onAttachedToWindow, before the attach listener behind
     * attaches() fires.
     */
    private val actions = PublishSubject.create<SideListAction>()

    private val binding by lazy { SideListLayoutBinding.bind(this) }

    /**
     * Holds only the attach-event subscription made once in onFinishInflate. State subscriptions
     * go to renderDisposables instead.
     */
    private val disposables = CompositeDisposable()

    private val renderDisposables = CompositeDisposable()

    private val adapter = GroupieAdapter()

    /**
     * The three sections are added after the spacer in this order, which fixes their order on
     * screen from top to bottom.
     */
    private val visitSection = Section()
    private val loveItSection = Section()
    private val maybeSection = Section()

    @Inject lateinit var picasso: Picasso

    /**
     * Headers are built once, on first use, so setHeader always receives the same item for a
     * section.
     */
    private val visitHeader by lazy {
        SectionHeaderItem(getString(R.string.apartment_state_plural_visit), Interest.State.VISITING.color, false)
    }

    private val loveItHeader by lazy {
        SectionHeaderItem(getString(R.string.apartment_state_plural_love), Interest.State.STRONG_INTEREST.color, false)
    }

    private val maybeHeader by lazy {
        SectionHeaderItem(getString(R.string.apartment_state_plural_maybe), Interest.State.MILD_INTEREST.color, false)
    }

    private val bottomScrim by lazy {
        // Bottom-anchored gradient in the drawer_dim colour, used as the divider background in
        // setupRecycler.
        Scrims.makeCubicGradientScrimDrawable(getColor(R.color.drawer_dim), 9, Gravity.BOTTOM)
    }


    /**
     * The upstream is subscribed four times. Every state updates the displayed child. Each list
     * goes through toOption, unwrapSome and then distinctUntilChanged, so a state that only flips
     * isLoading while keeping an equal visits list does not rebuild the visit section.
     */
    private fun Observable<SideListViewModel>.bindViewModel(): CompositeDisposable =
            CompositeDisposable(
                    subscribe { it.showDisplayedState() },
                    map { it.toVisitItems() }.unwrapSome().distinctUntilChanged().subscribe { it.renderVisitSection() },
                    map { it.toLoveItItems() }.unwrapSome().distinctUntilChanged().subscribe { it.renderLoveItSection() },
                    map { it.toMaybeItems() }.unwrapSome().distinctUntilChanged().subscribe { it.renderMaybeSection() }
            )

    private fun SideListViewModel.toVisitItems() =
            visits.toOption()

    private fun SideListViewModel.toLoveItItems() =
            loveIts.toOption()

    private fun SideListViewModel.toMaybeItems() =
            maybes.toOption()

    private fun View.bindActions() {
        disposables += attaches()
                .map { SideListAction.Impression }
                .subscribe(actions::onNext)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return

        // States are observed on the main thread because every subscriber in bindViewModel touches
        // views.
        render(model.getStates()
                .observeOn(AndroidSchedulers.mainThread()))

        val nav = Navigator(asActivity())
        model.setNavigator(nav)

        model.bind(intents)
    }

    override fun onDetachedFromWindow() {
        if (isInEditMode) {
            super.onDetachedFromWindow()
            return
        }
        // The navigator is cleared and the presenter disposed before the render subscriptions, so
        // the presenter has no navigator while it shuts down.
        model.setNavigator(null)
        model.dispose()
        renderDisposables.clear()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (isInEditMode) return

        // Runs once, after the children exist. The lazy binding is first created here.
        setupRecycler()
        bindActions()
    }

    private fun SideListViewModel.showDisplayedState() {
        // The first true branch wins, so a state that is both empty and loading shows
        // includedLayout, not the scroll view.
        val displayed = when {
            isEmpty -> binding.includedLayout.root.id
            isLoading -> binding.scrollView.id
            else -> binding.contentLayout.id
        }

        binding.viewAnimator.setDisplayedChildId(displayed)
    }

    /**
     * The header appears only when there are rows. An empty list removes it, and update with no
     * rows empties the section.
     */
    private fun List<InterestWithListingHighlights>.renderVisitSection() {
        if (this.isNotEmpty()) {
            visitSection.setHeader(visitHeader)
        } else {
            visitSection.removeHeader()
        }
        visitSection.update(buildRows(this))
    }

    private fun List<InterestWithListingHighlights>.renderLoveItSection() {
        if (this.isNotEmpty()) {
            loveItSection.setHeader(loveItHeader)
        } else {
            loveItSection.removeHeader()
        }
        loveItSection.update(buildRows(this))
    }

    private fun List<InterestWithListingHighlights>.renderMaybeSection() {
        if (this.isNotEmpty()) {
            maybeSection.setHeader(maybeHeader)
        } else {
            maybeSection.removeHeader()
        }
        maybeSection.update(buildRows(this))
    }

    /**
     * Each element is destructured into interest, listing and highlight. Every row gets the shared
     * picasso and a callback that routes its click into dispatchInterestChange.
     */
    private fun buildRows(interests: List<InterestWithListingHighlights>) =
            interests.map { (interest, listing, highlight) ->
                SideListItem(interest, listing, highlight, picasso) { clickedInterest, fromMessage ->
                    dispatchInterestChange(clickedInterest, fromMessage)
                }
            }

    private fun dispatchInterestChange(interest: Interest, fromMessage: Boolean) {
        // A message click gives MessageLdp and any other click gives ViewLdp; both carry the
        // clicked interest's rentalId.
        val action = if (fromMessage) SideListAction.MessageLdp(interest.rentalId) else SideListAction.ViewLdp(interest.rentalId)
        actions.onNext(action)
    }

    private fun setupRecycler() = binding.recyclerView.run {
        // Inside run, this is the RecyclerView, so the qualifier is needed to reach the class's
        // GroupieAdapter instead of the recycler's own adapter property.
        this@SideListLayout.adapter.add(SpacerItem())
        this@SideListLayout.adapter.add(visitSection)
        this@SideListLayout.adapter.add(loveItSection)
        this@SideListLayout.adapter.add(maybeSection)
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        setHasFixedSize(true)
        // The recycler's adapter is set only after all groups are added.
        adapter = this@SideListLayout.adapter
        binding.dividerView.background = bottomScrim
    }
}
