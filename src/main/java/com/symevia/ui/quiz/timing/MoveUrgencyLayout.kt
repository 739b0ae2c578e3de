/*
 * Shows the move-urgency quiz step as four buttons that act as a single-choice group, plus a
 * throttled next button, all wired to the injected MoveUrgencyViewModel. Each urgency tap updates
 * the buttons' selection states locally, then forwards the urgency to toggleUrgency; the next
 * button calls confirmUrgency. The button list built in onFinishInflate is shared by selectButton
 * and setAccentColor, so both must run after inflation. Subscriptions and the presenter attachment
 * last from onAttachedToWindow to onDetachedFromWindow.
 */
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
import com.symevia.databinding.QuizMoveUrgencyLayoutBinding
import com.symevia.R
import app.resources.asActivity
import app.resources.dpToPx
import cc.femto.kommon.extensions.getCompoundDrawableStart
import cc.femto.kommon.extensions.setCompoundDrawableStart
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class MoveUrgencyLayout(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs),
    MoveUrgencyView {

    @Inject lateinit var presenter: MoveUrgencyViewModel

    /**
     * Set in onFinishInflate and never in edit mode; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectionButtons: List<TextView>

    private val disposables = CompositeDisposable()

    private val binding: QuizMoveUrgencyLayoutBinding by lazy {
        QuizMoveUrgencyLayoutBinding.bind(this)
    }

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
        disposables += RxView.clicks(binding.justLookingButton)
                .map(AnyToUnit)
                .subscribe {
                    selectButton(MoveUrgency.JUST_LOOKING, binding.justLookingButton)
                }

        disposables += RxView.clicks(binding.wantToMoveButton)
                .map(AnyToUnit)
                .subscribe {
                    selectButton(MoveUrgency.WANT_TO_MOVE, binding.wantToMoveButton)
                }

        disposables += RxView.clicks(binding.needToMoveButton)
                .map(AnyToUnit)
                .subscribe {
                    selectButton(MoveUrgency.NEED_TO_MOVE, binding.needToMoveButton)
                }

        disposables += RxView.clicks(binding.gottaMoveButton)
                .map(AnyToUnit)
                .subscribe {
                    selectButton(MoveUrgency.GOTTA_MOVE, binding.gottaMoveButton)
                }

        // One-second throttle: taps at 0 and 400 ms confirm once, and a further tap at 1200 ms
        // confirms again.
        disposables += RxView.clicks(binding.nextButton)
                .map(AnyToUnit)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe { presenter.confirmUrgency() }
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        if (!isInEditMode) presenter.detach()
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
            asActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun selectButton(selection: MoveUrgency, selectedButton: View) {
        // Flipping rather than setting lets a second tap on the selected button clear it, leaving
        // no button selected; the presenter still receives toggleUrgency for that urgency either
        // way.
        selectedButton.isSelected = !selectedButton.isSelected
        // View equality here is identity, so only the tapped button is excluded and the other
        // three are cleared.
        val otherButtons = selectionButtons.filter { it != selectedButton }
        otherButtons.forEach { it.isSelected = false }
        presenter.toggleUrgency(selection)
    }

    override fun onSelected() {
        presenter.onResume()
    }

    override fun setNextEnabled(enable: Boolean) {
        binding.nextButton.isEnabled = enable
    }

    override fun setAccentColor(color: Int) {
        findViewById<TextView>(R.id.fragment_public_move_caption).backgroundTintList = ColorStateList.valueOf(color)
        selectionButtons.forEach { button ->
            button.getCompoundDrawableStart()?.run {
                mutate()?.run {
                    setTint(color)
                    button.setCompoundDrawableStart(this)
                }
            }
            // The second state drawable of the selector carries the outline stroke
            val strokeDrawable = (button.background as StateListDrawable).run {
                val state = constantState
                // These casts require each button background to be a selector whose child at index
                // 1 is a GradientDrawable; any other background throws ClassCastException.
                val container = state as DrawableContainer.DrawableContainerState
                val drawable = container.getChild(1) as GradientDrawable
                // Mutating before setStroke keeps the 2 dp outline color from being written into
                // state shared with other drawables.
                drawable.mutate() as GradientDrawable
            }
            strokeDrawable.setStroke(dpToPx(2), color)
        }
    }
}
