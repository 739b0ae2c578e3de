/*
 * Names each quiz step or outcome by the string reported for it, plus the table name and two
 * shared string constants.
 */
package com.symevia.util.analytics

import androidx.annotation.Keep

@Keep
enum class QuizEvent(val value: String) {
    LOCATION("location"),
    LOCATION_SEARCH("location_search"),
    LOCATION_NEIGHBORHOODS("location_neighborhoods"),
    BED("bed"),
    PRICE("price"),
    PETS("pets"),
    AMENITIES("amenities"),
    TIMING("timing"),
    MOVE_URGENCY("move_urgency"),
    LEASE_LENGTH("lease_length"),
    CO_TENANTS("co_tenants"),
    INCOME("income"),
    COMMUTE("commute"),
    COMMUTE_LOCATION("commute_location"),
    COMMUTE_MODE("commute_mode"),
    COMMUTE_TIME("commute_time"),
    EVICTION("eviction"),
    SIGN_UP("sign_up"),
    INCOME_FAILED("income_failed"),
    INCOME_SUCCEEDED("income_succeeded");

    companion object {
        const val TABLE_NAME = "quiz"

        /**
         * Declared as a plain constant rather than an entry, so it is not a QuizEvent value and
         * values() never returns it.
         */
        const val FINISHED_EVENT = "_submitted"

        const val ANSWER_KEY = "answer"
    }
}
