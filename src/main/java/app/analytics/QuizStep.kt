/*
 * Names each quiz step, from location through commute, eviction and income results, with the
 * string carried in value.
 */
package app.analytics

public enum class QuizStep(public val value: String) {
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

    /**
     * Left empty so that extension functions can be declared on QuizStep.Companion.
     */
    companion object
}
