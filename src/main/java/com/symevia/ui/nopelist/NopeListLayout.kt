/*
 * Renders the nope list screen as an MVI view. Each state from the view model switches a view
 * animator between loading, error and content panels, and its item titles go into a Groupie
 * section. Retry, back and item taps are pushed into one subject that getActions exposes. All
 * subscriptions go into one CompositeDisposable, which is disposed when the view detaches. Event
 * wiring and recycler setup happen in onFinishInflate outside edit mode.
 */
package com.symevia.ui.nopelist

import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symevia.App
import com.symevia.R
import com.symevia.ui.nopelist.NopeListAction.Back
import com.symevia.ui.nopelist.NopeListAction.ItemSelected
import com.symevia.ui.nopelist.NopeListAction.Retry
import databinding.NopeListLayoutBinding
import decoration.ItemSpacingDecoration
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mvi.MviView
import nopelistui.NopeListItem
import nopelistui.NopeListState
import util.bindStatusBar
import viewext.dpToPixelSize
import viewext.getColorAt
import viewext.getString

class NopeListLayout(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(
    context,
    attrs
),
    MviView<NopeListAction, NopeListState> {

    companion object {
        private fun createBinding(view: NopeListLayout) = NopeListLayoutBinding.bind(view)
    }

    /**
     * Holds both the event subscriptions from bindEvents and the state subscriptions from bind.
     * After dispose in onDetachedFromWindow, any disposable added here is disposed at once.
     */
    private val disposables = CompositeDisposable()

    private val binding: NopeListLayoutBinding by lazy {
        createBinding(this)
    }

    /**
     * Single outlet for user actions. As a PublishSubject it does not replay, so actions emitted
     * before getActions is subscribed are lost.
     */
    private val actions = PublishSubject.create<NopeListAction>()

    @Inject
    lateinit var picasso: Picasso

    /**
     * Section holding the rows; it is added to adapter once in setupRecycler and its contents are
     * replaced by submitItems.
     */
    private val itemsAdapter = Section()

    private val adapter = GroupieAdapter()

    init {
        if (!isInEditMode) {
            // Picasso is injected only outside the layout editor.
            App.component.inject(this)
        }
    }

    override fun getActions(): Observable<NopeListAction> = actions

    override fun bind(viewModel: Observable<NopeListState>) {
        disposables += bindViewModel(viewModel)
    }

    /**
     * Subscribes twice to the same state stream. Every state re-renders the panels, but items are
     * resubmitted only when the list is not equal to the previous one.
     */
    private fun bindViewModel(viewModel: Observable<NopeListState>) =
        CompositeDisposable(
            viewModel
                .subscribe(::renderState),
            viewModel
                .map(NopeListState::items)
                .distinctUntilChanged()
                .subscribe(::submitItems)
        )

    private fun renderState(state: NopeListState) {
        // Loading wins over error, so a state with both flags shows the loading panel.
        binding.viewAnimator.setDisplayedChildId(
            when {
                state.isLoading -> binding.loadingLayout.root
                state.isError -> binding.errorLayout.root
                else -> binding.content
            }.id
        )

        if (state.isError) {
            // Falls back to the general message when error, or its error text, is null.
            binding.errorLayout.txtErrorMessage.text = state.error?.error ?: getString(R.string.general_error_message)
        }
    }

    private fun bindEvents() {
        // Each attach to a window also emits Retry, so the first load goes through the same path
        // as the button. Button taps within two seconds of a passed one are dropped.
        val retry = Observable.merge(
            RxView.attaches(this)
                .map(AnyToUnit),
            RxView.clicks(binding.errorLayout.btnRetry)
                .map(AnyToUnit)
                .throttleFirst(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        )
            .map { Retry }

        // Toolbar navigation taps are limited to one per second.
        val back = RxToolbar.navigationClicks(binding.toolbar)
            .map(AnyToUnit)
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { Back }

        val disposable = Observable.mergeArray(
            retry,
            back
        )
            .subscribe(actions::onNext)

        disposables += disposable
    }

    private fun setupRecycler() {
        with(binding) {
            this@NopeListLayout.adapter.add(itemsAdapter)
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = this@NopeListLayout.adapter
                addItemDecoration(
                    ItemSpacingDecoration(
                        layoutRes = R.layout.item_nope_list,
                        marginStart = dpToPixelSize(8),
                        marginTop = dpToPixelSize(4)
                    )
                )
                setHasFixedSize(true)
            }

            toolbar.apply {
                // The drawable is mutated before tinting so the tint does not alter state it
                // shares with other drawables loaded from the same resource.
                navigationIcon = navigationIcon
                    ?.mutate()
                    ?.apply {
                        setTint(this@NopeListLayout.getColorAt(R.color.alNeutralBlueBlack))
                    }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindStatusBar()
    }

    override fun onDetachedFromWindow() {
        // Ends every state and event subscription held in disposables.
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In edit mode, events and the recycler are not set up.
        if (isInEditMode) return

        bindEvents()
        setupRecycler()
    }

    /**
     * Each title becomes a row whose callback emits ItemSelected with that title. For example,
     * tapping the row "Foo" sends ItemSelected("Foo").
     */
    private fun buildItems(items: List<String>) =
        items.map {
            NopeListItem(
                title = it,
                onItemSelected = this::emitItemSelected
            )
        }

    private fun emitItemSelected(title: String) {
        actions.onNext(ItemSelected(title))
    }

    private fun submitItems(items: List<String>) {
        // Section.update diffs the new rows against the current ones before applying the changes.
        itemsAdapter.update(buildItems(items))
    }
}
