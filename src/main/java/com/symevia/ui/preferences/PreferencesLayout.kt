/*
 * Shows apartment preferences in a custom ConstraintLayout and turns user taps into
 * PreferencesAction events, as the view side of an MVI loop. Clicks are wired once in
 * onFinishInflate and fed into eventSubject, which callers read through intents. State arrives
 * through render, which splits the PreferencesState stream into commute, user-preference and
 * Airbnb-flag slices and writes each one into the bound child views and Compose hosts. The click
 * subscription and every render subscription share one CompositeDisposable, which is cleared when
 * the view leaves the window.
 */
package com.symevia.ui.preferences

import analytics.ButtonLabel
import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import com.symevia.R
import com.symevia.data.model.Amenities
import com.symevia.data.model.CommuteMode
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.UserPrefs
import com.symevia.ui.profile.apartment.ApartmentPreferencesPresenter
import com.symevia.ui.quiz.price.PricePresenter
import com.symevia.ui.quiz.timing.MoveUrgencyViewModel.MoveUrgency
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.userChanges
import app.format.DateFormatter
import com.symevia.util.Optional
import app.format.toOption
import app.format.unwrapSome
import com.symevia.databinding.PreferencesLayoutBinding
import app.resources.getString
import app.resources.getTintedDrawable
import cc.femto.kommon.extensions.compoundDrawableStart
import base.HostActivity.ApartmentPreferencesView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import app.mvi.MviView
import components.AirbnbToggle
import state.PreferencesState
import app.ui.common.ALSpacing
import app.extensions.applyWindowInsets
import app.extensions.formatCurrency
import app.extensions.occludeView
import app.extensions.throttleClicks
import java.util.concurrent.TimeUnit

class PreferencesLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), MviView<PreferencesAction, PreferencesState>, ApartmentPreferencesView {

    /**
     * Lazy, so the child lookup runs on first access. That first access is in onFinishInflate,
     * after the inflated children exist; binding a view that lacks them would fail.
     */
    private val binding: PreferencesLayoutBinding by lazy { PreferencesLayoutBinding.bind(this) }

    /**
     * Holds the click-merge subscription plus one composite for each render call. It is cleared,
     * not disposed, on detach, so it can still accept new subscriptions afterwards.
     */
    private val disposables = CompositeDisposable()

    /**
     * Every user action goes through this one subject. A PublishSubject delivers only to observers
     * subscribed at emission time, so actions sent before the presenter subscribes to intents are
     * not replayed.
     */
    private val eventSubject = PublishSubject.create<PreferencesAction>()

    override val intents: PublishSubject<PreferencesAction>
        get() = eventSubject

    override fun onFinishInflate() {
        super.onFinishInflate()

        // In the layout editor preview the view stops here, leaving its children unstyled and with
        // no click streams.
        if (isInEditMode) {
            return
        }

        // Styling runs before click binding, and both use binding, so the lazy binding is created
        // at this point.
        styleValueViews()
        bindClickEvents()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        applyWindowInsets()
    }

