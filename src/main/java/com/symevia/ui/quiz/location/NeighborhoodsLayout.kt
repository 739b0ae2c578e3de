package com.symevia.ui.quiz.location

import Ge.d_2
import Ge.g_2
import Ge.h_2
import Ge.m_2
import Je.k_2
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
import kf.b_2
import app.ui.binding.NeighborhoodsBinding
import app.search.NeighborhoodsViewModel
import app.adapter.NeighborhoodItem
import app.resources.getString3
import app.resources.hide
import app.resources.invisible
import app.resources.show
import app.mvi.MviView

/**
 * Layout for picking neighborhoods. It turns clicks and query text into NeighborhoodIntent values
 * and draws each NeighborhoodsViewModel it receives.
 */
class NeighborhoodsLayout constructor(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs), MviView<NeighborhoodIntent, NeighborhoodsViewModel> {

    private val disposables =
        Ne.a_2()
    private val events: b_2<NeighborhoodIntent> =
        b_2.n1()

    /**
     * Bound lazily, because bind looks up child views, which exist only after inflation. First use
     * is in onFinishInflate.
     */
    private val binding: NeighborhoodsBinding by lazy {
        bindLayout(this)
    }

    private val adapter = m_2()

    init {
        // Skipped in the layout preview, where the app component is not available.
        if (!isInEditMode) {
            App.component
                .inject(this)
        }
    }

    override val intents: k_2<NeighborhoodIntent>
        get() = events

    override fun render(viewModel: k_2<NeighborhoodsViewModel>) {
        if_.a_2.a(disposables, bindViewModel(viewModel))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // In the preview, no actions, list or menu are set up, so the binding is never touched
        // there.
        if (isInEditMode) {
            return
        }

        bindActions()
        setupRecyclerView()
    }

    /**
     * Keeps the text as typed. Trimming happens only when filtering.
     */
    private fun toSearchEntry(it: CharSequence) =
        NeighborhoodIntent.SearchFilterEntry(
            it.toString()
        )

    private fun setupRecyclerView() {
        val manager =
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )

        val wrapper: d_2<h_2> =
            g_2()
        wrapper.e(adapter)

        with(binding.neighborhoodList) {
            layoutManager = manager
            adapter = wrapper
            // The list's own size does not depend on how many items the adapter holds.
            setHasFixedSize(true)
        }

