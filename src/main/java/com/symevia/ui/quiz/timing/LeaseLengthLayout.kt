/*
 * Shows the lease-length quiz step. Tapping the length field opens a dialog of the lease_length
 * strings, and a throttled next button saves the choice through the injected LeaseLengthPresenter.
 * The presenter keeps the selection and calls back setLeaseLength to refresh the label. Presenter
 * attachment and click subscriptions start in onAttachedToWindow and end in onDetachedFromWindow.
 */
package com.symevia.ui.quiz.timing

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import com.symevia.App
import com.symevia.R
import com.symevia.ui.quiz.timing.LeaseLengthPresenter.LeaseLength
import com.symevia.databinding.QuizLeaseLengthLayoutBinding
import app.resources.asActivity
import app.resources.getColor
import cc.femto.kommon.extensions.compoundDrawableEnd
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class LeaseLengthLayout(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs),
    LeaseLengthView {

    init {
        if (!isInEditMode) {
            // In the layout editor presenter stays uninitialized, so the attach, detach and
            // inflate callbacks check edit mode before they use it.
            App.component.inject(this)
        }
    }

    @Inject lateinit var presenter: LeaseLengthPresenter

    private val disposables = CompositeDisposable()

    private val binding: QuizLeaseLengthLayoutBinding by lazy {
        QuizLeaseLengthLayoutBinding.bind(this)
    }

    override fun setAccentColor(color: Int) {}

    override fun onSelected() {
        presenter.onShown()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        presenter.attach(this)
        // Each subscription is kept in the disposables until the view detaches
        disposables += RxView.clicks(binding.quizLeaseLengthSpinner)
                .map(AnyToUnit)
                .subscribe {
                    showLeaseLengthDialog()
                }

        // throttleFirst lets the first tap through and drops others for one second, so taps at 0
        // and 300 ms save and post the step once.
        disposables += RxView.clicks(binding.nextButton)
                .map(AnyToUnit)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe { presenter.saveLeaseLength() }
    }

    override fun onDetachedFromWindow() {
        // clear() disposes the subscriptions but keeps the container usable, so the next attach
        // can add fresh ones.
        disposables.clear()
        if (!isInEditMode) presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return
        binding.toolbar.setNavigationOnClickListener {
            asActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.quizLeaseLengthSpinner.compoundDrawableEnd?.setTint(getColor(R.color.gray_01))
        // Matches the presenter's starting value, so the label agrees with what is saved if the
        // dialog is never opened.
        setLeaseLength(LeaseLength.TWELVE_MONTHS)
    }

    override fun setLeaseLength(leaseLengthSelection: LeaseLength) {
        val months = resources.getStringArray(R.array.lease_length)
        // TWELVE_MONTHS is fifth in LeaseLength.values(), so index 4 of lease_length is shown; the
        // string array must list its labels in the enum's declaration order.
        val selectedLength = LeaseLength.values().indexOf(leaseLengthSelection)
        binding.quizLeaseLengthSpinner.text = months[selectedLength]
    }

    private fun showLeaseLengthDialog() {
        // The tapped index is mapped back through LeaseLength.values(), so index 0 selects
        // ONE_MONTH.
        AlertDialog.Builder(context)
            .setTitle(R.string.time_on_list_prompt_title)
            .setItems(R.array.lease_length) { dialog, index ->
                val selectedLength = LeaseLength.values()[index]
                presenter.selectLeaseLength(selectedLength)
                dialog?.dismiss()
            }.show()
    }
}
