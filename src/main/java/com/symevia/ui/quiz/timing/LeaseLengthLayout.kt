package com.symevia.ui.quiz.timing

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import com.symevia.App
import com.symevia.R
import com.symevia.ui.profile.apartment.ApartmentPreferencesPresenter
import com.symevia.ui.quiz.timing.LeaseLengthPresenter.LeaseLength
import app.ui.binding.LeaseLengthBinding
import extensions.activity
import extensions.getColorCompat
import extensions.getCompoundDrawableEnd
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class LeaseLengthLayout(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs),
    LeaseLengthView {

    /**
     * The layout preview has no app component, so injection runs only on a device.
     */
    init {
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    @Inject lateinit var presenter: LeaseLengthPresenter

    private val disposables = CompositeDisposable()

    private val binding: LeaseLengthBinding by lazy {
        LeaseLengthBinding.bind(this)
    }

    override fun applyColor(color: Int) {}

    override fun onShown() {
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

        disposables += RxView.clicks(binding.nextButton)
                .map(AnyToUnit)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe { presenter.saveLeaseLength() }
    }

    override fun onDetachedFromWindow() {
        // Subscriptions go before the presenter detaches, so a late click cannot reach a detached
        // presenter.
        disposables.dispose()
        presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return
        binding.toolbar.setNavigationOnClickListener {
            activity.onBackPressedDispatcher.onBackPressed()
        }
        binding.quizLeaseLengthSpinner.getCompoundDrawableEnd()?.setTint(getColorCompat(R.color.gray_01))
        // Shows the same twelve-month default the presenter starts with.
        setLeaseLength(LeaseLength.TWELVE_MONTHS)
    }

    override fun setLeaseLength(leaseLengthSelection: LeaseLength) {
        val months = resources.getStringArray(R.array.lease_length)
        // The position in vals() must match the order of R.array.lease_length. A selection missing
        // from vals() gives -1, and the array lookup throws.
        val selectedLength = ApartmentPreferencesPresenter.vals().indexOf(leaseLengthSelection)
        binding.quizLeaseLengthSpinner.text = months[selectedLength]
    }

    private fun showLeaseLengthDialog() {
        AlertDialog.Builder(context)
            .setTitle(R.string.time_on_list_prompt_title)
            .setItems(R.array.lease_length) { dialog, index ->
                val selectedLength = ApartmentPreferencesPresenter.vals()[index]
                presenter.selectLeaseLength(selectedLength)
                dialog?.dismiss()
            }.show()
    }
}