        binding.toolbar.inflateMenu(R.menu.search_done)
    }

    private fun bindLayout(layout: NeighborhoodsLayout) =
        NeighborhoodsBinding
            .bind(
                layout
            )

    /**
     * An item is marked selected when its id is in selectedNeighborhoodIds. Ids that are not in
     * the list are ignored.
     */
    private fun buildItems(neighborhoods: List<Neighborhood>, selectedNeighborhoodIds: List<Int>) =
        neighborhoods.map {
            NeighborhoodItem(
                it,
                selectedNeighborhoodIds.contains(it.id),
                ::onNeighborhoodClicked
            )
        }

    private fun onNeighborhoodClicked(id: Int) {
        events.e(
            NeighborhoodIntent.ToggleNeighborhoodSelected(
                id
            )
        )
    }

    /**
     * All five subscriptions come back in one container, so the caller has a single disposable to
     * add.
     */
    private fun bindViewModel(viewModel: k_2<NeighborhoodsViewModel>): Ne.a_2 {
        val renderDisposable =
            viewModel.N0(
                ::applyRender
            )

        val dataDisposable =
            viewModel.n0(
                ::toNeighborhoodData
            )
                .H()
                .N0(
                    ::filterNeighborhoods
                )

        val nextVisibilityDisposable =
            viewModel.n0(
                ::hasNeighborhoods
            )
                .H()
                .u0(
                    Me.a_2.a()
                )
                .N0(
                    ::updateNextButton
                )

        val queryTextDisposable =
            viewModel.n0(
                ::toQuery
            )
                .H()
                .V(
                    ::isQueryChanged
                )
                .N0(
                    ::setQueryText
                )

        val clearVisibilityDisposable =
            viewModel.n0(
                ::toQueryText
            )
                .H()
                .u0(
                    Me.a_2.a()
                )
                .N0(
                    ::updateClearButton
                )

        return Ne.a_2(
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
        binding
            .viewAnimator
            .setDisplayedChildId(
                when {
                    // Loading is checked first, so a model that is both loading and in error shows
                    // the loading child.
                    viewModel.isLoading -> binding.footer.root.id
                    viewModel.isError -> binding.header.root.id
                    else -> binding.container.id
                }
            )

        if (viewModel.isError) {
            // Falls back to the generic error text when there is no error or it carries no
            // message.
            binding
                .header
                .errorMessage
                .text =
                viewModel.error?.error
                    ?: getString3(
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
        // A null neighborhood list is treated as empty, so the empty label shows.
        val (unfiltered, selectedIds, query) = data
        val neighborhoods =
            unfiltered
                .orEmpty()
                .filter {
                    // Case-insensitive substring match on the trimmed query. " oak " matches
                    // "Oakland". A blank query matches every name, because every string contains
                    // "".
                    it.name.contains(
                        query.trim(),
                        ignoreCase = true
                    )
                }

        adapter.N(
            buildItems(neighborhoods, selectedIds)
        )

        binding.emptyLabel.apply {
            if (neighborhoods.isEmpty()) {
                show()
            } else {
                hide()
            }
        }
    }

    /**
     * True when at least one neighborhood is selected, whatever the loaded list holds.
     */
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

    /**
     * True only when the model's query differs from the text the field already shows.
     */
    private fun isQueryChanged(it: String) =
        it != binding.locationSearchBarText.text
            .toString()

    private fun setQueryText(query: String) {
        binding.locationSearchBarText.setText(query)
    }

    private fun toQueryText(it: NeighborhoodsViewModel) =
        it.query

    /**
     * The clear button is invisible only for an empty query. A query of spaces still shows it.
     */
    private fun updateClearButton(query: String) {
        binding.locationQueryClear.apply {
            when {
                query.isEmpty() -> invisible()
                else -> show()
            }
        }
    }

    private fun bindActions() {
        with(binding) {
            val backClicks =
                Dd.a_2
                    .b(
                        toolbar
                    )
                    .n0(zd.a_2.d)
                    .Z0(
                        2L,
                        TimeUnit.SECONDS,
                        Me.a_2.a()
                    )
                    .n0(::toBackAction)

            val searchClicks =
                Dd.a_2
                    .a(
                        toolbar
                    )
                    .V(
                        ::isBackMenuItem
                    )
                    .Z0(
                        1L,
                        TimeUnit.SECONDS,
                        Me.a_2.a()
                    )
                    .n0(::toMenuAction)

            val retryClicks =
                Ed.c_2.b(header.btnRetry)
                    .n0(zd.a_2.d)
                    .Z0(
                        2L,
                        TimeUnit.SECONDS,
                        Me.a_2.a()
                    )
                    .n0(::toRetryAction)

            val queryEvents =
                Fd.d_2.c(locationSearchBarText)
                    .m1()
                    .B(
                        100L,
                        TimeUnit.MILLISECONDS
                    )
                    .n0(
                        ::toSearchEntry
                    )

            val clearClicks =
                Ed.c_2.b(locationQueryClear)
                    .n0(zd.a_2.d)
                    .Z0(
                        2L,
                        TimeUnit.SECONDS,
                        Me.a_2.a()
                    )
                    .n0(::toClearAction)

            val nextClicks =
                Ed.c_2.b(nextButton)
                    .n0(
                        zd.a_2.d
                    )
                    .Z0(
                        2L,
                        TimeUnit.SECONDS,
                        Me.a_2.a()
                    )
                    .n0(::toNextAction)

            // The six action sources go into one subscription, whose disposable is added to
            // disposables.
            val disposable =
                k_2
                    .s0(
                        backClicks,
                        searchClicks,
                        retryClicks,
                        queryEvents,
                        clearClicks,
                        nextClicks
                    )
                    .N0(events::e)

            if_.a_2.a(disposables, disposable)
        }
    }

    private fun toBackAction(it: Unit) =
        NeighborhoodIntent.Dismiss
    private fun toClearAction(it: Unit) =
        NeighborhoodIntent.ClearSearchQuery
    private fun toNextAction(it: Unit) =
        NeighborhoodIntent.ApplyNeighborhoodSelection
    /**
     * Matches the done menu item, which maps to LoadNeighborhoods.
     */
    private fun isBackMenuItem(item: MenuItem) =
        item.itemId == R.id.done
    private fun toMenuAction(item: MenuItem) =
        NeighborhoodIntent.LoadNeighborhoods
    /**
     * Retry sends Init again rather than a separate retry intent.
     */
    private fun toRetryAction(it: Unit) =
        NeighborhoodIntent.Init
}
