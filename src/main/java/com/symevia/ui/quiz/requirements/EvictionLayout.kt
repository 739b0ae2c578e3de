/*
 * Shows a quiz step where the user answers yes or no, then taps next, and forwards each choice to
 * an injected EvictionPresenter. Clicks come from RxBinding streams that are subscribed while the
 * view is attached and cleared on detach. The presenter is attached and detached on the same
 * window callbacks, and it drives the view back through setAccentColor and setEvictionEnabled. In
 * the layout editor, injection, presenter calls and all click wiring are skipped.
 */
package com.symevia.ui.quiz.requirements

import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.resources.dpToPx
import cc.femto.kommon.extensions.compoundDrawableStart
import app.resources.asActivity
import com.symevia.App
import com.symevia.databinding.QuizEvictionLayoutBinding
import com.symevia.R
import android.widget.TextView
import app.ui.quiz.EvictionPresenter
import app.ui.quiz.EvictionView
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EvictionLayout(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs), EvictionView {

    @Inject
    lateinit var presenter: EvictionPresenter

    private val disposables = CompositeDisposable()

    /**
     * Bound lazily on first access, so the child views must already be inflated by the time
     * anything reads binding.
     */
    private val binding: QuizEvictionLayoutBinding by lazy {
        this.bindLayout()
    }

    init {
        // Edit mode skips injection, so presenter stays uninitialized there, and the window
        // callbacks that touch presenter check isInEditMode as well.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override fun setAccentColor(color: Int) {
        findViewById<TextView>(R.id.subtitle_text).backgroundTintList = ColorStateList.valueOf(color)
        listOf(
            binding.yesButton,
            binding.noButton
        ).forEach {
            it.compoundDrawableStart?.apply {
                setTint(color)
                it.compoundDrawableStart = this
            }
            // Child 1 of the state list is the outlined background that takes the accent stroke
            val states = (it.background as StateListDrawable).constantState as DrawableContainer.DrawableContainerState
            (states.getChild(1) as GradientDrawable).mutate().let { drawable ->
                (drawable as GradientDrawable).setStroke(dpToPx(2), color)
            }
        }
    }

    override fun onSelected() {
        presenter.onStop()
    }

    override fun setEvictionEnabled(enable: Boolean) {
        binding.nextButton.isEnabled = enable
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        presenter.attach(this)

        // Each subscription goes into disposables so onDetachedFromWindow can drop all of them at
        // once, and a later reattach subscribes afresh.
        binding.noButton.clicks().subscribe { onNoClicked() }.apply {
            disposables += this
        }

        binding.yesButton.clicks().subscribe { onYesClicked() }.apply {
            disposables += this
        }

        // throttleFirst passes the first click of each one-second window and drops the rest, so a
        // double tap 300 ms apart calls subscribeEviction once.
        binding.nextButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe { onNextClicked() }.apply {
                disposables += this
            }
    }

    override fun onDetachedFromWindow() {
        // clear disposes the click subscriptions but leaves the composite usable for the next
        // attach, and it runs before detach so no click reaches a detached presenter.
        disposables.clear()
        if (!isInEditMode) presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return
        binding.toolbar.setNavigationOnClickListener { onBackPressedClick() }
    }

    private fun bindLayout() = QuizEvictionLayoutBinding.bind(this)

    private fun onBackPressedClick() {
        asActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onNoClicked() {
        setEvictionState(false)
    }

    private fun onYesClicked() {
        setEvictionState(true)
    }

    /**
     * Keeps yes and no mutually exclusive: exactly one button ends up selected, matching the value
     * sent to setEvicted.
     */
    private fun setEvictionState(hasBeenEvicted: Boolean) {
        binding.yesButton.isSelected = hasBeenEvicted
        binding.noButton.isSelected = !hasBeenEvicted
        presenter.setEvicted(hasBeenEvicted)
    }
    private fun onNextClicked() {
        presenter.subscribeEviction()
    }
}
