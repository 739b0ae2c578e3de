/*
 * Runs the tour-request screen as a view in an MVI loop. User input (toolbar navigation, three
 * buttons, message typing, back presses and taps on date or time picker items) is turned into
 * TourIntent values and pushed into one PublishSubject that callers read through intents(). In the
 * other direction, attach subscribes to a stream of TourViewModel and redraws each field on its
 * own. The pickers are set up once after inflation, input streams are subscribed on every window
 * attach, and detaching clears every subscription, including the render ones added by attach.
 */
package com.symevia.ui.tour

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cc.femto.kommon.extensions.gone
import cc.femto.kommon.extensions.string
import cc.femto.kommon.extensions.visible
import cc.femto.kommon.mvi.View
import cc.femto.kommon.ui.activity.ViewContainerActivity
import com.symevia.App
import com.symevia.R
import com.symevia.databinding.TourLayoutBinding
import com.symevia.ui.tour.TourIntent.AddTimeslots
import com.symevia.ui.tour.TourIntent.GoBack
import com.symevia.ui.tour.TourIntent.MessageEntry
import com.symevia.ui.tour.TourIntent.Nevermind
import com.symevia.ui.tour.TourIntent.SelectDate
import com.symevia.ui.tour.TourIntent.SelectTime
import com.symevia.ui.tour.TourIntent.SendTourRequest
import com.symevia.ui.tour.TourState.ADD_TIMESLOTS
import com.symevia.ui.tour.TourState.REQUEST_SENT
import com.symevia.ui.tour.TourState.REQUEST_TOUR
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import java.util.concurrent.TimeUnit

class TourLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs),
    View<TourIntent, TourViewModel>, ViewContainerActivity.OnBackPressedListener {

    /**
     * Holds both the input subscriptions and the render subscriptions from attach, so one clear on
     * detach drops all of them.
     */
    private val disposables = CompositeDisposable()
    /**
     * This subject is never completed or disposed, so a consumer of intents() keeps the same
     * stream across detach and reattach.
     */
    private val intents = PublishSubject.create<TourIntent>()

    private val binding: TourLayoutBinding by lazy { TourLayoutBinding.bind(this) }

    override fun attach(viewModel: Observable<TourViewModel>) {
        disposables += render(viewModel)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Skips adapter setup in the layout editor preview, where the binding-driven wiring is not
        // run.
        if (isInEditMode) return

        setupLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Made at each attach, since detach clears them.
        if (!isInEditMode) setupIntents()
    }

    override fun onDetachedFromWindow() {
        // clear() rather than dispose() keeps the composite usable, so the next attach can add to
        // it again.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun onBackPressed(): Boolean {
        intents.onNext(GoBack)
        // Always consumes the back press; what happens next is left to whoever handles GoBack.
        return true
    }

    override fun intents(): PublishSubject<TourIntent> {
        return intents
    }

    private fun setupIntents() = with(binding) {
        disposables += Observable.mergeArray<TourIntent>(
            RxToolbar.navigationClicks(toolbar)
                .throttleFirst(100L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map { GoBack },

            RxView.clicks(tourComposeState.requestTourButton)
                .map { SendTourRequest(tourComposeState.messageEditText.text.toString()) },

            RxView.clicks(tourComposeState.nevermindButton)
                .map { Nevermind },

            RxView.clicks(tourComposeState.addTimeslotsButton)
                .map { AddTimeslots },

            RxTextView.textChanges(tourComposeState.messageEditText)
                .skipInitialValue()
                .debounce(200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map { MessageEntry(tourComposeState.messageEditText.text.toString()) }
        )
            .subscribe { intents.onNext(it) }
    }

    private fun setupLayout() = with(binding) {
        sentState.sentTitle.text = string(R.string.tour_request_sent_body)
        sentState.sentSubtitle.text = null

        datePickerAdapter.add(datePickerSection)
        tourComposeState.datePicker.layoutManager = LinearLayoutManager(tourComposeState.datePicker.context,
            LinearLayoutManager.HORIZONTAL, false)
        tourComposeState.datePicker.adapter = datePickerAdapter

        timePickerAdapter.add(timePickerSection)
        tourComposeState.timePicker.layoutManager = LinearLayoutManager(tourComposeState.timePicker.context,
            LinearLayoutManager.HORIZONTAL, false)
        tourComposeState.timePicker.adapter = timePickerAdapter
    }

    private val datePickerAdapter = GroupAdapter<GroupieViewHolder>()
    private val datePickerSection = Section()

    private val timePickerAdapter = GroupAdapter<GroupieViewHolder>()
    private val timePickerSection = Section()

    /**
     * 21 dates, from today through today plus 20 days, fixed when the view is constructed.
     */
    private val days = (0..20).map { LocalDate.now().plusDays(it.toLong()) }

    /**
     * 16 half-hour slots: index 0 is 9:00 and index 15 is 9:00 plus 450 minutes, which is 16:30.
     */
    private val times = (0..15).map { LocalTime.of(9, 0).plusMinutes(30L * it) }

    init {
        if (!isInEditMode) {
            // Injection is skipped in edit mode, where the App component is not used.
            App.component.inject(this)
        }
    }

    private fun render(viewModel: Observable<TourViewModel>) = CompositeDisposable(
        viewModel.map { it.state }.distinctUntilChanged().subscribe { state ->
            with(binding.tourComposeState) {
                when (state) {
                    REQUEST_TOUR -> {
                        nevermindButton.gone()
                        addTimeslotsButton.gone()
                        requestTourButton.visible()
                        binding.stateViewAnimator.displayedChildId = binding.tourComposeState.root.id
                    }
                    ADD_TIMESLOTS -> {
                        nevermindButton.visible()
                        addTimeslotsButton.visible()
                        requestTourButton.gone()
                        binding.stateViewAnimator.displayedChildId = binding.tourComposeState.root.id
                    }
                    REQUEST_SENT -> {
                        nevermindButton.gone()
                        addTimeslotsButton.gone()
                        requestTourButton.gone()
                        binding.stateViewAnimator.displayedChildId = binding.sentState.root.id
                        binding.toolbar.gone()
                        // Starts the check mark animation half a second after switching to the
                        // sent state.
                        postDelayed({ binding.sentState.checkMark.playAnimation() }, 500)
                    }
                }
            }
        },

        viewModel.map { it.selectedDates }.distinctUntilChanged().subscribe { dates ->
            datePickerSection.update(datePickerItemsFrom(days, dates))
        },

        viewModel.map { it.selectedTimes }.distinctUntilChanged().subscribe { selectedTimes ->
            timePickerSection.update(timePickerItemsFrom(times, selectedTimes))
        },

        viewModel.map { it.message }.distinctUntilChanged().subscribe { message ->
            with(binding.tourComposeState) {
                // The request button stays disabled while the message is empty or only whitespace.
                requestTourButton.isEnabled = message.isNotBlank()

                // Without this guard, setText would fire textChanges and produce another
                // MessageEntry, and it would also reset the cursor while the user is typing.
                if (messageEditText.text.toString() != message) {
                    messageEditText.setText(message)
                    // Puts the cursor after the last character of the replaced text.
                    messageEditText.setSelection(messageEditText.text.length)
                }
            }
        },

        viewModel.map { it.showCovidDisclaimer }.distinctUntilChanged().subscribe { show ->
            with(binding.tourComposeState.disclaimerView.root) {
                if (show) visible() else gone()
            }
        },
    )

    private fun timePickerItemsFrom(times: List<LocalTime>, selectedTimes: List<LocalTime>) =
        times.map { TimePickerItem(it, selectedTimes.contains(it)) { intents.onNext(SelectTime(it)) } }

    private fun datePickerItemsFrom(dates: List<LocalDate>, selectedDates: List<LocalDate>) =
        dates.map { DatePickerItem(it, selectedDates.contains(it)) { intents.onNext(SelectDate(it)) } }
}
