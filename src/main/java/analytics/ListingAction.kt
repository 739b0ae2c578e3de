/*
 * Actions taken on a listing, each with the string value reported to analytics.
 */
package analytics

enum class ListingAction(val value: String) {
    BOOK_TOUR("book_tour"),
    CYCLING_TRANSITION("cycling_transition"),
    FLOORPLAN("floorplan"),
    MESSAGE("message"),
    BULK_CONTACT("bulk_contact"),
    BULK_CONTACT_MESSAGE("bulk_contact_message"),
    REQUEST_TOUR("request_tour"),
    LDP_VIEW("ldp_view")
}
