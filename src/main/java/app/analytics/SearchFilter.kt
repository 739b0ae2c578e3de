/*
 * Names the search filters by string; PRICE is sent as "max_price".
 */
package app.analytics

public enum class SearchFilter(public val value: String) {
    LOCATION("location"),
    MOVE_IN_DATE("move_in_date"),
    BEDS("beds"),
    BATHS("baths"),
    PRICE("max_price"),
    AMENITIES("amenities");

    companion object
}
