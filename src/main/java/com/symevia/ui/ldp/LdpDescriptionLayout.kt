/*
 * Shows a listing description that animates between a short collapsed height and its full text
 * height. bindTo sets the text and collapses it after the next layout pass. A throttled button
 * then toggles the state: each toggle animates the text view's height, swaps the button label,
 * sets maxLines and flips isExpanded. The heights are computed lazily from the text view's line
 * metrics and never change afterwards.
 */
package com.symevia.ui.ldp

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import cc.femto.kommon.extensions.dip
import cc.femto.kommon.extensions.string
import com.symevia.R
import com.symevia.data.model.Listing
import com.symevia.databinding.LdpDescriptionLayoutBinding
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import kotlin.math.min

class LdpDescriptionLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs),
        LdpDescriptionView {

    private val COLLAPSED_HEIGHT = dip(60)
    private var isExpanded = false
    private val disposables = CompositeDisposable()

    private val binding: LdpDescriptionLayoutBinding by lazy {
        LdpDescriptionLayoutBinding.bind(this)
    }

    /**
     * Full text height plus one extra line. For example, 5 lines of 40 px give 240 px. Because it
     * is lazy, it ignores any text set after its first use.
     */
    private val expandedHeight: Int by lazy {
        (binding.descriptionTextView.lineCount + 1) * binding.descriptionTextView.lineHeight
    }

    private val collapsedMaxLines: Int by lazy {
        // Uses integer division. With 60 dp at 150 px and 40 px lines, the text gets 3 lines.
        COLLAPSED_HEIGHT / binding.descriptionTextView.lineHeight
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        addExpandSubscriptions()
    }

    private fun addExpandSubscriptions() {
        // throttleFirst ignores taps within one second of an accepted tap, so rapid clicks cannot
        // restart the animation midway.
        disposables += binding.basicsExpandButton.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (isExpanded) collapseDescription()
                    else expandDescription()
                }
    }

    override fun onDetachedFromWindow() {
        // clear disposes the subscription but leaves the container reusable, so reattaching
        // subscribes again.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun bindTo(listing: Listing) {
        binding.descriptionTextView.text = listing.description
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first layout, when lineCount is known, so the
                // collapse runs only once per bind.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                collapseDescription()
            }
        })
    }

    private fun expandDescription() {
        animateToHeight(expandedHeight, COLLAPSED_HEIGHT)
        binding.basicsExpandButton.text = string(R.string.ldp_basics_button_less)
        binding.descriptionTextView.maxLines = Integer.MAX_VALUE
        isExpanded = true
    }

    private fun collapseDescription() {
        // min keeps short texts from growing. A 240 px text animates from 240 down to 150, while a
        // 120 px text stays at 120.
        animateToHeight(getCollapsedHeight(), expandedHeight)
        binding.basicsExpandButton.text = string(R.string.ldp_basics_button_more)
        binding.descriptionTextView.maxLines = collapsedMaxLines
        isExpanded = false
    }

    private fun getCollapsedHeight() = min(COLLAPSED_HEIGHT, expandedHeight)

    private fun animateToHeight(height: Int, fromHeight: Int) {
        val animator = ValueAnimator.ofInt(fromHeight, height)
        animator.addUpdateListener {
            val radius = it.animatedValue as? Int?
            radius?.let {
                binding.descriptionTextView.layoutParams.height = it
            }
            binding.descriptionTextView.requestLayout()
        }
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

}
