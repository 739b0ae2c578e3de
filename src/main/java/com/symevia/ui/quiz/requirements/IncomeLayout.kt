/*
 * Shows a quiz step where the user picks an income range from a dialog, answers a yes or no
 * question, and taps next to have IncomePricePresenter load a price. Clicks on the spinner and on
 * the yes, no and next buttons are RxBinding streams that are subscribed while attached and
 * cleared on detach, alongside presenter attach and detach. The presenter answers through
 * showLimitWarning, showUnlimitedPrice or showPriceRange, which swap the texts and visibilities of
 * the same views, and through setLoading and showIncomeError. Injection and all wiring are skipped
 * in the layout editor.
 */
package com.symevia.ui.quiz.requirements

import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import app.extensions.formatCurrency
import app.resources.asActivity
import app.resources.beginTransition
import app.resources.dpToPx
import app.resources.getColor
import cc.femto.kommon.extensions.compoundDrawableEnd
import cc.femto.kommon.extensions.compoundDrawableStart
import app.resources.getFormattedString
import app.resources.getString
import android.widget.TextView
import com.symevia.App
import com.symevia.R
import com.symevia.databinding.QuizIncomeLayoutBinding
import app.ui.quiz.IncomePricePresenter
import app.ui.quiz.IncomePriceView
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class IncomeLayout(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs), IncomePriceView {

    @Inject lateinit var presenter: IncomePricePresenter

    private val disposables = CompositeDisposable()

    private val binding: QuizIncomeLayoutBinding by lazy {
        this.bindLayout()
    }

    init {
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    /**
     * Same accent treatment as the eviction step: it tints the yes and no start icons and sets a 2
     * dp accent stroke on their outlined background, but unlike that step it leaves the subtitle
     * untinted.
     */
    override fun setAccentColor(color: Int) {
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

    override fun setLoading(enable: Boolean) {
        binding.nextButton.isEnabled = enable
    }

    /**
     * Shows the income spinner and divider again and hides yes and no, so the user can pick a
     * different range, while the subtitle and income_value take the over-limit strings.
     */
    override fun showLimitWarning() {
        beginTransition()

        with(binding) {
            quizIncomeSpinner.visibility = View.VISIBLE
            findViewById<View>(R.id.income_divider).visibility = View.VISIBLE
            findViewById<TextView>(R.id.subtitle_text).setText(R.string.over_limit_subtitle)
            findViewById<TextView>(R.id.income_value).setText(R.string.over_limit_dialog_title)

            yesButton.visibility = View.GONE
            noButton.visibility = View.GONE
        }
    }

    /**
     * Yes and no keep whatever visibility the previous state left them in; they start hidden and
     * only showPriceRange shows them.
     */
    override fun showUnlimitedPrice() {
        beginTransition()

        with(binding) {
            quizIncomeSpinner.visibility = View.GONE
            findViewById<View>(R.id.income_divider).visibility = View.GONE
            findViewById<TextView>(R.id.subtitle_text).setText(R.string.no_price_limit_title)
            findViewById<TextView>(R.id.income_value).setText(R.string.no_price_limit_subtitle)
        }
    }

    /**
     * income_value and the yes text both show maxQualifyingRent, and only the no text uses
     * maxPreferredRent; each amount is passed through formatCurrency before it goes into its
     * template.
     */
    override fun showPriceRange(maxQualifyingRent: Int, maxPreferredRent: Int) {
        beginTransition()

        with(binding) {
            quizIncomeSpinner.visibility = View.GONE
            findViewById<View>(R.id.income_divider).visibility = View.GONE
            findViewById<TextView>(R.id.income_value).text = getFormattedString(
                R.string.price_range_value_template,
                maxQualifyingRent.formatCurrency()
            )
            yesButton.text = getFormattedString(
                R.string.qualifying_text_template,
                maxQualifyingRent.formatCurrency()
            )
            noButton.text = getFormattedString(
                R.string.nonqualifying_text_template,
                maxPreferredRent.formatCurrency()
            )
            // This is the only state that makes yes and no visible.
            yesButton.visibility = View.VISIBLE
            noButton.visibility = View.VISIBLE
        }
    }

    override fun showIncomeError() {
        // An income error leaves the step through the activity's back dispatcher rather than
        // showing a message.
        asActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        presenter.attach(this)

        binding.quizIncomeSpinner.clicks()
            .subscribe { showIncomeDialog() }
            .apply {
                disposables += this
            }

        binding.yesButton.clicks()
            .subscribe { onYesClicked() }
            .apply {
                disposables += this
            }

        binding.noButton.clicks()
            .subscribe { onNoClicked() }
            .apply {
                disposables += this
            }

        // As in the eviction step, throttleFirst lets only the first next click of each second
        // through, so a quick double tap starts a single loadPrice.
        binding.nextButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe { onNextClicked() }
            .apply {
                disposables += this
            }
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        if (!isInEditMode) presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!isInEditMode) {
            binding.toolbar.setNavigationOnClickListener { onBackPressedClick() }
            // Tints the spinner's end icon charcoalGrey once at inflation, independent of later
            // accent changes.
            binding.quizIncomeSpinner.compoundDrawableEnd?.setTint(getColor(R.color.charcoalGrey))
        }
    }

    private fun bindLayout() = QuizIncomeLayoutBinding.bind(this)

    private fun onYesClicked() {
        setIncomeState(true)
    }

    private fun onNoClicked() {
        setIncomeState(false)
    }

    private fun onNextClicked() {
        presenter.loadPrice()
    }

    /**
     * The items come from the same array that onIncomeSelected reads, so the tapped index also
     * picks the label shown on the spinner.
     */
    private fun showIncomeDialog() {
        AlertDialog.Builder(context)
            .setTitle(R.string.income_dialog_title)
            .setItems(R.array.income_spinner_values) { dialogInterface, i ->
                onIncomeSelected(dialogInterface, i)
            }
            .show()
    }

    private fun onIncomeSelected(dialogInterface: DialogInterface?, pos: Int) {
        val incomes = resources.getStringArray(R.array.income_spinner_values)
        // Because the array is in the same order as the dialog, pos 2 shows the third label and
        // sends index 2, not the text, to selectIncomeRange.
        binding.quizIncomeSpinner.text = incomes[pos]
        presenter.selectIncomeRange(pos)

        // The dialog parameter may be null, in which case dismissal is skipped.
        dialogInterface?.dismiss()
    }

    private fun onBackPressedClick() {
        // Toolbar navigation here calls onContinue on the presenter instead of going back through
        // the dispatcher.
        presenter.onContinue()
    }

    /**
     * Exactly one of yes and no ends up selected, matching the flag given to setShouldAdjust.
     */
    private fun setIncomeState(shouldAdjust: Boolean) {
        binding.yesButton.isSelected = shouldAdjust
        binding.noButton.isSelected = !shouldAdjust
        presenter.setShouldAdjust(shouldAdjust)
    }
}
