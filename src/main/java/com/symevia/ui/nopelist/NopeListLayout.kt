package com.symevia.ui.nopelist

import Aa.h_2
import P9.t_2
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

/**
 * Renders NopeListState and emits retry, back and item-selected actions.
 */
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

    private val disposables = Ea.a_2()

    private val binding: NopeListLayoutBinding by lazy {
        createBinding(this)
    }

    private val actions = Xa.b_2.c1<NopeListAction>()

    @Inject
    lateinit var picasso: t_2

    private val itemsAdapter = xa.m_2()

    private val adapter = xa.g_2()

    /**
     * Skipped in the layout preview, where the App component is not available.
     */
    init {
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override fun getActions(): h_2<NopeListAction> = actions

    override fun bind(viewModel: h_2<NopeListState>) {
        Va.a_2.a(disposables, bindViewModel(viewModel))
    }

    private fun bindViewModel(viewModel: h_2<NopeListState>) =
        Ea.a_2(
            viewModel
                .D0(::renderState),
            viewModel
                .e0(NopeListState::items)
                .G()
                .D0(::submitItems)
        )

    private fun renderState(state: NopeListState) {
        // Order matters: loading wins over error, and content shows only when neither is set.
        binding.viewAnimator.setDisplayedChildId(
            when {
                state.isLoading -> binding.loadingLayout.root
                state.isError -> binding.errorLayout.root
                else -> binding.content
            }.id
        )

        if (state.isError) {
            // Falls back to the general message when the error or its text is null.
            binding.errorLayout.txtErrorMessage.text = state.error?.error ?: getString(R.string.general_error_message)
        }
    }

    private fun bindEvents() {
        // Retry comes from two places: this layout and the retry button. The button's chain gets a
        // 2-second window and back gets 1 second.
        val retry = h_2.f0(
            D9.b_2.a(this)
                .e0(y9.d_2.a),
            D9.b_2.b(binding.errorLayout.btnRetry)
                .e0(y9.d_2.a)
                .O0(2, TimeUnit.SECONDS, Da.a_2.a())
        )
            .e0 { Retry }

        val back = C9.a_2.b(binding.toolbar)
            .e0(y9.d_2.a)
            .O0(1, TimeUnit.SECONDS, Da.a_2.a())
            .e0 { Back }

        val disposable = h_2.j0(
            retry,
            back
        )
            .D0(actions::e)

        Va.a_2.a(disposables, disposable)
    }

    private fun setupRecycler() {
        with(binding) {
            this@NopeListLayout.adapter.c(itemsAdapter)
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Qualified because a bare adapter here resolves to RecyclerView's own property.
                adapter = this@NopeListLayout.adapter
                addItemDecoration(
                    ItemSpacingDecoration(
                        layoutRes = R.layout.item_nope_list,
                        marginStart = dpToPixelSize(8),
                        marginTop = dpToPixelSize(4)
                    )
                )
                // The RecyclerView's size does not change when the items change.
                setHasFixedSize(true)
            }

            toolbar.apply {
                // mutate keeps the tint from reaching other users of the same drawable.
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
        disposables.f()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The preview skips event wiring and recycler setup.
        if (isInEditMode) return

        bindEvents()
        setupRecycler()
    }

    /**
     * An empty list gives an empty adapter; each item reports its own title as ItemSelected.
     */
    private fun buildItems(items: List<String>) =
        items.map {
            NopeListItem(
                title = it,
                onItemSelected = this::emitItemSelected
            )
        }

    private fun emitItemSelected(title: String) {
        actions.e(ItemSelected(title))
    }

    private fun submitItems(items: List<String>) {
        itemsAdapter.N(buildItems(items))
    }
}
