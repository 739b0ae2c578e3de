/*
 * Lists every user action the matches screen can send, as one sealed hierarchy, so a `when` over
 * MatchesViewEvent can cover all cases without an else branch. Objects stand for actions that
 * carry no data, and the other cases carry rental ids, category codes or names. Each case is also
 * a LoginStateMarker through the parent class.
 */
package ui.matches

import android.view.View
import app.mvi.LoginStateMarker

sealed class MatchesViewEvent : LoginStateMarker {
    object OnAirbnbPromptClicked : MatchesViewEvent()
    object OnFeeInfoClicked : MatchesViewEvent()

    /**
     * Data class equality compares the list of rental ids element by element, as well as both
     * strings.
     */
    data class ViewCategory(
            val rentalIds: List<String>,
            val categoryCode: String,
            val categoryName: String
    ) : MatchesViewEvent()

    object OnSearchClicked : MatchesViewEvent()

    /**
     * The constructor is protected and every field has a private setter, so the fields can only be
     * set from inside this class.
     */
    class ViewListing protected constructor() : MatchesViewEvent() {
        var rentalId: String? = null
            private set
        private var categoryCode: String? = null
        private var categoryView: View? = null

        /**
         * Two events are equal when they are the same instance, or when rentalId, categoryCode and
         * categoryView all match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ViewListing) {
                return false
            }
            if (rentalId != other.rentalId) {
                return false
            }
            if (categoryCode != other.categoryCode) {
                return false
            }
            if (categoryView != other.categoryView) {
                return false
            }
            return true
        }

        /**
         * If rentalId or categoryCode is null, the !! throws a NullPointerException. For example,
         * hashes of 1 and 2 give (1*31+2)*31 = 1023, and then the view's hash is added, or 0 when
         * there is no view.
         */
        override fun hashCode(): Int {
            // rentalId and categoryCode are treated as non-null, as in a data class
            val result = (rentalId!!.hashCode() * 31 + categoryCode!!.hashCode()) * 31
            return result + (categoryView?.hashCode() ?: 0)
        }

        override fun toString(): String =
                "ViewListing(rentalId=" + rentalId + ", categoryCode=" + categoryCode + ", categoryView=" + categoryView + ")"
    }

    /**
     * This case carries just one rental id.
     */
    data class ViewRalnoLin(val firstRentalId: String) : MatchesViewEvent()
    data class OnDealClicked(val rentalId: String) : MatchesViewEvent()
    object OnRetryClicked : MatchesViewEvent()

    object OnRefresh: MatchesViewEvent()

    object ViewPreferences : MatchesViewEvent()
}
