package commute.quiz

import analytics.EventTracker
import app.analytics.UiAction
import app.extensions.parseError
import app.format.ErrorEvents
import com.symevia.util.Optional
import app.format.toOption
import app.presenter.Presenter
import app.resources.getString
import app.resources.splitResults
import com.symevia.R
import com.symevia.data.api.CommuteApiInterface
import com.symevia.data.api.CommuteResponse
import com.symevia.data.api.CommuteTimesApiInterface
import com.symevia.data.api.WalkscoreResponse
import com.symevia.data.model.CommuteMode
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.ErrorResponse
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.quiz.commute.CommuteModePresenter
import com.symevia.ui.quiz.commute.CommuteTimePresenter
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import retrofit2.adapter.rxjava2.Result

/**
 * Presenter for the cards in the renting quiz that involve setting a commute.
 */
class CommutePresenter(
        private val session: AppSessionInterface,
        private val commuteApi: CommuteApiInterface,
        private val walkscoreApi: CommuteTimesApiInterface,
        private val snackBus: ErrorEvents,
        private val analyticsV3: EventTracker
) : Presenter<CommuteView>() {

    /**
     * Commute mode options, indexed by their position in the mode selection.
     */
    companion object {
        /**
         * Order must match modeToPosition: drive 0, traffic 1, transit 2, bike 3, walk 4.
         * selectMode indexes this list with the view's position.
         */
        private val COMMUTE_MODES = listOf(
                CommuteModePresenter.CommuteModeOption.DRIVE,
                CommuteModePresenter.CommuteModeOption.TRAFFIC,
                CommuteModePresenter.CommuteModeOption.TRANSIT,
                CommuteModePresenter.CommuteModeOption.BIKE,
                CommuteModePresenter.CommuteModeOption.WALK)
    }

    /**
     * The presenter needs to store the last commute prefs that it
     * created or was created with in order to update it appropriately.
     * For instance if the user only updates the time, the rest of
     * the pref values need to be preserved.
     */
    private var currentPrefs: CommutePrefs? = null

    /**
     * Set based on the user id from the session.
     */
    private lateinit var commuteDefault: CommutePrefs

    /**
     * The name of the source from which we navigated here, if any, so that we can
     * appropriately track interactions from this view.
     */
    private var analyticsSource: String? = null

    /**
     * User data from the session. Shouldn't change during the lifetime of this presenter.
     */
    private val userObservable = session.user.take(1)

    /**
     * There are two modes for this screen: one that always has commute enabled,
     * and one that has a toggle to enable/disable it.
     */
    private val alwaysEnabled: Boolean = true
    private var commuteEnabled = true

    /**
     * Clears the user's commute preferences. Sets view callback
     * method on success/failure and it handles persisting the data.
     */
    private fun clearCommutePrefs() {
        // Cleared before the request is made, so a later saveCommutePrefs returns early until the
        // user picks new values.
        currentPrefs = null
        // The user id comes from the first session user only.
        val (successes, errors) = userObservable
                .flatMap { commuteApi.setCommute(it.id, null) }
                .splitResults()

        // For successful commute clear, save in data
        disposables += successes
                .map { extractCommuteResponse(it) }
                .doOnSubscribe { showLoadingOnSubscribe()  }
                .doOnDispose { hideLoadingOnDispose() }
                .subscribe { savePrefsAndFinish(it) }

        // For failure clear case
        disposables += errors
                .map { it.parseError().toOption() }
                .subscribe {
                    hideLoadingOnTerminate()
                    showClearError(it)
                }
    }

    private fun savePrefsAndFinish(prefs: Optional<CommutePrefs>) {
        session.data.commutePrefs.set(prefs)
        snackBus.post(getString(R.string.saved_search))
        view?.close()
    }

    /**
     * An empty or missing body gives an empty option, which is then stored as the session's prefs.
     */
    private fun extractCommuteResponse(it: Result<CommuteResponse>): Optional<CommutePrefs> {
        val commute = it.response()?.body()
        return commute
                ?.commute
                .toOption()
    }

    private fun showLoadingOnSubscribe() {
        view?.showLoading(true)
    }

    private fun hideLoadingOnDispose() {
        view?.showLoading(false)
    }

    private fun hideLoadingOnTerminate() {
        view?.showLoading(false)
    }

    private fun showClearError(error: Optional<ErrorResponse>) {
        view?.showError(error.toNullable()?.error ?: getString(
                R.string.commute_error_default))
        Timber.e(null as Throwable?, "error while clearing commute preferences: $error")
    }

    private fun mergeResponsePrefs(it: Result<WalkscoreResponse>): CommutePrefs {
        // Relies on commuteDefault having been set from the first user emission in onViewAttached.
        // Reading it earlier throws.
        val commuteWithPrev = (currentPrefs ?: commuteDefault)
        val walkResponse = it.response()?.body()
        val walkIsochrone = walkResponse?.isochrone
        // The isochrone replaces the region only when one came back. Otherwise the previous or
        // default region is kept.
        val region = if (walkResponse != null && walkIsochrone != null) {
            walkIsochrone
        } else {
            currentPrefs?.region ?: commuteDefault.region
        }
        return commuteWithPrev.copy(region=region)
    }

    /**
     * The merged prefs, with their new region, become current before the request. Later edits then
     * build on them even if the request fails.
     */
    private fun startSetCommute(commutePrefs: CommutePrefs): Observable<Result<CommuteResponse>> {
        currentPrefs = commutePrefs
        return userObservable
                .flatMap { commuteApi.setCommute(it.id, commutePrefs) }
    }

    private fun extractCommuteResponseForUpdate(it: Result<CommuteResponse>): Optional<CommutePrefs> {
        return it
                .response()
                ?.body()
                ?.commute
                .toOption()
    }

    private fun showLoadingOnSave() {
        view?.showLoading(true)
    }

    private fun savePrefsResult(prefs: Optional<CommutePrefs>) {
        session.data.commutePrefs.set(prefs)
        snackBus.post(getString(R.string.saved_search))
    }

    private fun finishOnSaveDone(prefs: Optional<CommutePrefs>) {
        view?.close()
    }

    private fun showSaveError(error: Optional<ErrorResponse>) {
        view?.showError(error.toNullable()?.error ?: getString(
                R.string.commute_error_default))
        Timber.e(null as Throwable?, "error while updating commute preferences: $error")
    }

    private fun bindPrefsToView(view: CommuteView, prefs: Optional<CommutePrefs>) {
        // Every stored-prefs emission replaces current edits. An empty value resets to null, and
        // the view falls back to drive, no congestion and 20 minutes.
        currentPrefs = prefs.toNullable()
        // show existing Prefs
        view.setLocationText(prefs.toNullable()?.name ?: "")
        val modeString = if (prefs.toNullable() == null
                || prefs.toNullable()?.mode == null) {
            CommuteMode.DRIVE.toString(false)
        } else {
            prefs.toNullable()?.mode?.toString(prefs.toNullable()?.congestion
                    ?: false) ?: ""
        }
        view.setModeSelection(modeString,
                modeToPosition(
                        prefs.toNullable()?.mode
                                ?: CommuteMode.DRIVE, prefs.toNullable()?.congestion ?: false))
        view.setTimeText(prefs.toNullable()?.minutes ?: CommuteTimePresenter.DEFAULT_MINUTES)
        // indexOf gives -1 when the stored minutes are not one of the slider options.
        view.setSlider(CommuteTimePresenter.MINUTE_OPTIONS.indexOf(
                (prefs.toNullable()?.minutes ?: CommuteTimePresenter.DEFAULT_MINUTES)))
        // alwaysEnabled is fixed at true, so this always enables the toggle.
        if (alwaysEnabled || currentPrefs != null) {
            view.setCommuteEnabled(true)
        }
    }

    /**
     * Save or update the user's commute preferences based on the current value
     * of the [currentPrefs], if present.
     */
    private fun saveCommutePrefs() {
        // A local copy lets the null check hold, since currentPrefs is a mutable property.
        val current = currentPrefs
        if (current == null) {
            return
        }
        // Two steps: the travel-time polygon is fetched first, and its result feeds the commute
        // save. A failure in either step shows through the same error path.
        val (successes, errors) = walkscoreApi.travelTimePolygon(current).splitResults()
        val commuteWithRegion = successes
                .map { mergeResponsePrefs(it) }
        val (commuteSucc, commuteErrs) = commuteWithRegion
                .flatMap { startSetCommute(it) }
                .splitResults()

        // The session write happens in doOnNext, before the switch to the main thread. Only
        // closing the view and hiding the loading run on the main thread.
        disposables += commuteSucc
                .map { extractCommuteResponseForUpdate(it) }
                .doOnSubscribe { showLoadingOnSave() }
                .doOnDispose { hideLoadingOnTerminate() }
                .doOnNext { savePrefsResult(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { hideLoadingOnTerminate() }
                .subscribe { finishOnSaveDone(it) }

        disposables += errors
                .map { it.parseError().toOption() }
                .mergeWith(commuteErrs.map { it.parseError().toOption() })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    hideLoadingOnTerminate()
                    showSaveError(it)
                }
    }

    /** Save button clicked */
    fun onSave() {
        saveCommutePrefs()
    }

    /* Commute time set from the slider position */
    fun onSliderProgress(progress: Int) {
        // The upper bound is checked here. A negative progress fails on the list lookup instead.
        require(progress <= CommuteTimePresenter.MAX_PROGRESS)
        val newVal = CommuteTimePresenter.MINUTE_OPTIONS[progress]
        currentPrefs = (currentPrefs ?: commuteDefault).copy(minutes = newVal)
        view?.setTimeText(newVal)
    }

    /* Location search row clicked */
    fun onLocationClicked() {
        view?.showLocationSearch()
    }

    /**
     * Update whether commute is enabled (i.e. whether the user has
     * enabled the toggle).
     */
    fun setCommuteEnabled(isEnabled: Boolean) {
        this.commuteEnabled = isEnabled
        view?.setCommuteEnabled(isEnabled)
    }

    fun setAnalyticsSource(source: String?) {
        this.analyticsSource = source
    }

    /* New location chosen */
    fun setCustomLocation(lat: Double, lon: Double, name: String) {
        val prefs = currentPrefs ?: commuteDefault
        currentPrefs = prefs.copy(lat = lat, lon = lon, name = name)
        view?.setLocationText(name)
    }

    /* Position of the commute mode in the mode selection */
    private fun modeToPosition(mode: CommuteMode, congestion: Boolean): Int {
        return when (mode) {
            CommuteMode.DRIVE -> if (congestion) 1 else 0
            CommuteMode.TRANSIT -> 2
            CommuteMode.BIKE -> 3
            CommuteMode.WALK -> 4
        }
    }

    /* Commute mode selected */
    fun selectMode(position: Int) {
        // Valid positions are 0 to 4, one per entry in COMMUTE_MODES.
        require(position in COMMUTE_MODES.indices && position >= 0)
        COMMUTE_MODES[position].let {
            val prefs = (currentPrefs ?: commuteDefault).copy(
                    mode = it.toCommuteMode(),
                    congestion = it.isTraffic()
            )
            currentPrefs = prefs
            view?.setModeSelection(prefs.mode.toString(
                    prefs.congestion), modeToPosition(prefs.mode,
                    prefs.congestion))
        }
    }

    override fun attach(view: CommuteView) {
        super.attach(view)
        // This default carries the user's id, so every edit made without stored prefs starts from
        // drive, no congestion and 20 minutes.
        disposables += userObservable.subscribe({ commuteDefault = CommutePrefs(
                                                      userId = it.id,
                                                      mode = CommuteMode.DRIVE,
                                                      congestion = false,
                                                      minutes = CommuteTimePresenter.DEFAULT_MINUTES) })

        // This fires again after a save writes session.data.commutePrefs, rebinding the view with
        // the saved value.
        disposables += session.data.commutePrefs.asObservable().subscribe { bindPrefsToView(view, it) }
    }

    fun onDismiss() {
        view?.close()
    }

    /* Done button clicked */
    fun onDoneClicked() {
        // Branch order matters. Disabled with prefs clears. A named location saves. Enabled
        // without a name shows an error. Anything else, such as disabled with no prefs, cancels
        // and closes.
        if (!commuteEnabled && currentPrefs != null) {
            clearCommutePrefs()
        } else if (currentPrefs?.name?.isNotEmpty() ?: false) {
            // Tracking happens only when a source was set, but the source value itself is not
            // sent.
            analyticsSource?.let {
                analyticsV3.trackContactEvent(UiAction.SAVE)
            }
            saveCommutePrefs()
        } else if (commuteEnabled && currentPrefs?.name?.isEmpty() ?: true) {
            view?.showError(getString(R.string.commute_error_message))
        } else {
            analyticsSource?.let {
                analyticsV3.trackContactEvent(UiAction.CANCEL)
            }
            view?.close()
        }
    }
}
