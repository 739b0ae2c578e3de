/*
 * A RelativeLayout that serves as an MVI view for picking neighborhoods. User input becomes
 * NeighborhoodIntent values pushed into one PublishSubject, which is exposed as intents. Each
 * NeighborhoodsViewModel stream passed to render is split into several streams that redraw the
 * screen. Input streams and view-model subscriptions share one CompositeDisposable, which is
 * cleared on detach. Reattaching rebinds only the input streams, so render must be called again to
 * resume drawing. The list is filtered locally against the query each time neighborhoods,
 * selection or query change.
 */
package com.symevia.ui.quiz.location

import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symevia.App
import com.symevia.R
import com.symevia.data.model.Neighborhood
import java.util.concurrent.TimeUnit
import com.symevia.databinding.QuizLocationNeighborhoodsLayoutBinding
import app.search.NeighborhoodsViewModel
import app.adapter.NeighborhoodItem
import app.resources.getString
import app.resources.hide
import app.resources.invisible
import app.resources.show
import app.mvi.MviView

class NeighborhoodsLayout constructor(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs), MviView<NeighborhoodIntent, NeighborhoodsViewModel> {

    /**
     * Holds the input subscription from bindActions and every render subscription. clear() empties
     * it but keeps it usable, so later additions still work.
     */
    private val disposables =
        CompositeDisposable()
    /**
     * The single sink for every intent, whether it comes from the list rows or from the merged
     * input streams. Subscribers get only intents emitted after they subscribe.
     */
    private val events: PublishSubject<NeighborhoodIntent> =
        PublishSubject.create()
    /**
     * Set on detach so the next attach knows the input streams were dropped. It is false on the
     * first attach because onFinishInflate has already bound them.
     */
    private var actionsCleared = false

    /**
     * Binds this view itself, so the first access must come after the children are inflated.
     * Outside edit mode, onFinishInflate is the first caller.
     */
    private val binding: QuizLocationNeighborhoodsLayoutBinding by lazy {
        bindLayout(this)
    }

    /**
     * The Groupie Section that holds the rows; update() diffs a new item list against the current
     * one. It is not the RecyclerView adapter, which is the wrapper built in setupRecyclerView.
     */
    private val adapter = Section()

    init {
        // In edit mode, injection is skipped, as is all binding in onFinishInflate and
        // onAttachedToWindow.
        if (!isInEditMode) {
            App.component
                .inject(this)
        }
    }

    override val intents: Observable<NeighborhoodIntent>
        get() = events

    /**
     * Each call adds new subscriptions without disposing earlier ones. Rendering the same stream
     * twice handles every emission twice until the next detach.
     */
    override fun render(viewModel: Observable<NeighborhoodsViewModel>) {
        disposables += bindViewModel(viewModel)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (isInEditMode) {
            return
        }

        bindActions()
        setupRecyclerView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebinds only after a real detach. The first attach follows onFinishInflate, and binding
        // again then would emit every input twice.
        if (actionsCleared && !isInEditMode) {
            actionsCleared = false
            bindActions()
        }
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        // onAttachedToWindow reads this flag to restore the input streams.
        actionsCleared = true
        super.onDetachedFromWindow()
    }

    private fun toSearchEntry(it: CharSequence) =
        NeighborhoodIntent.SearchFilterEntry(
            it.toString()
        )

    /**
     * Wraps the Section in a GroupieAdapter so the RecyclerView sees a single adapter. It also
     * inflates the menu whose done item feeds searchClicks in bindActions.
     */
    private fun setupRecyclerView() {
        val manager =
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )

        val wrapper: GroupAdapter<GroupieViewHolder> =
            GroupieAdapter()
        wrapper.add(adapter)

        with(binding.recyclerView) {
            layoutManager = manager
            // Inside with(recyclerView), adapter resolves to the RecyclerView property, not the
            // Section field, so this assigns the wrapper.
            adapter = wrapper
            setHasFixedSize(true)
        }

