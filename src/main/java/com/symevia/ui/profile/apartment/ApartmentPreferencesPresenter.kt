package com.symevia.ui.profile.apartment

import app.format.DateFormatter
import app.format.ErrorEvents
import app.presenter.Presenter
import app.resources.getString
import com.symevia.R
import com.symevia.data.api.UserApiInterface
import com.symevia.data.api.UserPreferencesEvent
import com.symevia.data.experiments.ExperimentNames
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.Amenities
import com.symevia.data.model.User
import com.symevia.data.model.UserPrefs
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.quiz.price.PricePresenter
import com.symevia.ui.quiz.timing.LeaseLengthPresenter.LeaseLength
import com.symevia.ui.quiz.timing.MoveUrgencyViewModel.MoveUrgency
import java.util.Calendar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

class ApartmentPreferencesPresenter(
    private val session: AppSessionInterface,
    private val userApi: UserApiInterface,
    private val snackBus: ErrorEvents,
    private val experimentsManager: ExperimentsManagerInterface
) : Presenter<ApartmentPreferencesView>() {

    private val userObservable = session.user.take(1L)

    //single source of truth to keep track of the user prefs
    private lateinit var userPrefs: UserPrefs

    /**
     * Subscribe to the user observable and update the view
     */
    override fun attach(view: ApartmentPreferencesView) {
        super.attach(view)
        disposables += userObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { user -> updatePrefsFromUser(view, user) }
    }

    /**
     * Update the local state of the user's prefs
     *
     * @param user the user
     */
    private fun updatePrefsFromUser(view: ApartmentPreferencesView, user: User) {
        view.apply {
            // Must be assigned before any setter below runs, because every setter reads this
            // lateinit field and it throws until the first user arrives.
            userPrefs = user.preferences
            showUserPreferences(user.preferences) //set the initial view values
            setAirbnbExperimentEnabled(isAirbnbExperimentEnabled())
        }
    }

    /**
     * Attempt to update the user prefs on the back end.
     *
     * This method will not complete if the update request fails, leaving
     * the user inside the preferences screen to try again.
     */
    private fun subscribeToUser() {
        // Each call adds a new subscription. The request is built when the user emits, so it sends
        // the locally edited userPrefs rather than currentUser.preferences. Only the id and token
        // come from the user.
        disposables += userObservable
            .flatMap { currentUser -> buildUpdateRequest(currentUser) }
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> handleUpdateEvent(event) }
    }

    /**
     * Build the update request
     */
    private fun buildUpdateRequest(currentUser: User) =
        userApi.updatePreferences(
            userId = currentUser.id,
            authToken = currentUser.authToken,
            preferences = userPrefs
        )

    private fun showLoading() {
        view?.setLoading(show = true)
    }

    private fun hideLoading() {
        view?.setLoading(show = false)
    }

    /**
     * Update the session with the new user prefs and finish the view
     */
    private fun handleUpdateEvent(event: UserPreferencesEvent) {
        when (event) {
            is UserPreferencesEvent.InProgress -> { /* No-op */
            }
            is UserPreferencesEvent.Success -> {
                // The session is updated before the screen finishes, so anything reading the
                // session afterwards sees the saved prefs.
                session.userPreferences = event.userPreferences
                snackBus.post(getString(R.string.apartment_preferences_success))
                view?.finishActivity()
            }
            is UserPreferencesEvent.Error -> {
                // On error the screen stays open, so retry or resume can send the same userPrefs
                // again.
                view?.showError(getString(R.string.error_api))
                Timber.i("error while updating apartment preferences: $event")
            }
        }
    }

    /**
     * Closes the screen without sending an update from here.
     */
    fun onDoneClicked() {
        view?.finishActivity()
    }

    fun onRetryClicked() {
        subscribeToUser()
    }

    fun onResumeRefresh() {
        subscribeToUser()
    }

    private fun isAirbnbExperimentEnabled(): Boolean =
        experimentsManager.allocation(ExperimentNames.AIRBNB_FRIENDLY).isNotControl()

    fun toggleAmenity(pet: Amenities) {
        var amenities = userPrefs.amenities.orEmpty().toMutableList()

        // A null stored list counts as empty, so the toggle is kept.
        amenities.apply {
            if (contains(pet)) remove(pet) else add(pet)
        }

        userPrefs = userPrefs.copy(amenities = amenities)

        view?.run { setAmenitiesText(amenities = amenities) }
    }

    /**
     * Update the amenities based on the general amenity being checked/unchecked
     *
     * @param position the position of the amenity in the list, 0-indexed
     * @param isChecked if the amenity is checked or unchecked
     */
    fun setGeneralAmenityChecked(position: Int, isChecked: Boolean) {
        // Positions follow the order of Amenities.entries filtered to GENERAL. An out-of-range
        // position throws IllegalArgumentException.
        require(position in generalAmenities.indices)
        val generalAmenity = generalAmenities[position]
        val amenities = userPrefs.amenities.orEmpty().toMutableList()

        amenities.apply {
            // Idempotent: checking an already present amenity, or unchecking an absent one,
            // changes nothing.
            if (isChecked && !contains(generalAmenity))
                add(generalAmenity)
            else if (!isChecked && contains(generalAmenity))
                remove(generalAmenity)
        }

        userPrefs = userPrefs.copy(amenities = amenities)

        view?.run { setAmenitiesText(amenities = amenities) }
    }

    fun toggleBath(bath: Int) {
        var baths = userPrefs.baths?.toMutableList()

        baths?.apply {
            // Baths are stored as floats, so 2 is matched as 2.0f.
            val bathFloat = bath.toFloat()

            if (contains(bathFloat)) remove(bathFloat) else add(bathFloat)
        }

        userPrefs = userPrefs.copy(baths = baths)
    }

    fun toggleBed(bed: Int) {
        var beds = userPrefs.beds?.toMutableList()

        beds?.apply {
            if (contains(bed)) remove(bed) else add(bed)
        }

        userPrefs = userPrefs.copy(beds = beds)
    }

    /**
     * Update the view and the max price in prefs
     * @param progress the slider's progress, see [PricePresenter.priceSteps]
     */
    fun setPriceProgress(progress: Int) {
        view?.run { setPriceText(PricePresenter.formatPrice(progress)) }

        // Last price in the list represents no max
        val priceSteps = PricePresenter.priceSteps
        // For example, with 10 steps, progress 9 stores null (no max) and progress 3 stores
        // priceSteps[3]. Progress beyond the last index throws.
        val maxPrice =
            if (progress == priceSteps.size - 1) null
            else priceSteps[progress]

        userPrefs = userPrefs.copy(priceMax = maxPrice)
    }

    /**
     * Update the view and the move in date prefs
     * @param year the year the user picked
     * @param month the month the user picked
     * @param day the day the user picked
     */
    fun setMoveInDate(year: Int, month: Int, day: Int) {
        // java.util.Calendar months are 0-based, so January is 0. The time of day and time zone
        // come from getInstance, and only the date is formatted.
        val date = Calendar.getInstance()
            .apply { set(year, month, day) }
            .time.let { DateFormatter.formatIsoDate(it) }

        userPrefs = userPrefs.copy(moveInDate = date)

        view?.run { setTimingText(date) }
    }

    /**
     * Update the amenities based on the laundry amenity being checked/unchecked
     *
     * @param position the position of the amenity in the list, 0-indexed
     * @param isChecked if the amenity is checked or unchecked
     */
    fun setLaundryAmenityChecked(position: Int, isChecked: Boolean) {
        // Positions follow the order of Amenities.entries filtered to LAUNDRY.
        require(position in laundryAmenities.indices)
        val laundryAmenity = laundryAmenities[position]
        val amenities = userPrefs.amenities.orEmpty().toMutableList()

        amenities.apply {
            if (isChecked && !contains(laundryAmenity))
                add(laundryAmenity)
            else if (!isChecked && contains(laundryAmenity))
                remove(laundryAmenity)
        }

        userPrefs = userPrefs.copy(amenities = amenities)

        view?.run { setLaundryText(amenities = amenities) }
    }

    /**
     * Update prefs and view based on the lease length selected
     *
     * @param position index of the option selected in the list
     */
    fun setLeaseLength(position: Int) {
        require(position in leaseLengthOptions.indices)
        val leaseLength = leaseLengthOptions[position]
        // The prefs store the month count, not the list position. The view gets the position.
        userPrefs = userPrefs.copy(leaseLength = leaseLength.months)

        view?.run { setLeaseLength(position) }
    }

    /**
     * Update prefs and view based on the move urgency selected
     *
     * @param position index of the option selected in the list
     */
    fun setMoveUrgency(position: Int) {
        require(position in moveUrgencyOptions.indices)
        val urgency = moveUrgencyOptions[position]
        // The prefs store the urgency's progress value, not the list position.
        userPrefs = userPrefs.copy(moveUrgency = urgency.progress)

        view?.run { setMoveUrgency(position) }
    }

    /**
     * Update the view and the airbnb friendly pref
     *
     * @param isChecked is the checkbox for airbnb friendly prefs selected
     */
    fun setAirbnbFriendly(isChecked: Boolean) {
        var amenities = userPrefs.amenities.orEmpty().toMutableList()

        amenities.apply {
            // Add if checked, remove if unchecked
            if (isChecked) add(Amenities.AIR_BNB_FRIENDLY) else remove(Amenities.AIR_BNB_FRIENDLY)
        }

        userPrefs = userPrefs.copy(amenities = amenities)

        // The view follows isChecked even when the stored amenities list is null.
        view?.run { setAirbnbStatus(isAirbnbChecked = isChecked) }
    }

    companion object {
        /**
         * Get the list of laundry amenities
         */
        private val laundryAmenities: List<Amenities> =
            Amenities.entries.filter { amenity -> amenity.type == Amenities.AmenityType.LAUNDRY }

        /**
         * Get the list of general amenities
         */
        private val generalAmenities: List<Amenities> =
            Amenities.entries.filter { amenity -> amenity.type == Amenities.AmenityType.GENERAL }

        /**
         * List order defines the positions the view passes back. The view reads the same list
         * through getMoveUrgencyOptions, so indices match.
         */
        private val moveUrgencyOptions: List<MoveUrgency> =
            listOf(MoveUrgency.JUST_LOOKING, MoveUrgency.WANT_TO_MOVE, MoveUrgency.NEED_TO_MOVE, MoveUrgency.GOTTA_MOVE)

        /**
         * The selectable lease lengths
         */
        private val leaseLengthOptions: List<LeaseLength> =
            listOf(LeaseLength.ONE_MONTH,
                LeaseLength.THREE_MONTHS,
                LeaseLength.SIX_MONTHS,
                LeaseLength.NINE_MONTHS,
                LeaseLength.TWELVE_MONTHS,
                LeaseLength.EIGHTEEN_MONTHS,
                LeaseLength.TWENTY_FOUR_MONTHS)

        /**
         * Get list of LeaseLength objects
         */
        fun getLeaseLengthOptions() = leaseLengthOptions
        fun getMoveUrgencyOptions() = moveUrgencyOptions
    }
}
