/*
 * Shows the bedrooms quiz step, where the user toggles studio, one-, two- and three-bedroom
 * buttons that stand for bed counts 0 to 3. Each click flips the button's own selected flag and
 * passes the count to the presenter. The presenter can then push a full selection back through
 * setSelectedBeds and turn the next button on or off. The presenter is injected at construction,
 * attached when the view joins a window and detached when it leaves. setAccentColor recolours the
 * header, the button icons and the selected outline.
 */
package com.symevia.ui.quiz.bedrooms

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import app.resources.asActivity
import app.resources.dpToPx
import app.resources.compoundDrawableTop
import com.symevia.databinding.QuizBedroomsLayoutBinding
import com.symevia.App
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BedroomsLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs),
    BedroomsView {

    /**
     * bind(this) looks up child views, so lazy delays it until first use, after the children have
     * been inflated.
     */
    private val binding by lazy { QuizBedroomsLayoutBinding.bind(this) }
    /**
     * clear() rather than dispose() is used on detach, so this same container can take new
     * subscriptions if the view is attached again.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var presenter: BedroomsPresenter

    init {
        // In the layout editor nothing is injected and presenter stays uninitialised, which is why
        // the lifecycle methods check isInEditMode before using it.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override fun setAccentColor(color: Int) {
        binding.quizHeader.backgroundTintList = ColorStateList.valueOf(color)

        for (view in with(binding) { listOf(studioButton, oneBedButton, twoBedButton, threeBedButton) }) {
            // The top icon may be absent; when present it is tinted and set back on the button so
            // the button shows the tinted drawable.
            view.compoundDrawableTop?.also { drawable ->
                drawable.setTint(color)
                view.compoundDrawableTop = drawable
            }

            // The second state of the button background is the selected outline
            val stateList = view.background as StateListDrawable
            val drawableContainerState =
                stateList.constantState as DrawableContainer.DrawableContainerState
            val selectedDrawable =
                drawableContainerState.getChild(1) as GradientDrawable

            // The outline stroke is 2 dp converted to pixels in the accent colour; the cast is
            // needed because mutate() returns a plain Drawable.
            selectedDrawable
                .mutate()
                .also {
                    (it as GradientDrawable).setStroke(dpToPx(2), color)
                }
        }
    }

    /**
     * Each button is selected only if its count appears in the list, so an empty list clears all
     * four, duplicates change nothing and values outside 0 to 3 are ignored.
     */
    override fun setSelectedBeds(beds: List<Int>) {
        with(binding) {
            studioButton.isSelected = beds.contains(0)
            oneBedButton.isSelected = beds.contains(1)
            twoBedButton.isSelected = beds.contains(2)
            threeBedButton.isSelected = beds.contains(3)
        }
    }


    override fun setNextEnabled(enable: Boolean) {
        binding.nextButton.isEnabled = enable
    }

    override fun onSelected() {
        presenter.onSelected()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return

        // The presenter is attached before the click streams start, so no click reaches it while
        // it is detached.
        presenter.attach(this)

        disposables += binding.studioButton.clicks()
            .subscribe { onStudioClicked(binding, it) }

        disposables += binding.oneBedButton.clicks()
            .subscribe { onOneBedClicked(binding, it) }

        disposables += binding.twoBedButton.clicks()
            .subscribe { onTwoBedClicked(binding, it) }

        disposables += binding.threeBedButton.clicks()
            .subscribe { onThreeBedClicked(binding, it) }

        // throttleFirst lets only the first tap in each one-second window through: taps at 0 ms,
        // 400 ms and 1200 ms give two onNext calls.
        disposables += binding.nextButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { onNextClicked(it) }
    }

    override fun onDetachedFromWindow() {
        // Subscriptions are cleared before the presenter is detached, so no click can reach it
        // after detach.
        disposables.clear()
        if (!isInEditMode) presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (isInEditMode) return

        with(binding) {
            toolbar.setNavigationOnClickListener {
                onNavigateBack(it)
            }
        }
    }

    private fun onStudioClicked(binding: QuizBedroomsLayoutBinding, it: Unit) {
        selectBedrooms(0, binding.studioButton)
    }

    private fun onOneBedClicked(binding: QuizBedroomsLayoutBinding, it: Unit) {
        selectBedrooms(1, binding.oneBedButton)
    }

    private fun onTwoBedClicked(binding: QuizBedroomsLayoutBinding, it: Unit) {
        selectBedrooms(2, binding.twoBedButton)
    }

    private fun onThreeBedClicked(binding: QuizBedroomsLayoutBinding, it: Unit) {
        selectBedrooms(3, binding.threeBedButton)
    }

    private fun onNavigateBack(view: View) {
        // Going through the dispatcher lets any registered back callbacks handle the press before
        // the activity's default back behaviour.
        asActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The button is toggled here before the presenter hears of it, and the presenter gets only the
     * count, not the new state.
     */
    private fun selectBedrooms(beds: Int, view: View) {
        view.setSelected(!view.isSelected)
        presenter.selectBeds(beds)
    }

    private fun onNextClicked(it: Unit) {
        presenter.onNext()
    }
}
