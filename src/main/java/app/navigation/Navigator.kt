/*
 * Opens the app's screens, dialogs and web pages from the single AppCompatActivity passed in,
 * which every method uses as its Context and launcher. Most methods build an Intent through the
 * target screen's createIntent or newIntent, or a plain Intent, and start it straight away. The
 * pickers pickMoveInDate, pickMoveUrgency and pickAmenities work differently: they show a dialog
 * and return an Observable fed by a PublishSubject that the dialog callbacks push into.
 * openCommuteSearch and finishWithResult are two ends of one result exchange, because both use the
 * same "result_data" extra key. openCommuteSearch only works when the activity is a
 * ViewContainerActivity.
 */
package app.navigation

import io.reactivex.Observable
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.ActivityOptions
import android.app.DatePickerDialog
import android.app.Instrumentation
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.analytics.ScreenSource
import app.extensions.WebLinks
import app.extensions.disclaimerTexts
import app.extensions.startActivityWhenResumed
import app.format.toOption
import app.format.unwrapSome
import app.message.MessageStyle
import app.resources.getColor
import app.resources.getFormattedString
import app.ui.phonedialog.PhoneNumberState
import cc.femto.kommon.ui.activity.ViewContainerActivity
import com.symevia.R
import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.DetailsPlacesResponse
import com.symevia.data.model.Amenities
import com.symevia.data.model.Deeplink
import com.symevia.data.model.FloorPlan
import com.symevia.data.model.Listing
import com.symevia.ui.cycling.CyclingComposeActivity
import com.symevia.ui.floorplan.FloorPlanActivity
import com.symevia.ui.landing.LandingActivity
import com.symevia.ui.ldp.contactmodal.ContactModalActivity
import com.symevia.ui.listing.ListingActivity
import com.symevia.ui.main.MainActivity
import com.symevia.ui.map.MapActivity
import com.symevia.ui.matches.airbnbprompt.AirbnbPromptActivity
import com.symevia.ui.message.MessageActivity
import com.symevia.ui.phonedialog.PhoneDialogActivity
import com.symevia.ui.photos.ListingPhotosActivity
import com.symevia.ui.preferences.PreferencesActivity
import com.symevia.ui.profile.ProfileActivity
import com.symevia.ui.profile.apartment.ApartmentPreferencesActivity
import com.symevia.ui.profile.apartment.ApartmentPreferencesPresenter
import com.symevia.ui.profile.commute.CommutePreferencesActivity
import com.symevia.ui.profile.location.AddLocationActivity
import com.symevia.ui.profile.location.LocationPreferencesActivity
import com.symevia.ui.profile.location.NeighborhoodPreferencesActivity
import com.symevia.ui.quiz.QuizActivity
import com.symevia.ui.quiz.commute.CommuteLocationSearchActivity
import com.symevia.ui.quiz.timing.MoveUrgencyViewModel.MoveUrgency
import com.symevia.ui.reactivationprompt.ReactivationPromptSuccessActivity
import com.symevia.ui.singlefloorplan.SingleFloorPlanActivity
import com.symevia.ui.dallenix.DalleNixActivity
import com.symevia.ui.tourrequest.TourRequestActivity
import com.symevia.ui.tutorialConcierge.TutorialConciergeActivity
import com.symevia.ui.video.VideoActivity
import com.symevia.ui.veltavo.VeltaVoActivity
import com.symevia.ui.veltavo.WebViewActivity
import com.symevia.util.None
import com.symevia.util.Optional
import java.io.Serializable
import java.time.LocalDate
import io.reactivex.subjects.PublishSubject
import ui.poi.PoiViewModel

/**
 * An object that holds logic to navigate throughout the app.
 */
class Navigator(val activity: AppCompatActivity) {
    /**
     * Converts the picker's zero-based month to LocalDate's one-based month. For example, the
     * picker reports March as m = 2, which becomes LocalDate.of(y, 3, d). The dialog argument is
     * not used.
     */
    private fun onDatePicked(relay: PublishSubject<LocalDate>, dialog: DatePicker?, y: Int, m: Int, d: Int) {
        relay.onNext(LocalDate.of(y, m + 1, d))
    }

