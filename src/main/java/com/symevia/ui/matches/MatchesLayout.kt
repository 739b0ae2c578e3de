package com.symevia.ui.matches

import N3.MatchesLayoutBinding

import P3.Navigator

import R2.ResourceUtils
import R2.ViewUtils

import S2.MviView

import S3.AppTheme

import U2.SpanBuilder

import Xc.h_2

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.FrameLayout

import com.symevia.App
import com.symevia.R
import com.symevia.ui.common.TabHostAware

import j5.B_2

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import mc.t_2

import o4.TabHostView

import q4.MatchesViewModel

class MatchesLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs),
        MviView<Action, MatchesViewModel>,
        TabHostAware {

    @Inject
    lateinit var model: MatchesModel

    @Inject
    lateinit var picasso: t_2

    private var tabHost: TabHostView? = null

    // Holds the click subscription and each state subscription made in render().
    private val disposables = bd.a_2()

    private val events = ud.b_2.c1<Action>()

    // Bound lazily because child views do not exist until inflation finishes, so binding in the
    // constructor would fail.
    private val lazyBinding = lazy { MatchesLayoutBinding.bind(this) }
    private val binding: MatchesLayoutBinding
        get() = lazyBinding.value

    init {
        // Injection is skipped in the layout editor preview. onFinishInflate and
        // onAttachedToWindow return early there too, since the injected fields are never set.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    private fun bindClicks() {
        // Each button produces its own Action. Retry uses a 2-second interval; the update buttons
        // use 1 second.
        val retryActions = Xb.b_2.b(binding.btnRetry).e0(Sb.d_2.a)
                .O0(2L, TimeUnit.SECONDS, ad.a_2.a())
                .e0 { Action.Retry }

        val priceActions = Xb.b_2.b(binding.updatePriceButton).e0(Sb.d_2.a)
                .O0(1L, TimeUnit.SECONDS, ad.a_2.a())
                .e0 { Action.UpdatePrice }

        val locationActions = Xb.b_2.b(binding.updateLocationButton).e0(Sb.d_2.a)
                .O0(1L, TimeUnit.SECONDS, ad.a_2.a())
                .e0 { Action.UpdateLocation }

        val amenityActions = Xb.b_2.b(binding.updateAmenitiesButton).e0(Sb.d_2.a)
                .O0(1L, TimeUnit.SECONDS, ad.a_2.a())
                .e0 { Action.UpdatePrice }

        val subscription = h_2.j0<Action>(
                retryActions,
                priceActions,
                locationActions,
                amenityActions
        ).D0 { events.e(it) }

        sd.a_2.a(disposables, subscription)
    }

    private fun setupLayout() {
        // The Compose screen gets the same events stream that intents() returns, so its actions
        // reach the model alongside the button clicks.
        binding.composeView.setContent {
            AppTheme {
                MatchesScreen(model.viewModel(), events)
            }
        }
        bindHeader()
    }

    private fun bindHeader() {
        // The first header line is bold and the second plain. pushSpan and popSpan bracket only
        // the bold text.
        binding.header.text = SpanBuilder().apply {
            pushSpan(StyleSpan(Typeface.BOLD))
            append(ResourceUtils.getString(this@MatchesLayout, R.string.edit_criteria_header_line1))
            popSpan()
            append("\n")
            append(ResourceUtils.getString(this@MatchesLayout, R.string.edit_criteria_header_line2))
        }.build()
    }

    private fun subscribeState(states: h_2<MatchesViewModel>): bd.a_2 {
        val renderSub = states.D0 { state ->
            binding.stateContainer.displayedChildId = when {
                state.isLoading -> binding.loadingView.id
                state.isError -> binding.errorView.id
                state.isEmpty -> binding.emptyView.id
                else -> binding.contentView.id
            }

            // Falls back to the generic message when there is no error response or it has no error
            // text.
            if (state.isError) {
                binding.errorViewSubtitle.text =
                        state.errorResponse?.error ?: ResourceUtils.getString(this, R.string.error_response)
            }
        }

        val labelSub = B_2.c(states.e0 { state -> B_2.f(state.searchLabel) })
                .G()
                .D0 { label ->
                    binding.searchLabel.text = ResourceUtils.getFormattedString(this, R.string.ldp_savesearch, label)
                }

        return bd.a_2(renderSub, labelSub)
    }

    override fun intents(): h_2<Action> {
        return events
    }

    override fun render(viewModel: h_2<MatchesViewModel>) {
        sd.a_2.a(disposables, subscribeState(viewModel))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        val viewModels = model.viewModel()
                .l0(ad.a_2.a())
        render(viewModels)

        // The navigator is set before attach, so it is already in place when the model starts
        // taking intents.
        model.setNavigator(Navigator(ViewUtils.activityOf(this)))

        model.attach(intents())
    }

    override fun onDetachedFromWindow() {
        // Drops the navigator, which holds the Activity, before the view leaves the window.
        model.setNavigator(null)
        disposables.f()
        model.detach()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return

        // Runs once per inflation, while state subscriptions are made on every attach.
        bindClicks()
        setupLayout()
    }

    override fun setTabHost(tabHostView: TabHostView) {
        this.tabHost = tabHostView
        // Tells the model through the same events stream that a tab host is now set.
        events.e(Action.TabHostAttached)
    }
}
