/*
 * Maps interest events to and from Interest.State. The string in value is private, so only the
 * enum itself can read it.
 */
package app.analytics

import com.symevia.data.model.Interest

public enum class InterestEvent(private val value: String) {
    VISIT("go_visit"),
    LOVE_IT("love_it"),
    MAYBE("maybe"),
    NO_INTEREST("no_interest"),
    UNAVAILABLE("unavailable"),
    EMAIL("email"),
    CALL("call");

    companion object {
        /**
         * CALL, EMAIL and VISIT all collapse to VISITING. Converting CALL to a state and back
         * through fromInterestState therefore yields VISIT, not CALL.
         */
        public fun toInterestState(event: InterestEvent): Interest.State =
            when (event) {
                LOVE_IT -> Interest.State.STRONG_INTEREST
                MAYBE -> Interest.State.MILD_INTEREST
                VISIT -> Interest.State.VISITING
                NO_INTEREST -> Interest.State.NO_INTEREST
                CALL -> Interest.State.VISITING
                EMAIL -> Interest.State.VISITING
                UNAVAILABLE -> Interest.State.UNAVAILABLE
            }

        /**
         * This when has no else branch, so adding a new Interest.State needs a matching branch
         * here before the code compiles.
         */
        public fun fromInterestState(state: Interest.State): InterestEvent =
            when (state) {
                Interest.State.STRONG_INTEREST -> LOVE_IT
                Interest.State.MILD_INTEREST -> MAYBE
                Interest.State.VISITING -> VISIT
                Interest.State.NO_INTEREST -> NO_INTEREST
                Interest.State.UNAVAILABLE -> UNAVAILABLE
            }
    }
}
