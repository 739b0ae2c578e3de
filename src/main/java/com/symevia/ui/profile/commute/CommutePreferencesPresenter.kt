/*
 * Backs a commute-preferences screen: it mirrors the stored commute prefs from the session into
 * the view and keeps an edited working copy as the user picks location, mode and time. On back it
 * clears, discards or saves that copy. Saving first asks the travel-time API for a polygon to fill
 * the region, then sends the prefs to the commute API for the current user, stores the returned
 * commute in the session and finishes the activity. init must be called before onAttach for the
 * screen event to carry a source, and retry reruns the save after an error.
 */
package com.symevia.ui.profile.commute

import cc.femto.kommon.extensions.multiplexResult
import cc.femto.kommon.extensions.string
import cc.femto.kommon.mvp.MvpBasePresenter

import com.symevia.R
import com.symevia.data.api.CommuteApiInterface
import com.symevia.data.api.CommuteTimesApiInterface
import com.symevia.data.model.CommuteMode
import com.symevia.data.model.CommutePrefs
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.quiz.commute.CommuteModePresenter.CommuteModeOption as Mode
import com.symevia.ui.quiz.commute.CommuteTimePresenter
import com.symevia.util.SnackBus
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.extensions.errorResponse
import com.symevia.util.filterSome
import com.symevia.util.toOptional

import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import timber.log.Timber

