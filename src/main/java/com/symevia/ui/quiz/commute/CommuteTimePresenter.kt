/*
 * Runs the commute-time step. A slider index picks a minute value, which is written to the commute
 * bus. A travel-time region is fetched for the bus contents and drawn on the map. Saving stores
 * commute preferences in the session and advances the quiz. The bus is the shared state: methods
 * read its current value, copy it with changes and republish. After attach, coordinate changes on
 * the bus recenter the map.
 */
package com.symevia.ui.quiz.commute

import analytics.EventTracker
import com.symevia.R
import com.symevia.data.api.CommuteTimesApiInterface
import com.symevia.data.model.CommutePrefs
import com.symevia.data.session.AppSessionInterface
import com.google.android.gms.maps.model.LatLng
import com.symevia.ui.quiz.commute.CommuteBus
import com.symevia.util.None
import com.symevia.util.toOptional
import app.format.toOption
import app.format.unwrapSome
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import app.presenter.Presenter
import quiz.QuizBus
import quiz.QuizStep as QuizStepKind
import app.analytics.QuizStep
import app.resources.getFormattedString
import app.resources.splitResults

class CommuteTimePresenter(
    private val session: AppSessionInterface,
    private val quizBus: QuizBus,
    private val commuteBus: CommuteBus,
    private val analyticsV3: EventTracker,
    private val walkscoreApi: CommuteTimesApiInterface
) : Presenter<CommuteTimeView>() {

    override fun attach(view: CommuteTimeView) {
        super.attach(view)
        // Emits only when both coordinates are set and the pair differs from the last one.
        // Republishing with new minutes or region therefore does not move the camera.
        disposables += commuteBus
                .toObservable()
                .map { commute -> commute.lat to commute.lon }
                .filter { (lat, lon) -> lat != null && lon != null }
                .distinctUntilChanged()
                .subscribe { showMapLocation() }
    }

    fun showCurrentLocation() = showMapLocation()

    fun onProgressChanged(progress: Int) {
        // Progress is an index into `MINUTE_OPTIONS`: 3 gives 20 minutes. An index above 11 fails
        // the `require` with `IllegalArgumentException`.
        require(progress <= MAX_PROGRESS)
        this.progress = progress
        val commuteData = commuteBus.value
        val minutes = MINUTE_OPTIONS[progress]
        commuteBus.publish(commuteData.copy(minutes = minutes))
        showTimeText(minutes)
    }

    fun saveCommuteTime() {
        val commuteData = commuteBus.value
        // Both checks throw `IllegalArgumentException`, so saving must come after a minute value
        // is chosen and a region fetch has succeeded.
        require(commuteData.minutes != null)
        require(commuteData.region != null)

        commuteBus.publish(commuteData.copy(minutes = commuteData.minutes, region = commuteData.region))
        // Preferences are built from the bus value before the quiz is told the `Commute` step is
        // done.
        session.data.commutePrefs.set(CommutePrefs.from(commuteData).toOptional())
        quizBus.post(QuizStepKind.Commute)
        analyticsV3.trackQuizEvent(QuizStep.COMMUTE_TIME)
    }

    fun restoreProgress() {
        val commuteData = commuteBus.value
        // With no stored minutes the default 20 gives index 3. The slider is set first, then
        // `onProgressChanged` syncs the bus and the time text.
        val index = MINUTE_OPTIONS.indexOf(commuteData.minutes ?: DEFAULT_MINUTES)
        view?.setProgress(index)
        onProgressChanged(index)
    }

    fun skipCommuteTime() {
        // Writing `None` clears any stored preferences before advancing.
        session.data.commutePrefs.set(None)
        analyticsV3.trackQuizEvent(QuizStep.COMMUTE_TIME)
        quizBus.post(QuizStepKind.Commute)
    }

    fun loadRegion() {
        fetchRegion()
    }

    private fun showTimeText(minutes: Int) {
        view?.setTimeText(getFormattedString(R.string.commute_time_minutes, minutes))
    }

    private fun showMapLocation() {
        val commuteData = commuteBus.value
        val lat = commuteData.lat
        val lon = commuteData.lon
        if (lat != null && lon != null) {
            view?.moveCamera(LatLng(lat, lon))
        }
    }

    private fun showRegion() {
        val commuteData = commuteBus.value
        val lat = commuteData.lat
        val lon = commuteData.lon
        val region = commuteData.region
        if (lat != null && lon != null && region != null) {
            view?.showRegionOverlay(LatLng(lat, lon), region)
        }
    }

    /**
     * The request is built from the whole current bus value.
     */
    private fun fetchRegion() {
        // Splits the request into its successful results and its failures.
        val (results, errors) = walkscoreApi.travelTimePolygon(commuteBus.value).splitResults()

        disposables += results
            .map { it.response()?.body()?.isochrone.toOption() }
            .unwrapSome()
            .subscribe { region ->
                if (region.size() == 0) {
                    view?.setNextEnabled(false)
                    view?.showNoResults()
                    Timber.d("empty walkscore response")
                } else {
                    // Published before `showRegion`, which reads the region back from the bus.
                    commuteBus.publish(commuteBus.value.copy(region = region))
                    showRegion()
                    view?.setNextEnabled(true)
                    Timber.d("region received: $region")
                }
            }

        // Any request failure disables next and shows the empty message.
        disposables += errors
            .subscribe { result ->
                view?.setNextEnabled(false)
                view?.showNoResults()
                Timber.d("Failed to fetch Walkscore: ${result.error()}")
            }
    }

    companion object {
        /**
         * Twelve options from 5 to 60 in steps of 5, so `MAX_PROGRESS` is 11.
         */
        val MINUTE_OPTIONS = listOf(5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60)
        val MAX_PROGRESS = MINUTE_OPTIONS.size - 1
        const val DEFAULT_MINUTES = 20
    }

    private var progress: Int = 2
}