    override fun onDetachedFromWindow() {
        // Clearing before super drops every render and click subscription, so no state reaches the
        // views and no click reaches eventSubject after detach. Click streams are not created
        // again on a later attach.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Returning true marks the back press as handled here; the presenter receives Skip.
     */
    override fun onBackPressed(): Boolean {
        eventSubject.onNext(PreferencesAction.Skip)
        return true
    }

    /**
     * Each call adds its own set of subscriptions to the state stream, and earlier sets stay alive
     * until detach.
     */
    override fun render(viewModel: Observable<PreferencesState>) {
        disposables += bindViewModel(viewModel)
    }

    /**
     * Gives each value row a start icon, all with the same tint. The commute row starts with the
     * car icon, which the commute subscription later replaces to match the chosen mode.
     */
    private fun styleValueViews() = with(binding) {
        commuteValue.occludeView()
        commuteValue.compoundDrawableStart = (
            getTintedDrawable(R.drawable.ic_car, R.color.ada_shade_dark_60))
        moveInDateValue.compoundDrawableStart = (
            getTintedDrawable(R.drawable.ic_calendar, R.color.ada_shade_dark_60))
        amenitiesValue.compoundDrawableStart = (
            getTintedDrawable(R.drawable.ic_paw, R.color.ada_shade_dark_60))
        moveUrgencyValue.compoundDrawableStart = (
            getTintedDrawable(R.drawable.ic_clock, R.color.ada_shade_dark_60))
    }

    private fun bindViewModel(viewModel: Observable<PreferencesState>): Disposable {
        // The multi-city Compose host gets the whole state stream and the same subject, so its
        // actions join the view's other intents.
        binding.multiCity.setContent {
            PreferencesMultiCityModal(model = viewModel, intents = eventSubject)
        }

        // distinctUntilChanged means the toggle content below is set only when the flag turns true
        // again. For example, flags of true, true, false, true call setContent twice.
        val multiCityFlags: Observable<Boolean> = viewModel
            .map { it.isAirbnbFriendly }
            .distinctUntilChanged()

        val multiCityContentDisposable: Disposable = multiCityFlags
            .filter { it == true }
            .subscribe { enabled ->
                binding.airbnbFriendlyToggle.setContent {
                    // Inside the composable, the checked state comes from its own subscription to
                    // the state stream and starts unchecked. It is true only when prefs exist and
                    // their amenities include AIR_BNB_FRIENDLY.
                    val airbnbFriendly = viewModel
                        .map { it.prefs?.amenities?.contains(Amenities.AIR_BNB_FRIENDLY) ?: false }
                        .subscribeAsState(false)
                    // isChecked is read only from state. A change is reported as
                    // ChangeAirbnbFriendly and appears once a state carrying it arrives.
                    AirbnbToggle(
                        isChecked = airbnbFriendly.value,
                        modifier = Modifier.padding(
                            top = ALSpacing.large
                        ),
                        onCheckedChange = {
                            eventSubject.onNext(PreferencesAction.ChangeAirbnbFriendly(it))
                        }
                    )
                }
            }

        // RxJava 2 cannot emit null, so the nullable commute is wrapped in an Optional.
        // distinctUntilChanged then compares absent and present values alike.
        val commutePrefs: Observable<Optional<CommutePrefs>> = viewModel
            .map { it.commute.toOption() }
            .distinctUntilChanged()

        val commuteDisposable: Disposable = commutePrefs
            .subscribe { commuteOption ->
                val commutePrefs: CommutePrefs? = commuteOption.toNullable()
                // With no commute, the label shows the no-commute string, while the start icon
                // keeps whatever icon was set last.
                if (commutePrefs == null) {

                    binding.commuteValue.text = getString(R.string.account_apartment_no_commute)

                } else {

                    binding.commuteValue.text = commutePrefs.name
                    // The when maps DRIVE, TRANSIT, BIKE and WALK to the car, train, bike and walk
                    // icons. Because it is used as a value, it must stay exhaustive over
                    // CommuteMode.
                    binding.commuteValue.compoundDrawableStart = (
                        when (commutePrefs.mode) {
                            CommuteMode.DRIVE -> getTintedDrawable(
                                R.drawable.ic_car,
                                R.color.ada_shade_dark_60
                            )
                            CommuteMode.TRANSIT -> getTintedDrawable(
                                R.drawable.ic_train,
                                R.color.ada_shade_dark_60
                            )
                            CommuteMode.BIKE -> getTintedDrawable(
                                R.drawable.ic_bike,
                                R.color.ada_shade_dark_60
                            )
                            CommuteMode.WALK -> getTintedDrawable(
                                R.drawable.ic_walk,
                                R.color.ada_shade_dark_60
                            )
                        }
                    )
                }
            }

        // States with null prefs never reach this non-null UserPrefs stream, and repeats that
        // compare equal are skipped.
        val userPrefs: Observable<UserPrefs> = viewModel
            .map { it.prefs.toOption() }
            .unwrapSome()
            .distinctUntilChanged()

        val userPrefsDisposable: Disposable = userPrefs
            .subscribe { model ->
                // move-in date
                binding.moveInDateValue.text = DateFormatter
                    .formatMonthDayString(model.moveInDate ?: "")

                // beds buttons
                binding.bedsStudioButton.isSelected = (model.beds ?: emptyList()).contains(0)
                // The bed buttons are selected when their count appears in beds, with 0 meaning
                // studio. Null beds leaves all four unselected, and so does a lone value such as
                // 4.
                binding.bedsOneButton.isSelected = (model.beds ?: emptyList()).contains(1)
                binding.bedsTwoButton.isSelected = (model.beds ?: emptyList()).contains(2)
                binding.bedsThreeButton.isSelected = (model.beds ?: emptyList()).contains(3)

                // baths buttons
                binding.bathsOneButton.isSelected = (model.baths ?: emptyList()).contains(1f)
                // Baths are compared as floats, so only exactly 1.0, 2.0 and 3.0 select a button.
                // A value of 1.5 selects none.
                binding.bathsTwoButton.isSelected = (model.baths ?: emptyList()).contains(2f)
                binding.bathsThreeButton.isSelected = (model.baths ?: emptyList()).contains(3f)

                // price seekbar
                binding.priceValue.text = when (model.priceMax) {
                    null -> getString(R.string.account_apartment_prefs_price_none)
                    else -> model.priceMax.formatCurrency()
                }
                // The slider range ends at PricePresenter's last index, so each position maps to
                // one entry of priceSteps.
                binding.priceSlider.max = PricePresenter.lastIndex
                // Progress is the position of priceMax in priceSteps, with 10000 used when
                // priceMax is null. A price not in the steps gives -1 from indexOf, which SeekBar
                // clamps to its minimum.
                binding.priceSlider.progress = PricePresenter.priceSteps
                    .indexOf(model.priceMax ?: 10000)

                // general features value
                binding.amenitiesValue.text = model.amenities.orEmpty()
                    .filter { it.type in listOf(Amenities.AmenityType.GENERAL, Amenities.AmenityType.LAUNDRY) }
                    .let { amenities ->
                        when (amenities.isNotEmpty()) {
                            // Only amenities of type GENERAL or LAUNDRY are listed, joined with a
                            // comma and a space in their string form. When none match, the
                            // none-selected string is shown.
                            true -> amenities.joinToString(", ")
                            else -> getString(R.string.account_apartment_none_selected)
                        }
                    }

                // pets buttons
                binding.petsDogsButton.isSelected = (model.amenities.orEmpty()).contains(Amenities.DOGS)
                // The pet buttons show whether CATS and DOGS appear in amenities.
                binding.petsCatsButton.isSelected = (model.amenities.orEmpty()).contains(Amenities.CATS)

                // move urgency
                val index: Int = model.moveUrgency
                    ?.let { MoveUrgency.fromProgress(it) }
                    ?.let { ApartmentPreferencesPresenter.getMoveUrgencyOptions().indexOf(it) } ?: 0
                // A null moveUrgency gives index 0, the first option. Otherwise the value becomes
                // a MoveUrgency and is looked up in the presenter's option list; an urgency not in
                // that list gives -1.
                val options: Array<String> = resources
                    .getStringArray(R.array.account_apartment_prefs_move_urgency_options)
                // getOrNull turns -1, or an index past the array, into an empty label instead of
                // throwing.
                binding.moveUrgencyValue.text = options.getOrNull(index) ?: ""
            }

        // Returned as one composite so render adds the whole set in a single step; disposing it
        // ends all three subscriptions.
        return CompositeDisposable(multiCityContentDisposable, commuteDisposable, userPrefsDisposable)
    }

    /**
     * Builds one observable per control, each mapping a click to a PreferencesAction, then merges
     * them all into eventSubject under one subscription.
     */
    private fun bindClickEvents() = with(binding) {

        val applyIntents: Observable<PreferencesAction> = doneButton
            .throttleClicks()
            .map { PreferencesAction.SaveAndClose(ButtonLabel.APPLY) }

        // The value rows use a one-second throttleFirst on the main thread: the first click passes
        // and later clicks in that window are dropped. The commute, move-in, urgency and amenities
        // rows emit Done, Refresh, Dismiss and Back.
        val commuteIntents: Observable<PreferencesAction> = commuteValue
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { PreferencesAction.Done }

        val moveInIntents: Observable<PreferencesAction> = moveInDateValue
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { PreferencesAction.Refresh }

        val moveUrgencyIntents: Observable<PreferencesAction> = moveUrgencyValue
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { PreferencesAction.Dismiss }

        // Each button group is merged before the 100 ms throttle. Tapping studio and then one
        // within 100 ms sends only ChangeBeds(0). Button selection is not set here; it follows the
        // next rendered state.
        val bedsIntents: Observable<PreferencesAction> = Observable.merge(
            bedsStudioButton.clicks().map { 0 },
            bedsOneButton.clicks().map { 1 },
            bedsTwoButton.clicks().map { 2 },
            bedsThreeButton.clicks().map { 3 }
        )
            .throttleFirst(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .map { PreferencesAction.ChangeBeds(it) }

        // Baths are sent as Int values 1 to 3, while rendering checks the stored list for float
        // values.
        val bathsIntents: Observable<PreferencesAction> = Observable.merge(
            bathsOneButton.clicks().map { 1 },
            bathsTwoButton.clicks().map { 2 },
            bathsThreeButton.clicks().map { 3 }
        )
            .throttleFirst(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .map { PreferencesAction.ChangeBaths(it) }

        // userChanges reports only changes made by the user, so progress set while rendering does
        // not come back as ChangePrice. skipInitialValue drops the value emitted on subscribe. The
        // slider position is sent, not the price.
        val priceIntents: Observable<PreferencesAction> = priceSlider
            .userChanges()
            .skipInitialValue()
            .map { PreferencesAction.ChangePrice(it) }

        val generalIntents: Observable<PreferencesAction> = amenitiesValue
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { PreferencesAction.Back }

        val catsIntents: Observable<Amenities> = petsCatsButton
            .clicks()
            .map { Amenities.CATS }

        val dogsIntents: Observable<Amenities> = petsDogsButton
            .clicks()
            .map { Amenities.DOGS }

        // Cats and dogs are merged before throttling, so a cat tap and a dog tap within 100 ms
        // produce one ChangePets.
        val pawIntents: Observable<PreferencesAction> = Observable
            .merge(catsIntents, dogsIntents)
            .throttleFirst(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .map { PreferencesAction.ChangePets(it) }

        val multiCityIntents: Observable<PreferencesAction> = multiCity
            .throttleClicks()
            .map { PreferencesAction.Reset }

        // A single subscription forwards every merged action to eventSubject. It lives in
        // disposables, so detaching ends all click handling.
        disposables += Observable
            .mergeArray(
                applyIntents, commuteIntents, moveInIntents, moveUrgencyIntents,
                bedsIntents, bathsIntents, priceIntents, generalIntents,
                pawIntents, multiCityIntents
            )
            .subscribe(eventSubject::onNext)
    }
}
