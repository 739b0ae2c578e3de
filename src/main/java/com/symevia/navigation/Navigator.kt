/*
 * Turns the app's navigation requests into activity starts and dialogs, using the single
 * AppCompatActivity it wraps as context for every Intent. Most targets build their Intent through
 * their own newIntent factory, so screen arguments are packed there and not here. Methods ending
 * in WithResult return Observables instead of starting and forgetting. The activity-based ones
 * cast the host to ViewContainerActivity and map its result stream, reading the Serializable extra
 * that closeActivity stores under RESULT_DATA. The dialog-based ones push picks from dialog
 * callbacks into PublishSubjects and complete on the first date or on the positive button.
 */
package com.symevia.navigation

import android.app.Activity
import android.app.ActivityOptions
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import cc.femto.kommon.extensions.string
import cc.femto.kommon.ui.activity.ViewContainerActivity
import com.symevia.R
import com.symevia.data.model.Amenities
import com.symevia.data.model.Listing
import com.symevia.data.model.Location
import com.symevia.ui.cycling.CyclingActivity
import com.symevia.ui.cycling.detail.CyclingDetailCardActivity
import com.symevia.ui.floorplan.FloorplanActivity
import com.symevia.ui.gallery.PhotoGalleryActivity
import com.symevia.ui.listing.ListingActivity
import com.symevia.ui.listing.ListingTab
import com.symevia.ui.listingdetails.ListingDetailsActivity
import com.symevia.ui.main.MainActivity
import com.symevia.ui.main.MainPresenter
import com.symevia.ui.main.TabHostView
import com.symevia.ui.map.MapActivity
import com.symevia.ui.message.MessageActivity
import com.symevia.ui.message.ModalStyle
import com.symevia.ui.nopelist.NopeListActivity
import com.symevia.ui.photos.ListingPhotosActivity
import com.symevia.ui.photos.PhotosActivity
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
import com.symevia.ui.quiz.timing.MoveUrgencyPresenter
import com.symevia.ui.reactivation.ReactivationActivity
import com.symevia.ui.singlefloorplan.SingleFloorplanActivity
import com.symevia.ui.tour.TourActivity
import com.symevia.ui.tutorial.TutorialActivity
import com.symevia.ui.tutorial.TutorialStyle
import com.symevia.ui.video.VideoActivity
import com.symevia.ui.veltavo.VeltaVoActivity
import com.symevia.util.None
import com.symevia.util.dialNumber
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.symevia.util.analytics.EventSource
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import org.jetbrains.anko.share
import org.jetbrains.anko.startActivity
import org.threeten.bp.LocalDate

/**
 * Every method starts its screen or dialog from this activity, so the Navigator lives only as long
 * as it does. Any method that waits for a result casts it to ViewContainerActivity, which throws
 * ClassCastException for other host types.
 */
class Navigator(val activity: AppCompatActivity) {
    private var tabHostView: TabHostView? = null

    /**
     * Overwrites the stored tab host; passing null clears it.
     */
    fun inject(view: TabHostView?) {
        tabHostView = view
    }

    /**
     * success true gives RESULT_OK, otherwise RESULT_CANCELED. The payload always goes under
     * RESULT_DATA, the key the WithResult methods read back.
     */
    fun closeActivity(success: Boolean = false, data: Serializable? = null) {
        val resultCode = if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED
        val intent = Intent()
        // A null payload is still written as an extra. A waiting caller then reads null, the as?
        // cast yields an empty Optional and filterSome drops it, so nothing is emitted.
        intent.putExtra(RESULT_DATA, data)

        // The result must be set before finish, or the calling activity would not receive it.
        activity.setResult(resultCode, intent)
        activity.finish()
    }

    fun navigateToQuiz() {
        val intent = Intent(activity, QuizActivity::class.java)
        activity.startActivity(intent)
    }

    fun navigateToPhoto(url: String, rentalId: String) {
        // The one url is passed as both the listings list and the imageUrls list, so the photo
        // screen gets one-element lists.
        val intent = PhotosActivity.newIntent(activity, rentalId, listings = listOf(url), imageUrls = listOf(url))
        activity.startActivity(intent)
    }

    fun navigateToPhotos(rentalId: String, position: Int, showThumbnails: Boolean = true, source: EventSource) {
        val intent = ListingPhotosActivity.newIntent(activity, rentalId, position, showThumbnails, source)
        // No shared elements are given, so the options bundle enables activity transitions without
        // pairing any view.
        activity.startActivity(
            intent,
            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
        )
    }

