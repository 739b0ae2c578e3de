/*
 * Shows the move-date quiz step. A calendar limited to a one-year window reports each picked day
 * to the injected TimingPresenter, and a throttled button calls onNextClicked. setNextEnabled and
 * setAccentColor are the TimingView calls that set the button state and the calendar's selection
 * color. The presenter is attached and the click stream subscribed on attach, and both are
 * released on detach.
 */
package com.symevia.ui.quiz.timing

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.symevia.App
import app.ui.binding.QuizTimingBinding
import app.resources.asActivity
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.symevia.ui.quiz.timing.TimingPresenter
import com.symevia.ui.quiz.timing.TimingView
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class TimingLayout(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs),
    TimingView {

    @Inject
    lateinit var presenter: TimingPresenter

    private val disposables = CompositeDisposable()

    private val binding: QuizTimingBinding by lazy {
        QuizTimingBinding.bind(this)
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

        // The subscription is kept in the disposables until the view detaches
        disposables += RxView.clicks(binding.button)
                .map(AnyToUnit)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe { presenter.onNextClicked() }
    }

    override fun onDetachedFromWindow() {
        // clear() keeps the container reusable for the subscription added on the next attach.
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
        // Dates can be picked from today up to a year ahead
        val currentTimeMillis = System.currentTimeMillis()
        val minDate = Calendar.getInstance()
        minDate.timeInMillis = currentTimeMillis
        val maxDate = Calendar.getInstance()
        // 365 days is 31,536,000,000 ms; when the span includes 29 February, the last selectable
        // day is one day before the same date next year.
        maxDate.timeInMillis = currentTimeMillis + TimeUnit.DAYS.toMillis(365L)

        // Both bounds are applied in one state edit that takes effect on commit.
        binding.calendar.state().edit()
            .setMinimumDate(minDate)
            .setMaximumDate(maxDate)
            .commit()

        // Year, month and day are passed through from CalendarDay unchanged, so the presenter
        // receives the calendar library's month numbering.
        binding.calendar.setOnDateChangedListener { _, calendarDay, _ ->
            presenter.onDateSelected(calendarDay.year, calendarDay.month, calendarDay.day)
        }
    }

    override fun onSelected() {
        presenter.onShown()
    }

    override fun setAccentColor(color: Int) {
        binding.calendar.setSelectionColor(color)
    }

    override fun setNextEnabled(enable: Boolean) {
        binding.button.isEnabled = enable
    }
}