class CommutePreferencesPresenter @Inject constructor(
    private val session: AppSessionInterface,
    private val commuteApi: CommuteApiInterface,
    private val walkscoreApi: CommuteTimesApiInterface,
    private val snackBus: SnackBus,
    private val analytics: Analytics
) : MvpBasePresenter<CommutePreferencesView>() {

    /**
     * Working copy of the user's edits; null means no commute is set, and each edit replaces it
     * with a copy.
     */
    private var commutePrefs: CommutePrefs? = null
    /**
     * Fallback base for edits made while commutePrefs is null; it is assigned only when the user
     * subscription in onAttach emits, and reading it before then throws.
     */
    private lateinit var commuteDefault: CommutePrefs
    private var source: String? = null
    /**
     * take(1) makes every subscription, here and in each save or clear, use only the first user
     * emitted.
     */
    private val user = session.user.take(1)
    /**
     * Starts true and changes only through the switch; onBackPressed reads it to decide whether to
     * clear.
     */
    private var isCommuteEnabled: Boolean = true

    fun init(source: String) {
        this.source = source
    }

    override fun onAttach(view: CommutePreferencesView) {
        super.onAttach(view)
        analytics.screen(ScreenEvent.PROFILE_COMMUTE, source?.let { EventSource.fromValue(it) })

        disposables += user.subscribe {
            commuteDefault = CommutePrefs(
                userId = it.id,
                mode = CommuteMode.DRIVE,
                congestion = false,
                minutes = CommuteTimePresenter.DEFAULT_MINUTES
            )
        }

        // Every emission of the stored prefs overwrites commutePrefs, so unsaved edits are lost
        // when the session updates. With no stored prefs the view shows drive, the default minutes
        // and a disabled commute section.
        disposables += session.data.commutePrefs.asObservable()
            .subscribe {
                val prefs = it.toNullable()
                commutePrefs = prefs
                view.setLocationText(prefs?.name ?: "")
                view.setModeText(
                    prefs?.mode?.toString(prefs.congestion)
                        ?: CommuteMode.DRIVE.toString(false),
                    modePositionOf(prefs?.mode ?: CommuteMode.DRIVE, prefs?.congestion ?: false)
                )
                view.setTimeText(prefs?.minutes ?: CommuteTimePresenter.DEFAULT_MINUTES)
                // indexOf gives -1 when the minutes are not one of MINUTE_OPTIONS.
                view.setSlider(
                    CommuteTimePresenter.MINUTE_OPTIONS.indexOf(
                        prefs?.minutes ?: CommuteTimePresenter.DEFAULT_MINUTES
                    )
                )
                // Only the view is toggled here; isCommuteEnabled keeps its current value.
                view.setCommuteEnabled(prefs != null)
            }
    }

    /**
     * Positions follow MODE_LIST order: drive 0, drive in traffic 1, transit 2, bike 3, walk 4.
     */
    private fun modePositionOf(mode: CommuteMode, congestion: Boolean): Int {
        // For example, DRIVE with congestion true gives 1 and without it gives 0.
        return when (mode) {
            CommuteMode.DRIVE -> if (!congestion) 0 else 1
            CommuteMode.TRANSIT -> 2
            CommuteMode.BIKE -> 3
            CommuteMode.WALK -> 4
        }
    }

    fun onBackPressed() {
        // Switching off with existing prefs clears them. Having no prefs or no chosen location
        // cancels without saving, and this includes the switch being off with prefs null. Anything
        // else saves.
        if (!isCommuteEnabled && commutePrefs != null) {
            // Clear commute prefs if commuting is turned off
            clearCommutePreferences()
        } else if (commutePrefs == null || commutePrefs!!.name.isNullOrEmpty()) {
            source?.let {
                analytics.trackButtonClick(
                    ButtonEvent.CANCEL,
                    EventSource.fromValue(it),
                    mapOf("screen" to ScreenEvent.PROFILE_COMMUTE.value)
                )
            }
            view?.finishActivity()
        } else {
            source?.let {
                analytics.trackButtonClick(
                    ButtonEvent.SAVE,
                    EventSource.fromValue(it),
                    mapOf("screen" to ScreenEvent.PROFILE_COMMUTE.value)
                )
            }
            patchCommutePreferences()
        }
    }

    fun retry() {
        patchCommutePreferences()
    }

    private fun patchCommutePreferences() {
        // Nothing is sent when there is no working copy.
        commutePrefs ?: return
        // The travel-time request is split into a success stream and an error stream, and each is
        // subscribed separately below.
        val (walkscoreSuccess, walkscoreError) =
            commutePrefs!!.let { newCommute ->
                walkscoreApi.travelTimePolygon(newCommute).multiplexResult()
            }
        val patchCommuteObservable = walkscoreSuccess.map {
            val updatedCommutePrefs = commutePrefs ?: commuteDefault
            // Region comes from the polygon response when present, otherwise from the current
            // prefs, otherwise from the default.
            val isochrone = it.response()?.body()?.isochrone ?:
                commutePrefs?.region ?: commuteDefault.region
            updatedCommutePrefs.copy(region = isochrone) }
            .flatMap {
                // Keeping the region-filled prefs means a retry sends them again.
                commutePrefs = it
                user.flatMap { user ->
                    commuteApi.setCommute(user.id, it)
                }
            }
        // An empty setCommute response body yields an empty optional, and that is still written to
        // the session.
        val (success, error) =
            patchCommuteObservable.multiplexResult()

        disposables += success
            .map { it.response()?.body()?.commute.toOptional() }
            .doOnSubscribe {
                view?.showLoading(true)
            }
            .doFinally {
                view?.showLoading(false)
            }
            .subscribe {
                // This write also re-emits through the session subscription in onAttach, which
                // refreshes the view before it finishes.
                session.data.commutePrefs.set(it) // this will update search results
                snackBus.send(string(R.string.profile_commute_preferences_updated))
                view?.finishActivity()
            }
        // Errors from both the travel-time call and the commute call are merged, so either failure
        // shows one message, falling back to a generic string.
        disposables += walkscoreError.map { it.errorResponse().toOptional() }
            .mergeWith(error.map { it.errorResponse().toOptional() })
            .subscribe {
                view?.showError(it.toNullable()?.error
                    ?: string(R.string.error_unable_to_load_msg))
                Timber.i("error while updating commute preferences: $it")
            }
    }

    private fun clearCommutePreferences() {
        // The working copy is nulled before the request, and null is sent as the commute for the
        // first user emitted.
        commutePrefs = null
        val (success, error) =
            user.flatMap {
                    commuteApi.setCommute(it.id, null)
            }.multiplexResult()
        disposables += success
            .map { it.response()?.body()?.commute.toOptional() }
            .doOnSubscribe {
                view?.showLoading(true)
            }
            .doFinally {
                view?.showLoading(false)
            }
            .subscribe {
                session.data.commutePrefs.set(it) // this will update search results
                snackBus.send(string(R.string.profile_commute_preferences_updated))
                view?.finishActivity()
            }
        disposables += error.map { it.errorResponse().toOptional() }
            .subscribe {
                view?.showError(it.toNullable()?.error
                    ?: string(R.string.error_unable_to_load_msg))
                Timber.i("error while clearing commute preferences: $it")
            }
    }

    /**
     * Turning the switch off does not clear anything yet; onBackPressed acts on the flag.
     */
    fun commuteSwitchChanged(isEnabled: Boolean) {
        isCommuteEnabled = isEnabled
        view?.setCommuteEnabled(isEnabled)
    }

    fun addressSearchBarClicked() {
        view?.showAddressEntry()
    }

    fun locationSelected(lat: Double, lon: Double, name: String) {
        // Edits start from the default when nothing is stored yet.
        val newCommute = commutePrefs ?: commuteDefault
        commutePrefs = newCommute.copy(name = name, lat = lat, lon = lon)
        view?.setLocationText(name)
    }

    fun modeSelectionChanged(position: Int) {
        // position indexes MODE_LIST; out of range throws IllegalArgumentException.
        require(position >= 0 && position < MODE_LIST.size)

        val mode = MODE_LIST[position]
        val newCommute = commutePrefs ?: commuteDefault
        // The chosen option supplies both the mode and the congestion flag, and the view's
        // position is recomputed from them.
        commutePrefs = newCommute.copy(mode = mode.toCommuteMode(), congestion = mode.isTraffic())
        view?.setModeText(commutePrefs!!.mode.toString(commutePrefs!!.congestion),
            modePositionOf(commutePrefs!!.mode, commutePrefs!!.congestion))
    }

    fun timeSelectionChanged(progress: Int) {
        // progress indexes MINUTE_OPTIONS; only the upper bound is checked here.
        require(progress <= CommuteTimePresenter.MAX_PROGRESS)

        // A negative progress passes the require and fails here on the list lookup instead.
        val minutes = CommuteTimePresenter.MINUTE_OPTIONS[progress]

        val newCommute = commutePrefs ?: commuteDefault
        commutePrefs = newCommute.copy(minutes = minutes)
        view?.setTimeText(minutes)
    }

    companion object {
        /**
         * This order must match the positions returned by modePositionOf.
         */
        val MODE_LIST = listOf(Mode.DRIVE, Mode.TRAFFIC, Mode.TRANSIT, Mode.BIKE, Mode.WALK)
    }
}
