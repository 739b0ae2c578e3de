/*
 * Backs the prompt's actions by adding the AIR_BNB_FRIENDLY amenity to the user's preferences and
 * by logging button interactions. Applying the filter records a click, stores the new preferences
 * in the session, then sends them to the server. Subscriptions are held in one
 * CompositeDisposable, which onCleared releases.
 */
package ui.matches.airbnbprompt

import analytics.EventTracker
import analytics.InteractionAction
import analytics.ObjectType
import analytics.PreferenceSurface
import androidx.lifecycle.ViewModel
import com.symevia.data.api.UserApiInterface
import com.symevia.data.model.Amenities
import com.symevia.data.session.AppSessionInterface
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class AirbnbPromptViewModel(
		private val session: AppSessionInterface,
		private val userApi: UserApiInterface,
		private val analyticsV3: EventTracker,
) : ViewModel() {

	private val disposables = CompositeDisposable()

	fun applyAirbnbFilter() {
		// A null amenities list counts as empty, so the Airbnb filter is always added.
		val newPreferences = session.userPreferences.let { prefs ->
			prefs.copy(
					amenities = prefs.amenities.orEmpty().let { amenities ->
						amenities + Amenities.AIR_BNB_FRIENDLY
					},
			)
		}

		analyticsV3.trackMatchesInteraction(
				eventSection = PreferenceSurface.AIRBNB_PROMPT,
				interactionObject = ObjectType.BUTTON,
				interactionObjectLabel = "Apply Airbnb-friendly filter",
				interactionObjectPlacement = "",
				action = InteractionAction.CLICK,
		)

		// The local preferences change first. The update is sent once, for the current user.
		session.userPreferences = newPreferences
		// Both success and error are ignored, so a failed request leaves the session copy updated
		// while the server keeps the old preferences.
		disposables += session.user
				.take(1)
				.switchMap { current ->
					userApi.updatePreferences(current.id, current.authToken, newPreferences)
				}
				.subscribe({ }, { })
	}

	/**
	 * Logs a CLOSE action under the label the screen passes: empty from the navigation bar,
	 * "Close" from the bottom button.
	 */
	fun trackPromptClose(label: String) {
		analyticsV3.trackMatchesInteraction(
				eventSection = PreferenceSurface.AIRBNB_PROMPT,
				interactionObject = ObjectType.BUTTON,
				interactionObjectLabel = label,
				interactionObjectPlacement = "",
				action = InteractionAction.CLOSE,
		)
	}

	/**
	 * Disposing here cancels any preference request still in flight when the ViewModel is cleared.
	 */
	override fun onCleared() {
		super.onCleared()
		disposables.dispose()
	}
}
