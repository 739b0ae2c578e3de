/*
 * Renders the tour-request screen and turns user input into TourRequestAction intents. The view
 * model stream passed to render is split into four deduplicated streams: state picks the visible
 * buttons and flipper page, the date and time sets rebuild the two horizontal pickers, and the
 * message syncs the text field and send button. Clicks, back presses, debounced text edits and
 * date or time taps all end in the intents subject. onFinishInflate wires the pickers once, each
 * attach binds the user-action streams, and detach clears every subscription in disposables,
 * render's included.
 */
package com.symevia.ui.tourrequest

import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.symevia.App
import com.symevia.R
import com.symevia.ui.tourrequest.TourRequestAction.AddTimeslotsAction
import com.symevia.ui.tourrequest.TourRequestAction.MessageEntry
import com.symevia.ui.tourrequest.TourRequestAction.NavigateBackAction
import com.symevia.ui.tourrequest.TourRequestAction.NevermindAction
import com.symevia.ui.tourrequest.TourRequestAction.SelectDate
import com.symevia.ui.tourrequest.TourRequestAction.SelectTime
import com.symevia.ui.tourrequest.TourRequestAction.SendTourRequest
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import app.ui.binding.TourRequestBinding
import app.extensions.applyWindowInsets
import base.HostActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import items.DateItem
import items.TimeItem
import java.time.LocalDate
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import app.mvi.MviView
import app.resources.hide
import app.resources.show
import cc.femto.kommon.extensions.string
import tourrequest.TourRequestState
import tourrequest.TourRequestViewModel