    fun navigateToPhotoGallery(rentalId: String, position: Int = 0, source: EventSource) {
        val intent = PhotoGalleryActivity.newIntent(activity, rentalId, position, source)
        activity.startActivity(
            intent,
            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
        )
    }

    fun navigateToMap(rentalId: String, source: EventSource) {
        val intent = MapActivity.newIntent(activity, rentalId, source)
        activity.startActivity(intent)
    }

    fun navigateToSingleFloorplan(floorplanUrl: String, rentalId: String, title: String, source: EventSource, categoryCode: String? = null) {
        val intent = SingleFloorplanActivity.newIntent(activity, rentalId, floorplanUrl, title, source, categoryCode)
        activity.startActivity(intent)
    }

    fun navigateToAllFloorplans(listing: Listing?, tintColor: Int, source: EventSource) {
        // A null listing makes this a no-op; otherwise only its rentalId and the tint reach the
        // floorplan screen.
        listing?.let {
            val intent = FloorplanActivity.newIntent(activity, tintColor, listing.rentalId, source)
            activity.startActivity(intent)
        }
    }

    fun navigateToVeltaVo(rentalId: String, url: String, source: EventSource) {
        val intent = VeltaVoActivity.newIntent(activity, rentalId, url, source)
        activity.startActivity(intent)
    }

    fun navigateToVideoTour(rentalId: String, url: String, source: EventSource) {
        val intent = VideoActivity.newIntent(activity, rentalId, url, source)
        activity.startActivity(intent)
    }

    fun navigateToTour(rentalId: String, categoryCode: String? = null) {
        // The event source is fixed to TOUR rather than taken from the caller.
        val intent = TourActivity.newIntent(activity, rentalId, EventSource.TOUR, categoryCode)
        activity.startActivity(intent)
    }

    fun navigateToDialer(phoneNumber: String) {
        activity.dialNumber(phoneNumber)
    }

    fun shareListing(url: String, listingTitle: String) {
        // The url fills the share text template and the listing title fills the subject template.
        activity.share(
                string(R.string.ldp_share_text, url),
                string(R.string.ldp_share_subject, listingTitle)
        )
    }

