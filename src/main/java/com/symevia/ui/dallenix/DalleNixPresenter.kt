/*
 * Runs the tour-booking screen as an MVI presenter. Events are folded into a DalleNixViewModel by
 * reduce, and that model is read back through getStates() and stateChannel. mapIntents turns view
 * intents into events. It also waits for the first non-null rentalId to load the listing and
 * available tour times, and on the ScreenShown intent it submits a booking built from the current
 * state and the session user. createIntentsDisposable holds the work that produces no event:
 * analytics, the nurture notification and navigation. Nothing loads until an InitEvent has put a
 * rentalId into the state.
 */
package com.symevia.ui.dallenix

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.withLatestFrom
import analytics.ButtonLabel
import analytics.EventTracker
import analytics.InteractionAction
import analytics.InteractionElement
import analytics.ListingAction
import app.analytics.ScreenSource
import app.analytics.UiAction
import app.format.DateFormatter
import app.format.toOption
import app.format.unwrapSome
import app.mvi.MviEvent
import app.navigation.NavigatorModel
import app.dallenix.Notification
import app.dallenix.DalleNixViewModel
import app.ui.phonedialog.ContactMethod
import app.ui.phonedialog.PhoneNumberState
import com.symevia.data.api.AvailableTimesEvent
import com.symevia.data.api.BookEvent
import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.api.DalleNixApiInterface
import com.symevia.data.api.UserApiInterface
import com.symevia.data.model.BookingDetails
import com.symevia.data.model.BookingProfile
import com.symevia.data.model.Interest
import com.symevia.data.model.TourType
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.common.LegalDocument
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import timber.log.Timber

/**
 * Uses the session for user data and the auth token, the listing and interest repositories, the
 * user API for saving phone numbers, the tour API for times and booking, and an event tracker for
 * contact-form analytics.
 */
