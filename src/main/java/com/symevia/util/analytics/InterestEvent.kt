package com.symevia.util.analytics

import com.symevia.data.model.Interest

/**
 * Enum which contains Values for [InterestEvent]
 */
enum class InterestEvent(val value: String) {
    VISIT("go_visit"),
    LOVE_IT("love_it"),
    MAYBE("maybe"),
    NO_INTEREST("no_interest"),
    UNAVAILABLE("unavailable"),
    EMAIL("email"),
    CALL("call");

    companion object {
        /**
         * Input ID for server to distinguish between different types of input. e.g. Go Visit,
         * Reject, Contact.
         */
        const val TABLE_NAME = "interest"

        /**
         * Converts from [Interest.State] to [InterestEvent]
         */
        fun valueOf(state: Interest.State): InterestEvent =
            when (state) {
                // There is no else branch, so a new Interest.State won't compile until it is
                // mapped here.
                Interest.State.STRONG_INTEREST -> LOVE_IT
                Interest.State.MILD_INTEREST -> MAYBE
                Interest.State.VISITING -> VISIT
                Interest.State.NO_INTEREST -> NO_INTEREST
                Interest.State.UNAVAILABLE -> UNAVAILABLE
            }

        /**
         * Converts from [InterestEvent] to [Interest.State]
         */
        fun stateFor(event: InterestEvent): Interest.State =
            when (event) {
                LOVE_IT -> Interest.State.STRONG_INTEREST
                MAYBE -> Interest.State.MILD_INTEREST
                VISIT -> Interest.State.VISITING
                NO_INTEREST -> Interest.State.NO_INTEREST
                UNAVAILABLE -> Interest.State.UNAVAILABLE
                // CALL and EMAIL both fold into VISITING. So valueOf(stateFor(CALL)) gives VISIT,
                // not CALL, and this mapping can't be reversed.
                CALL -> Interest.State.VISITING
                EMAIL -> Interest.State.VISITING
            }
    }
}