    fun navigateToMain(deepLink: Uri? = null) {
        val intent = MainActivity.newIntent(activity, deepLink)
        // Assigning flags replaces any flags newIntent set. NEW_TASK with CLEAR_TASK discards the
        // current task, so MainActivity becomes its root and Back cannot return to earlier
        // screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    fun navigateToMatches() {
        // Same task reset as navigateToMain, but addFlags keeps any flags newIntent already set.
        // MainActivity receives a fixed deep link Uri.
        val intent = MainActivity.newIntent(activity, Uri.parse("https://www.rentals.example/matches"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    fun navigateToShortlist() {
        // Same as navigateToMatches, but with the shortlist deep link.
        val intent = MainActivity.newIntent(activity, Uri.parse("https://www.rentals.example/shortlist"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    fun navigateToMessage(rentalId: String, categoryCode: String? = null) {
        // The source is fixed to MESSAGE and the modal style is left to newIntent's default.
        val intent = MessageActivity.newIntent(activity, rentalId, EventSource.MESSAGE, categoryCode = categoryCode)
        activity.startActivity(intent)
    }

    fun navigateToMessageFromFloorplan(rentalId: String, unitName: String, categoryCode: String? = null) {
        // The FLOORPLAN source and modal style are passed with the unit name, so the message
        // screen knows which unit is meant.
        val intent = MessageActivity.newIntent(activity, rentalId, EventSource.FLOORPLAN, ModalStyle.FLOORPLAN, unitName, categoryCode)
        activity.startActivity(intent)
    }

    /**
     * Unless told otherwise, the listing opens on its MESSAGES tab.
     */
    fun navigateToListing(rentalId: String, source: EventSource, tab: ListingTab = ListingTab.MESSAGES) {
        val intent = ListingActivity.newIntent(activity, rentalId, source, tab)
        activity.startActivity(intent)
    }

    /**
     * Opens ListingDetailsActivity, not ListingActivity, with only the id and source.
     */
    fun navigateToListingWithoutInterest(rentalId: String, source: EventSource) {
        val intent = ListingDetailsActivity.newIntent(activity, rentalId, source)
        activity.startActivity(intent)
    }

    /**
     * view must hold a child with id cycling_card_photo. That child is paired with the transition
     * name string, so the detail screen must use the same name for the photo to animate across.
     * Only results carrying a FinishAction under RESULT_DATA are emitted; a cancel or a missing or
     * other-typed payload emits nothing.
     */
    fun navigateToCyclingDetailCardWithResult(rentalId: String, view: View, requestCode: Int, categoryCode: String? = null): Observable<CyclingDetailCardActivity.FinishAction> {
        val intent = CyclingDetailCardActivity.newIntent(activity, rentalId, categoryCode)
        val photoView = view.findViewById<View>(R.id.cycling_card_photo)

        val transitionPair = Pair.create<View, String>(photoView, activity.string(R.string.transition_cycling_card_photo))
        val activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, transitionPair).toBundle()
        // The result stream is keyed by requestCode, so each concurrent request needs its own
        // code.
        return (activity as ViewContainerActivity)
            .startActivityForResultObservable(intent, requestCode, activityOptions).map {
                (it.resultData?.getSerializableExtra(RESULT_DATA) as? CyclingDetailCardActivity.FinishAction).toOptional()
            }.filterSome()
    }

    /**
     * The source is fixed to MATCHES.
     */
    fun navigateToCycling(searchUuid: String?, rentalIds: List<String>, categoryCode: String, categoryName: String) {
        val source = EventSource.MATCHES
        val intent = CyclingActivity.newIntent(activity, searchUuid, rentalIds, categoryCode, categoryName, source)
        activity.startActivity(intent)
    }

    fun navigateToCyclingWithResultCode(
        searchUuid: String?,
        rentalIds: List<String>,
        categoryCode: String,
        categoryName: String,
        tintColor: Int,
        source: EventSource,
        requestCode: Int
    ): Observable<Int> {
        // Unlike the card variant, nothing is unpacked or filtered. Every result code is emitted
        // as is, for example RESULT_OK (-1) or RESULT_CANCELED (0).
        val intent = CyclingActivity.newIntent(activity, searchUuid, rentalIds, categoryCode, categoryName, source)

        return (activity as ViewContainerActivity)
            .startActivityForResultObservable(intent, requestCode)
            .map { it.resultCode }
    }

    fun navigateToNopeList(source: EventSource) {
        val intent = NopeListActivity.newIntent(activity, source)
        activity.startActivity(intent)
    }

    fun navigateToPreferences(source: EventSource) {
        val intent = PreferencesActivity.newIntent(activity, source)
        activity.startActivity(intent)
    }

    fun navigateToProfile() {
        // The Anko reified helper builds a plain Intent with no extras.
        activity.startActivity<ProfileActivity>()
    }

    fun navigateToLocationPreferences(source: EventSource) {
        val intent = LocationPreferencesActivity.newIntent(activity, source)
        activity.startActivity(intent)
    }

    fun navigateToCommuteLocationSearchWithResult(requestCode: Int): Observable<Location> {
        // Built directly, with no extras; the search screen is expected to return its pick under
        // RESULT_DATA.
        val intent = Intent(activity, CommuteLocationSearchActivity::class.java)

        // Emits only a returned Location; a cancel or a non-Location payload becomes an empty
        // Optional and is filtered out.
        return (activity as ViewContainerActivity)
            .startActivityForResultObservable(intent, requestCode).map {
                (it.resultData?.getSerializableExtra(RESULT_DATA) as? Location).toOptional()
            }.filterSome()
    }

    fun navigateToAddLocation() {
        activity.startActivity<AddLocationActivity>()
    }

    fun navigateToNeighborhoodPreferences(cityLocation: Int, selectedNeighborhoods: List<Int>, source: EventSource) {
        val intent = NeighborhoodPreferencesActivity.newIntent(activity, cityLocation, selectedNeighborhoods, source)
        activity.startActivity(intent)
    }

    fun navigateToCommutePreferences() {
        // Starts without a source extra, unlike navigateToCommutePreferencesFromSource.
        activity.startActivity<CommutePreferencesActivity>()
    }

    fun navigateToCommutePreferencesFromSource(source: EventSource) {
        val intent = CommutePreferencesActivity.newIntent(activity, source)
        activity.startActivity(intent)
    }

    fun navigateToApartmentPreferences() {
        activity.startActivity<ApartmentPreferencesActivity>()
    }

    /**
     * style is nullable and defaults to SWIPE; a null is handed to newIntent unchanged.
     */
    fun navigateToTutorial(source: EventSource, style: TutorialStyle? = TutorialStyle.SWIPE) {
        activity.startActivity(TutorialActivity.newIntent(activity, source, style))
    }

    fun navigateToReactivation(source: EventSource, reactivationType: MainPresenter.ReactivationType) {
        activity.startActivity(ReactivationActivity.newIntent(activity, source, reactivationType))
    }

    fun navigateToDatePickerWithResult(): Observable<LocalDate> {
        val subject = PublishSubject.create<LocalDate>()

        val now = LocalDate.now()
        // The dialog opens on today. Its month argument is zero-based, so March (monthValue 3) is
        // passed as 2, and the callback turns it back with month + 1.
        val dialog = DatePickerDialog(
                activity,
                { _, year, month, day ->
                    // DatePicker months are zero-based
                    val date = LocalDate.of(year, month + 1, day)
                    subject.onNext(date)
                },
                now.year,
                now.monthValue - 1,
                now.dayOfMonth
        )

        dialog.show()

        // take(1) completes after the first pick. PublishSubject does not replay, so the caller
        // must subscribe right away, which it can since no pick can happen before this returns.
        // Cancelling the dialog emits nothing and never completes.
        return subject.take(1)
    }

    fun navigateToAmenitiesDialogWithResults(selectedAmenities: List<Amenities>): Observable<Amenities> {
        val dismissSubject = PublishSubject.create<Any>()
        val selectionsSubject = PublishSubject.create<Amenities>()

        val items = activity.resources.getStringArray(R.array.preferences_amenities_spinner_options)
        // Array entries that fromString cannot map are dropped. A tap index therefore points into
        // this filtered list while the dialog shows the full string array.
        val options = items.mapNotNull(Amenities.Companion::fromString)
        // One checked flag per option, in order. For example options [A, B, C] with
        // selectedAmenities [B] gives [false, true, false].
        val selected = options.map { it in selectedAmenities }

        val dialog = AlertDialog.Builder(activity).apply {
            setTitle(R.string.preferences_amenities_title)
            // Every tap emits the tapped amenity whether it was checked or unchecked, because the
            // isChecked argument is ignored. Subscribers must toggle membership themselves.
            setMultiChoiceItems(R.array.preferences_amenities_spinner_options, selected.toBooleanArray()) { _, which, _ ->
                selectionsSubject.onNext(options[which])
            }
            // Only this button signals dismissSubject; closing the dialog any other way leaves the
            // returned stream open.
            setPositiveButton(R.string.positive_button) { dialog, _ ->
                dismissSubject.onNext(None)
                dialog?.dismiss()
            }
        }.create()

        dialog.show()

        // Selections flow until the positive button is pressed, then the stream completes.
        return selectionsSubject.takeUntil(dismissSubject)
    }

    fun navigateToMoveUrgencyDialogWithResult(moveUrgency: Float): Observable<MoveUrgencyPresenter.MoveUrgencySelection> {
        val dismissSubject = PublishSubject.create<Any>()

        val selection = MoveUrgencyPresenter.MoveUrgencySelection.fromValue(moveUrgency)
        // indexOf gives -1 when the stored value maps to a selection outside the options list. The
        // single-choice list then starts with nothing checked.
        val selectedIndex = ApartmentPreferencesPresenter.MOVE_URGENCY_OPTIONS.indexOf(selection)

        val subject = PublishSubject.create<MoveUrgencyPresenter.MoveUrgencySelection>()
        val dialog = AlertDialog.Builder(activity).apply {
            setTitle(activity.resources.getString(R.string.profile_apartment_preferences_move_urgency))
            // Each tap emits at once, before the positive button is pressed, so a user who taps
            // twice produces two emissions.
            setSingleChoiceItems(activity.resources.getStringArray(R.array.profile_apartment_preferences_move_urgency_options), selectedIndex) { _, position ->
                require(position in ApartmentPreferencesPresenter.MOVE_URGENCY_OPTIONS.indices)

                val selection = ApartmentPreferencesPresenter.MOVE_URGENCY_OPTIONS[position]
                subject.onNext(selection)
            }
            setPositiveButton(R.string.positive_button) { dialog, _ ->
                dismissSubject.onNext(None)
                dialog?.dismiss()
            }
        }.create()

        dialog.show()

        // Emissions stop and the stream completes when the positive button fires dismissSubject.
        return subject.takeUntil(dismissSubject)
    }

    /**
     * Shared keys: RESULT_DATA is the extra closeActivity writes and the WithResult methods read
     * back.
     */
    companion object {
        const val EXTRA_SOURCE = "source"
        const val RESULT_DATA = "result_data"
    }
}