class DalleNixPresenter(
    private val session: AppSessionInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val userApi: UserApiInterface,
    private val dalleNixApi: DalleNixApiInterface,
    private val analyticsV3: EventTracker,
) : NavigatorModel<DalleNixIntent, DalleNixViewModel>() {
    /**
     * Starts from a default model; rentalId stays null until an InitEvent arrives, so loading
     * waits until then.
     */
    override fun getInitialState() = DalleNixViewModel()

    /**
     * Carries the screen arguments; a null clickOrigin becomes ClickOrigin.UNKNOWN in reduce.
     */
    data class InitEvent(
        val rentalId: String,
        val source: ScreenSource,
        val clickOrigin: ClickOrigin?,
        val categoryCode: String?,
    ) : MviEvent
    data class TourTypeSelected(val tourType: TourType) : MviEvent
    data class TourDateSelected(val tourDate: LocalDate) : MviEvent
    data class TourTimeSelected(val tourTime: LocalTime) : MviEvent
    data class PhoneNumberChanged(val number: String) : MviEvent
    data class SmsConsentToggled(val consent: Boolean) : MviEvent

    /**
     * Mostly a pure copy of the model, but both BookEvent branches also send analytics, and
     * Success refreshes interests. Those branches, and the booked-tour callout, read
     * stateChannel.value (the last published state) rather than the model passed in.
     */
    override fun reduce(model: DalleNixViewModel, event: MviEvent): DalleNixViewModel {
        return when (event) {
            is InitEvent -> {
                val source = event.source
                // Prefills the phone field with the first number on the last known session user,
                // or an empty string when there is no user or number.
                model.copy(
                    rentalId = event.rentalId,
                    clickOrigin = event.clickOrigin ?: ClickOrigin.UNKNOWN,
                    source = source,
                    renterPhoneNumber = session.lastKnownUser?.phoneNumbers
                        ?.firstOrNull()?.number.orEmpty(),
                    categoryCode = event.categoryCode
                )
            }
            is ListingEvent.Success -> model.copy(listing = event.listing)
            is AvailableTimesEvent.InProgress, is BookEvent.InProgress ->
                model.copy(isLoading = true)
            is AvailableTimesEvent.Success -> {
                // Groups the available slots by day, keeping input order. For example, slots at
                // 10:00 and 14:00 on one day and 09:00 on the next give two keys, the first mapped
                // to [10:00, 14:00]. Null times yield an empty map.
                val availabilityMapByDate = event.times?.availableTimesParsed
                    .orEmpty()
                    .fold(mutableMapOf<LocalDate, MutableList<LocalTime>>()) { map, tour ->
                        val tourDate = tour.toLocalDate()
                        val tourTime = tour.toLocalTime()
                        // Copies the existing list, or starts an empty one when the date is new,
                        // then appends, so the first slot of a day needs no special case.
                        map[tourDate] = map[tourDate].orEmpty().toMutableList().apply {
                            add(tourTime)
                        }
                        map
                    }
                // Null times leave no tour types to offer.
                val availableTypes = event.times?.tourTypes ?: emptyList()
                // Builds an informational callout only when the user already has a tour booked
                // here. The parsed local date-time is taken as UTC and shifted to the property's
                // whole-hour offset. For example, 15:00 UTC with timezone -5 shows as 10:00.
                val callOut = event.times?.bookedTour?.let {
                    val tourTime = LocalDateTime
                        .parse(it.time, DateFormatter.getIsoOffsetFormatter())
                        .atOffset(ZoneOffset.UTC)
                        .atZoneSameInstant(ZoneOffset.ofHours(event.times.timezone))

                    val tourDate = tourTime.toLocalDate()
                        .let(DateFormatter::formatMonthDay)
                    val parsedTime = tourTime.toLocalTime()
                        .let(DateFormatter::formatTime)

                    // The description takes the listing name from the last published state, so it
                    // is empty if the listing has not arrived yet.
                    Notification(
                        title = String.format(
                            "You have a tour booked on %1\$s, at %2\$s.",
                            tourDate,
                            parsedTime
                        ),
                        description = String.format(
                            "Booking another tour at %1\$s will replace your current tour appointment.",
                            stateChannel.value?.listing?.displayName.orEmpty()
                        ),
                        isError = false
                    )
                }
                // Clears the loading flag and stores the offset that the booking path later needs
                // to build the requested time.
                model.copy(
                    isLoading = false,
                    availabilityMap = availabilityMapByDate,
                    availableTypes = availableTypes,
                    callOut = callOut,
                    propertyTimeZoneOffset = event.times?.timezone,
                )
            }
            is AvailableTimesEvent.Error -> model.copy(isLoading = false)
            is TourTypeSelected -> model.copy(selectedType = event.tourType)
            is TourDateSelected -> model.copy(selectedDate = event.tourDate, selectedTime = null)
            is TourTimeSelected -> model.copy(selectedTime = event.tourTime)
            is PhoneNumberChanged -> model.copy(renterPhoneNumber = event.number)
            is SmsConsentToggled -> model.copy(smsConsent = event.consent)
            is BookEvent.Success -> {
                // Success analytics are skipped when no rentalId has been published. The
                // availability sent is the published map, or an empty map.
                stateChannel.value?.rentalId?.let { id ->
                    analyticsV3.trackContactForm(
                        rentalId = id,
                        eventSection = ListingAction.BOOK_TOUR,
                        action = InteractionAction.SUCCESS,
                        entityObject = null,
                        objectLabel = ButtonLabel.SUCCESS,
                        metadata = mapOf(
                            "success_message" to event.message,
                            "availability" to (stateChannel.value?.availabilityMap ?: emptyMap())
                        )
                    )
                }
                // Refreshes interests so other screens see the new booking.
                interestRepository.fetchInterests()
                model.copy(isLoading = false, isBookingConfirmed = true)
            }
            is BookEvent.Error -> {
                // Reports the API's error text, or an empty string when the error body is missing.
                stateChannel.value?.rentalId?.let { id ->
                    analyticsV3.trackContactForm(
                        rentalId = id,
                        eventSection = ListingAction.BOOK_TOUR,
                        action = InteractionAction.ERROR,
                        entityObject = null,
                        objectLabel = null,
                        metadata = mapOf("error_text" to event.error?.error.orEmpty())
                    )
                }
                // Shows the failure as an error callout, which replaces any booked-tour notice.
                model.copy(
                    isLoading = false,
                    callOut = Notification(
                        title = "Oops, looks like there was an issue",
                        description = event.error?.error.orEmpty(),
                        isError = true
                    )
                )
            }
            else -> model
        }
    }

    /**
     * Merges the one-time data load with one mapping per intent type into a single event stream
     * for reduce.
     */
    override fun mapIntents(intents: Observable<DalleNixIntent>): Observable<out MviEvent> = Observable.mergeArray<MviEvent>(getStates()
        .map { it.rentalId.toOption() }
        .unwrapSome()
        .take(1L)
        .flatMap {
            // Loads the listing and the times once for the first rentalId, because of take(1L).
            // Their events arrive interleaved in whatever order the sources emit.
            Observable.merge(
                listingRepository.fetchListing(it),
                dalleNixApi.availableTimes(it)
            )
        },
        intents.ofType(DalleNixIntent.TourTypeSelected::class.java)
            .map { TourTypeSelected(it.type) },
        intents.ofType(DalleNixIntent.TourDateSelected::class.java)
            .map { TourDateSelected(it.date) },
        intents.ofType(DalleNixIntent.TourTimeSelected::class.java)
            .map { TourTimeSelected(it.time) },
        intents.ofType(DalleNixIntent.PhoneNumberChanged::class.java)
            .map { PhoneNumberChanged(it.number) },
        intents.ofType(DalleNixIntent.SmsConsentToggled::class.java)
            .map { SmsConsentToggled(it.checked) },
        intents.ofType(DalleNixIntent.ScreenShown::class.java)
                .flatMap { getStates().take(1L) }
            .withLatestFrom(session.user)
            .flatMap {
                // Pairs one snapshot of state with the latest session user. withLatestFrom emits
                // nothing until session.user has produced a value.
                val model = it.first
                val user = it.second
                // The booking is dropped silently, with no event and no error, if the user lacks a
                // name or email or the state lacks a rentalId or offset.
                if (
                    user == null ||
                    user.firstName == null ||
                    user.lastName == null ||
                    user.email == null ||
                    model.rentalId == null ||
                    model.propertyTimeZoneOffset == null
                ) {
                    // Emits nothing here, so the loading flag never turns on for a rejected
                    // booking.
                    Observable.empty()
                } else {
                    // May be the prefilled number or whatever the user typed into the phone field.
                    val userPhoneNumber = model.renterPhoneNumber

                    // stores renter phone number on the user account if it was not already there
                    if (
                        userPhoneNumber.isNotBlank() &&
                        user.phoneNumbers?.any { it.number == userPhoneNumber } != true
                    ) {
                        // Fires independently of the booking, using the first available auth
                        // token. Its result is ignored and does not affect the booking call.
                        session.authToken
                            .asObservable()
                            .unwrapSome()
                            .take(1L)
                            .flatMap { authToken ->
                                userApi.addPhoneNumber(authToken, userPhoneNumber)
                            }
                            .subscribe()
                    }
                    // Uses the edited phone number rather than one stored on the account.
                    val profile = BookingProfile(
                        firstName = user.firstName,
                        lastName = user.lastName,
                        email = user.email,
                        phone = userPhoneNumber
                    )

                    // Pins the chosen wall-clock time to the property offset in ISO form. For
                    // example, date D at 10:30 with offset -5 becomes "DT10:30:00-05:00".
                    val time = LocalDateTime
                        .of(model.selectedDate, model.selectedTime)
                        .atOffset(ZoneOffset.ofHours(model.propertyTimeZoneOffset))
                        .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

                    // The origin defaults to UNKNOWN in reduce, so its value is always available
                    // here.
                    val bookingDetails = BookingDetails(
                        profile = profile,
                        rentalId = model.rentalId,
                        requestedTime = time,
                        smsConsent = model.smsConsent,
                        tourType = model.selectedType,
                        userId = user.id,
                        clickOrigin = model.clickOrigin.value
                    )

                    // Logs the submission, including the booking's string form and the
                    // availability map, before the request is sent.
                    analyticsV3.trackContactForm(
                        rentalId = model.rentalId,
                        eventSection = ListingAction.BOOK_TOUR,
                        action = InteractionAction.SUBMIT,
                        entityObject = InteractionElement.BUTTON,
                        objectLabel = ButtonLabel.BOOK_TOUR,
                        submitValue = listOf(bookingDetails.toString()),
                        metadata = mapOf(
                            "availability" to model.availabilityMap,
                            "placement" to "sticky_top"
                        )
                    )

                    // Records a separate request-tour UI action alongside the contact-form event.
                    analyticsV3.trackContactEvent(UiAction.REQUEST_TOUR)

                    // Its InProgress, Success and Error events flow back into reduce, which drives
                    // the loading flag and the confirmation.
                    dalleNixApi.book(bookingDetails)
                }
            })

    /**
     * Side effects that emit no model events. Each subscription is held in the returned
     * CompositeDisposable.
     */
    override fun createIntentsDisposable(intents: Observable<DalleNixIntent>): CompositeDisposable {
        // Sends one START analytics event per distinct rentalId, so re-emitted states with the
        // same id do not repeat it.
        return CompositeDisposable(
            getStates()
                .map { it.rentalId.toOption() }
                .unwrapSome()
                .distinctUntilChanged()
                .subscribe { id ->
                    analyticsV3.trackContactForm(
                        rentalId = id,
                        eventSection = ListingAction.BOOK_TOUR,
                        action = InteractionAction.START,
                        entityObject = null,
                        objectLabel = ButtonLabel.BOOK_TOUR,
                        metadata = mapOf("placement" to "exposed_modal")
                    )
                },

            getStates()
                .filter { it.listing?.nurtureEnabled == true }
                .take(1L)
                .flatMap { model ->
                    val listing = model.listing!!

                    // Registers an abandoned-tour nurture interest once, on the first state whose
                    // listing has nurture enabled. The filter guarantees the listing is non-null
                    // here.
                    interestRepository.notifyListing(
                        rentalId = listing.rentalId,
                        behavior = Interest.NotificationBehavior.DEFAULT,
                        source = ScreenSource.TOUR,
                        type = Interest.NotificationType.VISIT,
                        renterAction = RenterAction.EXTERNAL_TOUR,
                        productAction = ProductAction.ABANDONED,
                        state = Interest.State.VISITING,
                        clickOrigin = model.clickOrigin,
                        categoryCode = model.categoryCode
                    )
                }.subscribe(),

            intents
                .ofType(DalleNixIntent.BackPressed::class.java)
                .flatMap { getStates().take(1L) }
                .subscribe {
                    // Logs the cancel only when a rentalId exists, but closes the screen either
                    // way.
                    it.rentalId?.let { id ->
                        analyticsV3.trackContactForm(
                            rentalId = id,
                            eventSection = ListingAction.BOOK_TOUR,
                            action = InteractionAction.CANCEL,
                            entityObject = InteractionElement.BUTTON,
                            objectLabel = null,
                            metadata = mapOf(
                                "availability" to (it.availabilityMap),
                                "placement" to "sticky_top"
                            )
                        )
                    }
                    // The null-safe call makes this a no-op when no navigator is attached.
                    getNavigator()?.finishWithResult()
                },
            intents
                .ofType(DalleNixIntent.SubmitClicked::class.java)
                .flatMap { getStates().take(1L) }
                .subscribe {
                    // Submit does not book directly; it opens a call-type phone dialog built from
                    // the listing.
                    val listing = it.listing
                    val rentalId = it.rentalId

                    // Nothing happens unless the listing has a phone number and a rentalId is set.
                    if (listing?.phoneNumber != null && rentalId != null) {
                        getNavigator()?.showPhoneDialog(
                            PhoneNumberState(
                                rentalId = rentalId,
                                phoneNumber = listing.phoneNumber,
                                hasNurtureSMS = listing.hasNurtureSMS,
                                contactMethod = ContactMethod.CALL,
                                displayName = listing.displayName,
                                clickOrigin = it.clickOrigin,
                                source = ScreenSource.TOUR,
                                categoryCode = it.categoryCode
                            )
                        )
                    }
                },

            intents.ofType(DalleNixIntent.LegalTermsClicked::class.java)
                .subscribe {
                    // Routes each legal document type to its own page.
                    when (it.type) {
                        LegalDocument.TOU -> getNavigator()?.openTerms()
                        LegalDocument.PrivacyPolicy -> getNavigator()?.openPrivacyPolicy()
                    }
                },

            intents.ofType(DalleNixIntent.Dismissed::class.java)
                .subscribe {
                    // Dismissal closes the screen without the cancel analytics that BackPressed
                    // sends.
                    getNavigator()?.finishWithResult()
                }
        )
    }

    /** Intent and state logging */
    override fun bind(intents: Observable<DalleNixIntent>) {
        // Keeps the base class's intent wiring, then adds verbose logging of every intent and
        // every event.
        super.bind(intents)

        disposables += intents.subscribe { Timber.v("intent: $it") }
        disposables += events.subscribe { Timber.v("state mutation: $it") }
    }
}