class TourRequestLayout(
  context: Context,
  attrs: AttributeSet
) : RelativeLayout(context, attrs), MviView<TourRequestAction, TourRequestViewModel>,
    HostActivity.ApartmentPreferencesView {

  /**
   * Holds both render's subscriptions and the user-action subscriptions, so one clear on detach
   * stops them all.
   */
  private val disposables = CompositeDisposable()
  /**
   * Every action goes out here; item click callbacks and onBackPressed push into it directly,
   * alongside the merged view streams.
   */
  override val intents: PublishSubject<TourRequestAction> = PublishSubject.create<TourRequestAction>()

  /**
   * Resolved on first use, which here comes after inflation, from onFinishInflate, attach or
   * render.
   */
  private val binding by lazy { TourRequestBinding.bind(this) }

  private val dateAdapter = GroupieAdapter()
  /**
   * The Section is the adapter's only group; Section.update diffs the new items against the old
   * ones, so a selection change rebinds only the items that differ.
   */
  private val dateItems = Section()

  private val timeAdapter = GroupieAdapter()
  private val timeItems = Section()

  /**
   * Twenty-one days, today through today plus 20, taken at construction and never refreshed while
   * the view lives.
   */
  private val dates = List(21) { LocalDate.now().plusDays(it.toLong()) }
  /**
   * Sixteen half-hour slots from 09:00; the last is 09:00 plus 15 × 30 minutes, which is 16:30.
   */
  private val times = List(16) { LocalTime.of(9, 0).plusMinutes(it * 30L) }

  init {
    // Injection is skipped in the layout editor preview.
    if (!isInEditMode) App.component
        .inject(this)
  }

  private fun buildDateItems(
    dates: List<LocalDate>,
    selectedDates: Set<LocalDate>
  ): List<DateItem> {
    // Every date becomes a new item on each call; only the selected flag, taken from set
    // membership, varies, and clicks route to onDateClicked.
    return dates.map { date ->
      val selected = date in selectedDates
      DateItem(date, selected, ::onDateClicked)
    }
  }

  private fun onDateClicked(date: LocalDate) {
    intents.onNext(SelectDate(date))
  }

  // Bind ------------------------------------------------------------------------------------------

  override fun render(viewModel: Observable<TourRequestViewModel>) {
    disposables += bindViewModel(viewModel)
  }

  /**
   * Each field gets its own subscription with distinctUntilChanged, so typing a message does not
   * rebuild the pickers and a new selection does not rewrite the text field; the sets compare by
   * content.
   */
  private fun bindViewModel(viewModel: Observable<TourRequestViewModel>) = CompositeDisposable(
      viewModel
          .map { it.toStep() }
          .distinctUntilChanged()
          .subscribe { it.renderStep() },
      viewModel
          .map { it.selectedDatesOf() }
          .distinctUntilChanged()
          .subscribe { updateDateItems(it) },
      viewModel
          .map { it.selectedTimesOf() }
          .distinctUntilChanged()
          .subscribe { updateTimeItems(it) },
      viewModel
          .map { it.messageOf() }
          .distinctUntilChanged()
          .subscribe(::updateMessage))

  private fun TourRequestViewModel.toStep() =
    this.state

  /**
   * REQUEST_TOUR shows only the send button, ADD_TIMESLOTS shows the nevermind and add-timeslots
   * buttons instead, and REQUEST_SENT hides all three, flips to the sent page and hides the
   * toolbar.
   */
  private fun TourRequestState.renderStep() {
    when (this) {
      TourRequestState.REQUEST_TOUR   -> {
        binding.content
            .run {
              nevermindButton.hide()
              addTimeslotsButton.hide()
              requestTourButton.show()
            }
        binding.flipper
            .setDisplayedChildId(binding.content.root.id)
      }
      TourRequestState.ADD_TIMESLOTS  -> {
        binding.content
            .run {
              nevermindButton.show()
              addTimeslotsButton.show()
              requestTourButton.hide()
            }
        binding.flipper
            .setDisplayedChildId(binding.content.root.id)
      }
      TourRequestState.REQUEST_SENT   -> {
        binding.content
            .run {
              nevermindButton.hide()
              addTimeslotsButton.hide()
              requestTourButton.hide()
            }
        binding.flipper
            .setDisplayedChildId(binding.sent.root.id)
        binding.toolbar.hide()
        // The checkmark animation starts 500 ms after the switch to the sent page.
        postDelayed({ runSentAnimation() }, 500)
      }
    }
  }

  // Sent Animation --------------------------------------------------------------------------------

  private fun runSentAnimation() {
    binding.sent.checkMark.playAnimation()
  }

  // Dates -----------------------------------------------------------------------------------------

  private fun TourRequestViewModel.selectedDatesOf() =
    this.selectedDates

  private fun updateDateItems(selectedDates: Set<LocalDate>) {
    dateItems.update(buildDateItems(dates, selectedDates))
  }

  // Time ------------------------------------------------------------------------------------------

  private fun TourRequestViewModel.selectedTimesOf() =
    this.selectedTimes

  private fun updateTimeItems(selectedTimes: Set<LocalTime>) {
    timeItems.update(buildTimeItems(times, selectedTimes))
  }

  // Message ---------------------------------------------------------------------------------------

  private fun TourRequestViewModel.messageOf() =
    this.message

  private fun updateMessage(message: String) {
    // Sending needs at least one non-whitespace character, so an empty or blank message disables
    // the button.
    binding.content.requestTourButton.isEnabled = message.isNotBlank()

    binding.content.messageEditText
        .run {
          // Text that already matches is left alone, so the debounced value echoed back from the
          // view model does not reset the cursor mid-typing; on a real change the cursor moves to
          // the end.
          if (text.toString() != message) {
            setText(message)
            setSelection(text.length)
          }
        }
  }

  // User Actions ----------------------------------------------------------------------------------

  private fun bindUserActions() {
    // Toolbar taps within 100 ms of the last accepted one are dropped; the text stream skips the
    // value present at subscription and waits for 200 ms of quiet, so a burst of keystrokes yields
    // one MessageEntry.
    disposables += Observable.mergeArray<TourRequestAction>(
        binding.toolbar
            .navigationClicks()
            .throttleFirst(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .map { NavigateBackAction },
        binding.content.requestTourButton
            .clicks()
            .map { requestTourAction() },
        binding.content.nevermindButton
            .clicks()
            .map { nevermindAction() },
        binding.content.addTimeslotsButton
            .clicks()
            .map { addTimeslotsAction() },
        binding.content.messageEditText
            .textChanges()
            .skipInitialValue()
            .debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .map { messageEntry() })
        .subscribe(intents::onNext)
  }

  /**
   * Reads the field at click time, so text typed inside the debounce window is still sent.
   */
  private fun requestTourAction() =
    SendTourRequest(binding.content.messageEditText.text.toString())

  private fun nevermindAction() =
    NevermindAction

  private fun addTimeslotsAction() =
    AddTimeslotsAction

  private fun messageEntry() =
    MessageEntry(binding.content.messageEditText.text.toString())

  // Views -----------------------------------------------------------------------------------------

  private fun setUpViews() {
    binding.sent.sentTitle
        .setText(string(R.string.tour_request_sent_body))
    binding.sent.sentSubtitle
        .setText(null)

    // Each adapter holds one Section that the update methods fill later; until the first render
    // the pickers are empty.
    dateAdapter.add(dateItems)
    binding.content.datePicker
        .run {
          layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
          adapter = dateAdapter
        }

    timeAdapter.add(timeItems)
    binding.content.timePicker
        .run {
          layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
          adapter = timeAdapter
        }
  }

  private fun buildTimeItems(
    times: List<LocalTime>,
    selectedTimes: Set<LocalTime>
  ): List<TimeItem> {
    return times.map { time ->
      val selected = time in selectedTimes
      TimeItem(time, selected, ::onTimeClicked)
    }
  }

  private fun onTimeClicked(time: LocalTime) {
    intents.onNext(SelectTime(time))
  }

  // Navigation ------------------------------------------------------------------------------------

  override fun onBackPressed(): Boolean {
    // Back is handled like the toolbar arrow, as a NavigateBackAction, and always returns true.
    intents.onNext(NavigateBackAction)
    return true
  }

  // Lifecycle -------------------------------------------------------------------------------------

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    applyWindowInsets()
    // Made at each attach, since detach clears them; previews get no click or text bindings.
    if (!isInEditMode) bindUserActions()
  }

  override fun onDetachedFromWindow() {
    // Unlike dispose, clear leaves the composite usable, so the next attach can add new
    // user-action subscriptions; render's subscriptions also end here.
    disposables.clear()
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Previews get no adapters.
    if (isInEditMode) return

    // The pickers get their layout managers and adapters once, after inflation has made the
    // binding's children available.
    setUpViews()
  }
}