        binding.toolbar.inflateMenu(R.menu.search_done)
    }

    private fun bindLayout(layout: NeighborhoodsLayout) =
        QuizLocationNeighborhoodsLayoutBinding
            .bind(
                layout
            )

    /**
     * Each row's checked flag comes from a contains check on the ids. For example, neighborhoods
     * with ids 3 and 7 and selected [7] give row 3 unchecked and row 7 checked.
     */
    private fun buildItems(neighborhoods: List<Neighborhood>, selectedNeighborhoodIds: List<Int>) =
        neighborhoods.map {
            NeighborhoodItem(
                it,
                selectedNeighborhoodIds.contains(it.id),
                ::onNeighborhoodClicked
            )
        }

    /**
     * Sends only a toggle intent. The row's checked state changes once selectedNeighborhoodIds
     * changes and filterNeighborhoods rebuilds the items.
     */
    private fun onNeighborhoodClicked(id: Int) {
        events.onNext(
            NeighborhoodIntent.ToggleNeighborhoodSelected(
                id
            )
        )
    }

    /**
     * Subscribes to viewModel five separate times. Every stream except applyRender passes through
     * distinctUntilChanged, so it reacts only to changes. Only the Next and clear-button streams
     * switch to the main thread; the others run on whatever thread viewModel emits on.
     */
    private fun bindViewModel(viewModel: Observable<NeighborhoodsViewModel>): CompositeDisposable {
        val renderDisposable =
            viewModel.subscribe(
                ::applyRender
            )

        // The Triple compares lists and query with equals, so the rows are rebuilt only when the
        // neighborhoods, the selection or the query actually differ.
        val dataDisposable =
            viewModel.map(
                ::toNeighborhoodData
            )
                .distinctUntilChanged()
                .subscribe(
                    ::filterNeighborhoods
                )

        // Next is shown when at least one neighborhood id is selected, whatever the list contents.
        val nextVisibilityDisposable =
            viewModel.map(
                ::hasNeighborhoods
            )
                .distinctUntilChanged()
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    ::updateNextButton
                )

        // Writing text the field already holds is skipped. Otherwise setText would move the cursor
        // while the user types and fire textChanges again, looping back through the debounce into
        // events.
        val queryTextDisposable =
            viewModel.map(
                ::toQuery
            )
                .distinctUntilChanged()
                .filter(
                    ::isQueryChanged
                )
                .subscribe(
                    ::setQueryText
                )

        // Carries the same query value as the stream above but only toggles the clear button: it
        // is invisible for an empty query and shown otherwise.
        val clearVisibilityDisposable =
            viewModel.map(
                ::toQueryText
            )
                .distinctUntilChanged()
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    ::updateClearButton
                )

        return CompositeDisposable(
            renderDisposable,
            dataDisposable,
            nextVisibilityDisposable,
            queryTextDisposable,
            clearVisibilityDisposable
        )
    }

    private fun applyRender(
        viewModel: NeighborhoodsViewModel
    ) {
        // Loading wins over error, so a model with both flags shows the loading view.
        binding
            .viewAnimator
            .setDisplayedChildId(
                when {
                    viewModel.isLoading -> binding.loadingView.root.id
                    viewModel.isError -> binding.errorView.root.id
                    else -> binding.contentView.id
                }
            )

        // The error text is written even when loading is displayed. It falls back to the generic
        // string when error or its error text is null.
        if (viewModel.isError) {
            binding
                .errorView
                .errorMessage
                .text =
                viewModel.error?.error
                    ?: getString(
                        R.string.generic_error
                    )
        }
    }

    private fun toNeighborhoodData(it: NeighborhoodsViewModel) =
        Triple(
            it.neighborhoods,
            it.selectedNeighborhoodIds,
            it.query
        )

    private fun filterNeighborhoods(
        data: Triple<List<Neighborhood>?, List<Int>, String>
    ) {
        // Matching is a case-insensitive substring test on the trimmed query. For example, " park
        // " keeps "Parkside" and "Oak Park". A blank query keeps every name, and a null list gives
        // no rows.
        val (unfiltered, selectedIds, query) = data
        val neighborhoods =
            unfiltered
                .orEmpty()
                .filter {
                    it.name.contains(
                        query.trim(),
                        ignoreCase = true
                    )
                }

        adapter.update(
            buildItems(neighborhoods, selectedIds)
        )

        // The empty text appears both before any list arrives and when the query matches nothing.
        binding.neighborhoodsEmptyText.apply {
            if (neighborhoods.isEmpty()) {
                show()
            } else {
                hide()
            }
        }
    }

    private fun hasNeighborhoods(cityViewModel: NeighborhoodsViewModel) =
        cityViewModel.selectedNeighborhoodIds.isNotEmpty()

    private fun updateNextButton(nextVisible: Boolean) {
        binding.nextButton.apply {
            if (nextVisible) {
                show()
            } else {
                invisible()
            }
        }
    }

    private fun toQuery(it: NeighborhoodsViewModel) =
        it.query

    private fun isQueryChanged(it: String) =
        it != binding.locationSearchBarText.text
            .toString()

    private fun setQueryText(query: String) {
        binding.locationSearchBarText.setText(query)
    }

    private fun toQueryText(it: NeighborhoodsViewModel) =
        it.query

    private fun updateClearButton(query: String) {
        binding.locationQueryClear.apply {
            when {
                query.isEmpty() -> invisible()
                else -> show()
            }
        }
    }

    /**
     * Merges six input streams into events through one subscription. Each click stream drops
     * repeats inside its window on the main-thread scheduler. For example, with the 2 s window,
     * taps on Next at 0 s, 0.5 s and 2.1 s send two ApplyNeighborhoodSelection intents.
     */
    private fun bindActions() {
        with(binding) {
            val backClicks =
                RxToolbar
                    .navigationClicks(
                        toolbar
                    )
                    .map(AnyToUnit)
                    .throttleFirst(
                        2L,
                        TimeUnit.SECONDS,
                        AndroidSchedulers.mainThread()
                    )
                    .map(::toBackAction)

            // Only the menu item with id done passes the filter, and it sends LoadNeighborhoods.
            val searchClicks =
                RxToolbar
                    .itemClicks(
                        toolbar
                    )
                    .filter(
                        ::isBackMenuItem
                    )
                    .throttleFirst(
                        1L,
                        TimeUnit.SECONDS,
                        AndroidSchedulers.mainThread()
                    )
                    .map(::toMenuAction)

            val retryClicks =
                RxView.clicks(errorView.btnRetry)
                    .map(AnyToUnit)
                    .throttleFirst(
                        2L,
                        TimeUnit.SECONDS,
                        AndroidSchedulers.mainThread()
                    )
                    .map(::toRetryAction)

            // Ignores the text present at subscription and sends only after 100 ms without typing.
            // This debounce overload emits on RxJava's computation scheduler, so these intents
            // reach events off the main thread.
            val queryEvents =
                RxTextView.textChanges(locationSearchBarText)
                    .skipInitialValue()
                    .debounce(
                        100L,
                        TimeUnit.MILLISECONDS
                    )
                    .map(
                        ::toSearchEntry
                    )

            val clearClicks =
                RxView.clicks(locationQueryClear)
                    .map(AnyToUnit)
                    .throttleFirst(
                        2L,
                        TimeUnit.SECONDS,
                        AndroidSchedulers.mainThread()
                    )
                    .map(::toClearAction)

            val nextClicks =
                RxView.clicks(nextButton)
                    .map(
                        AnyToUnit
                    )
                    .throttleFirst(
                        2L,
                        TimeUnit.SECONDS,
                        AndroidSchedulers.mainThread()
                    )
                    .map(::toNextAction)

            val disposable =
                Observable
                    .mergeArray(
                        backClicks,
                        searchClicks,
                        retryClicks,
                        queryEvents,
                        clearClicks,
                        nextClicks
                    )
                    .subscribe(events::onNext)

            disposables += disposable
        }
    }

    /**
     * Each mapper ignores its argument and returns a fixed intent.
     */
    private fun toBackAction(it: Unit) =
        NeighborhoodIntent.Dismiss
    private fun toClearAction(it: Unit) =
        NeighborhoodIntent.ClearSearchQuery
    private fun toNextAction(it: Unit) =
        NeighborhoodIntent.ApplyNeighborhoodSelection
    private fun isBackMenuItem(item: MenuItem) =
        item.itemId == R.id.done
    private fun toMenuAction(item: MenuItem) =
        NeighborhoodIntent.LoadNeighborhoods
    private fun toRetryAction(it: Unit) =
        NeighborhoodIntent.Init
}
