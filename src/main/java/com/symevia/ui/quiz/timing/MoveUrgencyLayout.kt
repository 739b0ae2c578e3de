package com.symevia.ui.quiz.timing

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.symevia.App
import com.symevia.ui.quiz.timing.MoveUrgencyViewModel.MoveUrgency
import app.ui.binding.MoveUrgencyBinding
import extensions.activity
import extensions.dpToPx
import extensions.getCompoundDrawableStart
import extensions.setCompoundDrawableStart
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import quizsteps.MoveUrgencyView

class MoveUrgencyLayout(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs),
    MoveUrgencyView {

    @Inject lateinit var presenter: MoveUrgencyViewModel

    /**
     * Assigned in onFinishInflate and never in edit mode, so applyColor or a tap before then
     * throws.
     */
    private lateinit var selectionButtons: List<TextView>

    private val disposables = Ne.a_2()

    private val binding: MoveUrgencyBinding by lazy {
        MoveUrgencyBinding.bind(this)
    }

    /**
     * The layout preview has no app component, so injection runs only on a device.
     */
    init {
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        presenter.attach(this)

        // Each subscription is kept in the disposables until the view detaches
        if_.a_2.a(
            disposables,
            Ed.c_2.b(binding.justLookingButton)
                .n0(zd.a_2.d)
                .N0 {
                    selectButton(MoveUrgency.JUST_LOOKING, binding.justLookingButton)
                }
        )

        if_.a_2.a(
            disposables,
            Ed.c_2.b(binding.wantToMoveButton)
                .n0(zd.a_2.d)
                .N0 {
                    selectButton(MoveUrgency.WANT_TO_MOVE, binding.wantToMoveButton)
                }
        )

        if_.a_2.a(
            disposables,
            Ed.c_2.b(binding.needToMoveButton)
                .n0(zd.a_2.d)
                .N0 {
                    selectButton(MoveUrgency.NEED_TO_MOVE, binding.needToMoveButton)
                }
        )

        if_.a_2.a(
            disposables,
            Ed.c_2.b(binding.gottaMoveButton)
                .n0(zd.a_2.d)
                .N0 {
                    selectButton(MoveUrgency.GOTTA_MOVE, binding.gottaMoveButton)
                }
        )

        if_.a_2.a(
            disposables,
            Ed.c_2.b(binding.nextButton)
                .n0(zd.a_2.d)
                .Y0(1L, TimeUnit.SECONDS)
                .N0 { presenter.confirmUrgency() }
        )
    }

    override fun onDetachedFromWindow() {
        // Subscriptions go before the presenter detaches, so a late tap cannot reach a detached
        // presenter.
        disposables.f()
        presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return
        selectionButtons = listOf(
            binding.justLookingButton,
            binding.wantToMoveButton,
            binding.needToMoveButton,
            binding.gottaMoveButton
        )
        binding.toolbar.setNavigationOnClickListener {
            activity.onBackPressedDispatcher.l()
        }
    }

    /**
     * Toggles the tapped button and clears the others, so at most one is selected. Tapping the
     * selected one again leaves none selected.
     */
    private fun selectButton(selection: MoveUrgency, selectedButton: View) {
        selectedButton.isSelected = !selectedButton.isSelected
        val otherButtons = selectionButtons.filter { it != selectedButton }
        otherButtons.forEach { it.isSelected = false }
        // The presenter hears about every tap, including one that deselects.
        presenter.toggleUrgency(selection)
    }

    override fun onShown() {
        presenter.onResume()
    }

    override fun setNextEnabled(enable: Boolean) {
        binding.nextButton.isEnabled = enable
    }

    override fun applyColor(color: Int) {
        binding.captionView.backgroundTintList = ColorStateList.valueOf(color)
        selectionButtons.forEach { button ->
            button.getCompoundDrawableStart()?.run {
                // Mutating keeps the tint from spreading to other views that share this drawable's
                // state.
                mutate()?.run {
                    setTint(color)
                    // The mutated copy is set back so the button draws the tinted version.
                    button.setCompoundDrawableStart(this)
                }
            }
            // The second state drawable of the selector carries the outline stroke
            val strokeDrawable = (button.background as StateListDrawable).run {
                val state = constantState
                val container = state as DrawableContainer.DrawableContainerState
                val drawable = container.getChild(1) as GradientDrawable
                // Mutating before setStroke limits the 2 dp outline colour to this button.
                drawable.mutate() as GradientDrawable
            }
            strokeDrawable.setStroke(dpToPx(2), color)
        }
    }
}
