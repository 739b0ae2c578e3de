/*
 * Runs a quiz step where the user picks one commute mode from five toggle buttons and confirms it
 * with a next button. Taps are forwarded to an injected CommuteModePresenter, and the presenter
 * calls back through CommuteModeView to enable saving, recolour the buttons or report that the
 * mode was saved, which hands off to the navigation host. Setup is spread over the lifecycle:
 * injection in init, the button list and toolbar in onFinishInflate, and presenter attach plus
 * click subscriptions in onAttachedToWindow, which detach undoes. Each of these steps is skipped
 * in edit mode.
 */
package com.symevia.ui.quiz.commute

import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.internal.AnyToUnit
import io.reactivex.rxkotlin.plusAssign
import app.resources.asActivity
import app.resources.dpToPx
import cc.femto.kommon.extensions.getCompoundDrawableStart
import cc.femto.kommon.extensions.setCompoundDrawableStart
import com.symevia.databinding.QuizCommuteModeLayoutBinding
import com.symevia.App
import android.content.Context
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CommuteModeLayout constructor(context: Context, attrs: AttributeSet) :
        RelativeLayout(context, attrs), CommuteModeView {

    /**
     * Filled by App.component.inject in init; in edit mode it is never set, which is why attach
     * and detach check isInEditMode.
     */
    @Inject lateinit var presenter: CommuteModePresenter

    /**
     * Must be set through setNavigationHost before onModeSaved runs, or the lateinit access
     * throws.
     */
    private lateinit var host: CommuteQuizHost

    /**
     * Assigned in onFinishInflate; setAccentColor and selectMode read it and would throw if called
     * earlier.
     */
    private lateinit var selectionButtons: List<TextView>

    private val disposables = CompositeDisposable()
    private val binding by lazy { QuizCommuteModeLayoutBinding.bind(this) }

    init {
        if (!isInEditMode) App.component.inject(this)
    }

    override fun setNavigationHost(host: CommuteQuizHost) {
        this.host = host
    }

    override fun setAccentColor(color: Int) {
        selectionButtons.forEach { button ->
            button.getCompoundDrawableStart()?.apply {
                setTint(color)
                button.setCompoundDrawableStart(this)
            }

            // update the background
            button.background
                    .let { it as StateListDrawable }
                    .constantState
                    .let { it as DrawableContainer.DrawableContainerState }
                    .getChild(1)
                    .let { it as GradientDrawable }
                    .mutate()
                    .let { it as GradientDrawable }
                    .setStroke(dpToPx(2), color)
        }
    }

    override fun onSelected() {
        // Starts the presenter when this step is selected, which is separate from attach on window
        // attach.
        presenter.onStart()
    }

    override fun setSaveEnabled(enable: Boolean) {
        binding.nextButton.isEnabled = enable
    }

    override fun onModeSaved() {
        host.goToNextCommuteStep()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        presenter.attach(this)

        binding.run {
            // Each mode button routes to selectMode with its own option and view, and these taps
            // are not throttled.
            RxView.clicks(driveSoloButton)
                    .map(AnyToUnit)
                    .subscribe { selectMode(CommuteModePresenter.CommuteModeOption.DRIVE, driveSoloButton) }
                    .let { disposables += it }

            RxView.clicks(driveTrafficButton)
                    .map(AnyToUnit)
                    .subscribe { selectMode(CommuteModePresenter.CommuteModeOption.TRAFFIC, driveTrafficButton) }
                    .let { disposables += it }

            RxView.clicks(publicTransitButton)
                    .map(AnyToUnit)
                    .subscribe { selectMode(CommuteModePresenter.CommuteModeOption.TRANSIT, publicTransitButton) }
                    .let { disposables += it }

            RxView.clicks(bikeButton)
                    .map(AnyToUnit)
                    .subscribe { selectMode(CommuteModePresenter.CommuteModeOption.BIKE, bikeButton) }
                    .let { disposables += it }

            RxView.clicks(walkButton)
                    .map(AnyToUnit)
                    .subscribe { selectMode(CommuteModePresenter.CommuteModeOption.WALK, walkButton) }
                    .let { disposables += it }

            // Next taps are throttled to one per second, so a quick double tap calls saveMode
            // once.
            RxView.clicks(nextButton)
                    .map(AnyToUnit)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe { presenter.saveMode() }
                    .let { disposables += it }
        }
    }

    override fun onDetachedFromWindow() {
        // clear, unlike dispose, leaves the container usable, so a later reattach can add fresh
        // click subscriptions.
        disposables.clear()
        if (!isInEditMode) presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return

        selectionButtons =
                with(binding) {
                    listOf(
                            driveSoloButton,
                            driveTrafficButton,
                            publicTransitButton,
                            bikeButton,
                            walkButton
                    )
                }

        // Toolbar navigation goes through the hosting activity's back dispatcher, so registered
        // back callbacks run as they would for a system back.
        binding.toolbar.setNavigationOnClickListener { asActivity().onBackPressedDispatcher.onBackPressed() }
    }

    /* Selection */

    private fun selectMode(
            mode: CommuteModePresenter.CommuteModeOption,
            view: View
    ) {
        // UI
        view.isSelected = !view.isSelected
        // Tapping the selected button turns it off. Tapping another, say bike while drive is
        // selected, selects bike and clears drive, so at most one button is selected. toggleMode
        // receives the mode in both cases, and the choice itself is tracked by the presenter.
        selectionButtons
                .filter { it != view }
                .forEach { it.isSelected = false }

        // State
        presenter.toggleMode(mode)
    }
}