    /**
     * Returns at most one date: take(1) completes the stream after the first pick. PublishSubject
     * does not replay values, so callers must subscribe as soon as this returns, before the user
     * can confirm a date.
     */
    fun pickMoveInDate(): Observable<LocalDate> {
        val relay = PublishSubject.create<LocalDate>()
        val today = LocalDate.now()
        // The dialog opens on today's date. monthValue is one-based and the dialog expects a
        // zero-based month, so it is shifted down by one here and shifted back up in onDatePicked.
        DatePickerDialog(activity, { dialog, y, m, d -> onDatePicked(relay, dialog, y, m, d) },
            today.year, today.monthValue - 1, today.dayOfMonth
        ).apply {
            // minDate is in epoch milliseconds. Setting it 1000 ms before the current instant
            // blocks earlier days while keeping today selectable.
            datePicker.minDate = System.currentTimeMillis() - 1000
            show()
        }

        return relay.take(1L)
    }

    /**
     * Every deeplink is routed through MainActivity, which receives deeplink.raw parsed into a
     * Uri, rather than starting a target screen directly.
     */
    fun openDeeplink(deeplink: Deeplink) {
        val intent = MainActivity.newIntent(activity, Uri.parse(deeplink.raw))
        activity.startActivity(intent)
    }

    fun openLanding() {
        val intent = Intent(activity, LandingActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Navigate to listing screen.
     *
     * @param targetRentalId Target rental Id.
     * @param source Screen source.
     * @param sourceRentalId Source rental Id.
     */
    fun openListingFromSource(
        targetRentalId: String,
        source: ScreenSource,
        sourceRentalId: String? = null,
        launchMessages: Boolean = false,
        launchContactModal: Boolean = false
    ) {
        val intent = ListingActivity.createIntent(
            activity,
            targetRentalId,
            source,
            sourceRentalId,
            launchMessages,
            launchContactModal
        )
        activity.startActivity(intent)
    }

    fun openListingById(
        rentalId: String,
        source: ScreenSource,
        launchMessages: Boolean = false,
        launchContactModal: Boolean = false
    ) {
        // Unlike openListingFromSource, this passes no source rental id and always sets
        // showInterestButtons.
        val intent = ListingActivity.createIntent(
            activity,
            rentalId = rentalId,
            source = source,
            launchMessages = launchMessages,
            shouldLaunchContactModal = launchContactModal,
            showInterestButtons = true
        )
        activity.startActivity(intent)
    }

    fun openLocationPreferences(source: ScreenSource) {
        val intent = LocationPreferencesActivity.createIntent(activity, source)
        activity.startActivity(intent)
    }

    /**
     * NEW_TASK together with CLEAR_TASK replaces the whole task with MainActivity. Back then
     * cannot return to any screen that was open before.
     */
    fun openHome() {
        val intent = Intent(activity, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        activity.startActivity(intent)
    }

    fun openMapForPoi(rentalId: String, poiViewModel: PoiViewModel, source: ScreenSource) {
        val intent = MapActivity.createIntent(activity, rentalId, poiViewModel, source)
        activity.startActivity(intent)
    }

    fun openMatches() {
        // This is the same pattern as openShortlist: a fixed Uri is handed to MainActivity and the
        // existing task is cleared. The two methods differ only in the Uri path.
        val intent = MainActivity.newIntent(activity, Uri.parse("https://www.homefinder.example/matches"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    /**
     * Launch messages.
     *
     * @param rentalId Rental Id.
     * @param clickOrigin Origin.
     */
    fun openMessages(
        rentalId: String,
        clickOrigin: ClickOrigin,
        categoryCode: String? = null
    ) {
        val intent = MessageActivity.createIntent(activity, rentalId, ScreenSource.MESSAGE, clickOrigin, categoryCode = categoryCode)
        activity.startActivity(intent)
    }

    /**
     * Launch floor plan messages
     *
     * @param rentalId Rental Id.
     * @param unitName Floor plan name.
     */
    fun openFloorPlanMessages(rentalId: String, unitName: String, clickOrigin: ClickOrigin?, categoryCode: String?) {
        val intent = MessageActivity.createIntent(activity, rentalId, ScreenSource.FLOORPLAN, clickOrigin, style = MessageStyle.FLOOR_PLAN, name = unitName,
            categoryCode = categoryCode)
        activity.startActivity(intent)
    }

    /**
     * Pick a [MoveUrgency] value for urgency
     *
     * @param moveUrgency Current value, if any
     */
    fun pickMoveUrgency(moveUrgency: Float?): Observable<MoveUrgency> {
        // The Close button emits None on this cancel stream. Only the fact that it emitted
        // matters, because it is used solely to end the returned stream.
        val cancel = PublishSubject.create<Optional<MoveUrgency>>()

        // A stored progress value is turned into a MoveUrgency and its position in
        // getMoveUrgencyOptions() becomes the preselected row. With no stored value, row 0 is
        // preselected. If the converted value is not in the options list, indexOf returns -1, and
        // the dialog then starts with no row checked.
        val current = moveUrgency?.let(MoveUrgency.Companion::fromProgress)
        val currentIndex = when {
            current != null -> ApartmentPreferencesPresenter.getMoveUrgencyOptions().indexOf(current)
            else -> 0
        }

        val relay = PublishSubject.create<MoveUrgency>()
        AlertDialog.Builder(activity).apply {
            setTitle(activity.resources.getString(R.string.timing))
            // The labels in R.array.timing_options must match getMoveUrgencyOptions() index for
            // index, because the tapped index is looked up in that list.
            setSingleChoiceItems(
                activity.resources.getStringArray(R.array.timing_options),
                currentIndex
            ) { dialog, which -> onTimingSelected(relay, dialog, which) }
            // Close emits None on the cancel stream and dismisses the dialog; no MoveUrgency is emitted.
            setNegativeButton(R.string.dialog_close) { dialog, which -> cancel.onNext(None); dismissDialog(dialog, which) }
        }.show()

        // Tapping a row emits its MoveUrgency but leaves the dialog open, so several values can
        // arrive. The stream completes only when Close fires cancel.
        return relay.takeUntil(cancel)
    }

    /**
     * Open neighborhood preferences
     */
    fun openNeighborhoodPreferences(cityLocation: Int, selectedNeighborhoods: List<Int>, source: ScreenSource) {
        val intent = NeighborhoodPreferencesActivity.createIntent(activity, cityLocation, selectedNeighborhoods, source)
        activity.startActivity(intent)
    }

    /**
     * Show the phone number dialog
     */
    fun showPhoneDialog(phoneDialogData: PhoneNumberState) {
        val intent = PhoneDialogActivity.createIntent(activity, phoneDialogData)
        activity.startActivity(intent)
    }

    /**
     * Open photos screen.
     *
     * @param rentalId Rental Id.
     * @param position The index in the photos the screen to start from.
     * @param clickOrigin Origin.
     * @param source Screen source.
     */
    fun openPhotos(rentalId: String, position: Int, clickOrigin: ClickOrigin, source: ScreenSource) {
        val intent = ListingPhotosActivity.createIntent(
            activity,
            rentalId,
            source,
            currentPosition = position,
            clickOrigin = clickOrigin)
        // The scene transition bundle lets the photos screen animate shared elements from this
        // activity.
        activity.startActivity(intent,
            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
        )
    }

    fun openPreferences(source: ScreenSource) {
        val intent = PreferencesActivity.createIntent(activity, source)
        activity.startActivity(intent)
    }

    fun openPrivacyPolicy() {
        WebLinks.openUrl(activity, "https://www.homefinder.example/about/privacy")
    }

    fun openProfile() {
        val intent = Intent(activity, ProfileActivity::class.java)
        activity.startActivity(intent)
    }

    fun openQuiz() {
        val intent = Intent(activity, QuizActivity::class.java)
        activity.startActivity(intent)
    }

    fun openReactivationSuccess(source: ScreenSource) {
        activity.startActivity(
            ReactivationPromptSuccessActivity.createIntent(activity,
                source = source
            )
        )
    }

    fun openShortlist() {
        val intent = MainActivity.newIntent(activity, Uri.parse("https://www.homefinder.example/shortlist"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    /**
     * Launch floor plan details.
     *
     * @param floorPlan The floor plan to show
     * @param listing The listing the [floorPlan] is associated with
     */
    fun openSingleFloorPlan(
        listing: Listing,
        unitId: Int,
        floorPlan: FloorPlan,
        source: ScreenSource,
        clickOrigin: ClickOrigin,
        categoryCode: String? = null
    ) {
        // createIntent takes these arguments by position. The disclaimer lists must therefore stay
        // in this exact order: fee, pet, parking, floor plan, then the seven calculator sections.
        // Each list is reduced to its texts by disclaimerTexts() first. The opt-out flag for the
        // price calculator is passed as well.
        val intent = SingleFloorPlanActivity.createIntent(
            activity,
            listing.rentalId,
            unitId,
            listing.displayName,
            floorPlan,
            listing.feeDisclaimers.disclaimerTexts(),
            listing.petDisclaimers.disclaimerTexts(),
            listing.parkingDisclaimers.disclaimerTexts(),
            listing.floorPlanDisclaimersWithFallback.disclaimerTexts(),
            listing.priceCalculatorDisclaimers.disclaimerTexts(),
            listing.calculatorOtherSectionDisclaimers.disclaimerTexts(),
            listing.calculatorUtilitiesDisclaimers.disclaimerTexts(),
            listing.calculatorAmenitiesDisclaimers.disclaimerTexts(),
            listing.calculatorStorageDisclaimers.disclaimerTexts(),
            listing.calculatorMoveInDisclaimers.disclaimerTexts(),
            listing.calculatorMoveOutDisclaimers.disclaimerTexts(),
            listing.optOuts.priceCalculator,
            clickOrigin,
            source,
            categoryCode
        )
        activity.startActivity(intent)
    }

    fun openTerms() {
        WebLinks.openUrl(activity, "https://www.homefinder.example/about/terms")
    }

    fun openDalleNix(rentalId: String, clickOrigin: ClickOrigin, categoryCode: String? = null) {
        val intent = DalleNixActivity.createIntent(activity, rentalId, ScreenSource.TOUR, clickOrigin, categoryCode)
        activity.startActivity(intent)
    }

    fun openTourRequest(rentalId: String, clickOrigin: ClickOrigin?, categoryCode: String? = null) {
        val intent = TourRequestActivity.createIntent(activity, rentalId, ScreenSource.TOUR, clickOrigin, categoryCode)
        activity.startActivity(intent)
    }

    /**
     * Only success = true gives RESULT_OK; the default is RESULT_CANCELED. The result Intent is
     * always attached, even when data is null. The activity finishes right after setResult, so
     * this must be the last call made on it.
     */
    fun finishWithResult(success: Boolean = false, data: Serializable? = null) {
        val resultCode = when {
            success -> RESULT_OK
            else -> RESULT_CANCELED
        }

        val intent = Intent().apply {
            // "result_data" is the key that parseDetailsResult reads back. The two must stay
            // identical, or openCommuteSearch will stop receiving results.
            putExtra("result_data", data)
        }
        activity.setResult(resultCode, intent)
        activity.finish()
    }

    fun openVideo(rentalId: String, displayName: String, url: String, source: ScreenSource) {
        val intent = VideoActivity.createIntent(activity, rentalId, displayName, url, source)
        activity.startActivity(intent)
    }

    /**
     * Open virtual tour screen.
     *
     * @param rentalId Rental Id.
     * @param url tour url.
     * @param phoneNumber Lead phone.
     */
    fun openVeltaVo(rentalId: String, url: String, phoneNumber: String? = "", showBottomButtons: Boolean = false, clickOrigin: ClickOrigin?) {
        val intent = VeltaVoActivity.createIntent(activity, rentalId, url, phoneNumber, showBottomButtons, clickOrigin)
        activity.startActivity(intent)
    }

    fun openAddLocation() {
        val intent = Intent(activity, AddLocationActivity::class.java)
        activity.startActivity(intent)
    }

    fun openAirbnbPrompt() {
        // Hands AIRBNB_PROMPT_DELAY (1500 ms) to startActivityWhenResumed together with the prompt
        // intent.
        activity.startActivityWhenResumed(AirbnbPromptActivity.createIntent(activity), AIRBNB_PROMPT_DELAY)
    }

    /**
     * Open web view screen.
     *
     * @param rentalId Rental Id.
     * @param url Tour url.
     * @param phoneNumber Lead phone.
     */
    fun openWebView(rentalId: String, url: String, phoneNumber: String? = "", showBottomButtons: Boolean = false,addHref: Boolean = false, clickOrigin: ClickOrigin?) {
        val intent = WebViewActivity.createIntent(activity, rentalId, url, phoneNumber, showBottomButtons,addHref = addHref, clickOrigin = clickOrigin)
        activity.startActivity(intent)
    }

    /**
     * Open floor plan screen.
     *
     * @param listing The listing to show floor plans for.
     * @param source Screen source.
     */
    fun openFloorPlan(
        listing: Listing?,
        source: ScreenSource
    ) {
        // When listing is null, nothing is started. Only rentalId and a fixed color resource are
        // passed on, not the whole listing.
        listing?.let { it ->
            val intent = FloorPlanActivity.createIntent(
                activity,
                getColor(R.color.al_persian_blue),
                rentalId = it.rentalId,
                source = source)
            activity.startActivity(intent)
        }
    }

    fun pickAmenities(selectedAmenities: List<Amenities>): Observable<Amenities> {
        val cancel = PublishSubject.create<Optional<Amenities>>()

        val amenities = PublishSubject.create<Amenities>()
        AlertDialog.Builder(activity).apply {
            // Only GENERAL and LAUNDRY amenities are offered. The order of this filtered list
            // defines the row indexes that labels, selected and onAmenityToggled all share.
            val amenitiesList = Amenities.entries.filter {
                listOf(
                    Amenities.AmenityType.GENERAL,
                    Amenities.AmenityType.LAUNDRY).contains(it.type)
                }
            val labels = amenitiesList.map(Amenities::toString)
            // This is a parallel array of checked states. For example, if the filtered list is [A,
            // B, C] and selectedAmenities contains only B, it becomes [false, true, false].
            // Entries of selectedAmenities outside the filtered list are ignored.
            val selected = amenitiesList.map(selectedAmenities::contains).toBooleanArray()
            setTitle(R.string.amenities)
            setMultiChoiceItems(labels.toTypedArray(), selected) { dialog, which, isChecked -> onAmenityToggled(amenities, amenitiesList, dialog, which, isChecked) }
            // Close emits None on the cancel stream before dismissing the dialog.
            setNegativeButton(R.string.dialog_close) { dialog, which -> onNoneSelected(cancel, dialog, which) }
        }.show()

        // Each tap emits the amenity that was toggled, and the stream completes when Close emits
        // on cancel. Subscribers receive toggles, not a final set.
        return amenities.takeUntil(cancel)
    }

    /**
     * Formats [url] and [listingTitle] into string resources and hands both to [WebLinks.showInfoDialog].
     */
    fun showInfoDialog(url: String, listingTitle: String) {
        WebLinks.showInfoDialog(
            activity,
            app.resources.getFormattedString(R.string.disclaimers_template, url), getFormattedString(R.string.legal_note, listingTitle))
    }

    /**
     * Open apartment preferences screen.
     */
    fun openApartmentPreferences() {
        val intent = Intent(activity, ApartmentPreferencesActivity::class.java)
        activity.startActivity(intent)
    }

    fun openCommuteSearch(requestCode: Int): Observable<DetailsPlacesResponse> {
        val intent = Intent(activity, CommuteLocationSearchActivity::class.java)
        // The cast throws ClassCastException unless the activity is a ViewContainerActivity.
        // requestCode is passed through so the result can be matched to this request.
        val future = (activity as ViewContainerActivity).startActivityForResultObservable(intent, requestCode)

        // parseDetailsResult yields an Optional for each result. unwrapSome then turns this into
        // the DetailsPlacesResponse stream that the return type requires.
        return future.map { it.parseDetailsResult() }.unwrapSome()
    }

    fun openCommutePreferences(shouldTurnOn: Boolean = true) {
        // The second argument to createIntent is always null here, whatever shouldTurnOn is.
        val intent = CommutePreferencesActivity.createIntent(activity, null)
        activity.startActivity(intent)
    }

    fun openContactModal(rentalId: String, categoryCode: String? = null) {
        val intent = ContactModalActivity.createIntent(activity, rentalId, ScreenSource.DEEP_LINK, categoryCode)
        activity.startActivity(intent)
    }

    fun openCyclingList(searchUuid: String?, rentalIds: List<String>, categoryCode: String, categoryName: String, shouldShowFeeTransparencyUi: Boolean) {
        val intent = CyclingComposeActivity.createIntent(activity,
            searchUuid,
            rentalIds,
            categoryCode,
            categoryName,
            shouldShowFeeTransparencyUi,
            ScreenSource.MATCHES)
        activity.startActivity(intent)
    }

    fun openTutorialConcierge(source: ScreenSource, renterName: String?) {
        val intent = TutorialConciergeActivity.newIntent(activity, source, renterName)
        activity.startActivity(intent)
    }

    private fun onTimingSelected(relay: PublishSubject<MoveUrgency>, dialog: DialogInterface?, which: Int) {
        // The index must lie in 0 until getMoveUrgencyOptions().size, or require throws
        // IllegalArgumentException.
        require(which >= 0 && which < ApartmentPreferencesPresenter.getMoveUrgencyOptions().size)
        // which is the row index from setSingleChoiceItems. It is looked up in the same options
        // list used for the preselected row, so the dialog labels and this list must share one
        // order.
        relay.onNext(ApartmentPreferencesPresenter.getMoveUrgencyOptions()[which])
    }

    private fun dismissDialog(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    private fun onAmenityToggled(
        relay: PublishSubject<Amenities>,
        amenities: List<Amenities>,
        dialog: DialogInterface?,
        which: Int,
        isChecked: Boolean
    ) {
        // amenities[which] is emitted whether isChecked is true or false. A row that is unchecked
        // emits the same value as one that is checked, so subscribers must track the state
        // themselves.
        relay.onNext(amenities[which])
    }

    private fun onNoneSelected(relay: PublishSubject<Optional<Amenities>>, dialog: DialogInterface?, which: Int) {
        relay.onNext(None)
        dialog?.dismiss()
    }

    private fun Instrumentation.ActivityResult.parseDetailsResult(): Optional<DetailsPlacesResponse> {
        // When resultData is null, when the extra is missing, or when the value is not a
        // DetailsPlacesResponse, the safe cast gives null. toOption then wraps that null.
        val data = resultData?.getSerializableExtra("result_data")

        return (data as? DetailsPlacesResponse).toOption()
    }

    companion object {
        /**
         * Delay before the Airbnb prompt is launched, in milliseconds
         */
        private const val AIRBNB_PROMPT_DELAY = 1500L
    }
}
