/*
 * Shows a quiz step where a seek bar picks a maximum price, with a label for the chosen value and
 * a throttled next button. The bar's progress is an index into PricePresenter.priceSteps, not a
 * price: each change goes to the presenter, which answers through setPriceText, and on attach the
 * presenter positions the bar with setProgress. The presenter is attached and the next button
 * subscribed while the view is in a window, and both are undone on detach. The layout editor
 * preview skips injection and every presenter call.
 */
package com.symevia.ui.quiz.price

import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.resources.asActivity
import app.ui.binding.PriceBinding
import com.symevia.App
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PriceLayout(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs), PriceView, SeekBar.OnSeekBarChangeListener {
    @Inject
    lateinit var presenter: PricePresenter

    private val disposables: CompositeDisposable = CompositeDisposable()
    private val binding by lazy { PriceBinding.bind(this) }

    init {
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override fun setAccentColor(@ColorInt color: Int) {
        binding.priceSeekBar.run {
            // Before Android Q the PorterDuff overload of setColorFilter is used; from Q on the
            // compat blend-mode filter applies the same multiply tint.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                progressDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            } else {
                progressDrawable.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        color,
                        BlendModeCompat.MULTIPLY
                    )
            }
            thumbTintList = ColorStateList.valueOf(color)
        }
        binding.minLabel.backgroundTintList = ColorStateList.valueOf(color)
    }

    override fun onSelected() {
        presenter.onResume()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        presenter.attach(this)
        disposables += binding.nextButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                presenter.submitPrice()
            }
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        if (!isInEditMode) presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }
        binding.toolbar.setNavigationOnClickListener {
            asActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.priceSeekBar.run {
            // With max at lastIndex, which is 48, progress runs from 0 to 48 and maps one to one
            // onto priceSteps.
            max = PricePresenter.lastIndex
            setOnSeekBarChangeListener(this@PriceLayout)
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // This is forwarded whether or not the user moved the bar, so programmatic setProgress
        // calls from the presenter reach the presenter too.
        presenter.onProgressChanged(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit

    override fun setPriceText(text: String) {
        binding.minLabel.text = text
    }

    override fun setProgress(progress: Int) {
        binding.priceSeekBar.progress = progress
    }
}
