/*
 * Names the sections an interaction can be attributed to, such as tours, contact, photos and maps,
 * each stored as its snake_case value.
 */
package analytics

enum class LdpInteractionEventSection(val value: String) {
    ADD_COMMUTE("add_commute"),
    BOOK_TOUR("book_tour"),
    /**
     * Some constant names differ from their strings: BROWSE_PLACES is browse_similar_places and
     * SMS is sms_send, so match stored data by value.
     */
    BROWSE_PLACES("browse_similar_places"),
    CALL("call"),
    CONTACT("contact"),
    FLOOR_PLAN("floor_plan"),
    INTEREST_CREATION("interest_creation"),
    LISTING_NAV("listing_navigation"),
    MESSAGE("message"),
    SMS("sms_send"),
    SMS_CANCEL("sms_cancel"),
    NEIGHBORHOOD_MAP("neighborhood_map"),
    PHOTO_GALLERY("photo_gallery"),
    PREFERENCES("adjust_preferences"),
    RENT_SPECIAL("rent_special"),
    REQUEST_TOUR("request_tour"),
    SHORTLIST("shortlist"),
    SHORTLIST_MATCH("short_list_match"),
    TAKE_VIRTUAL_TOUR("take_virtual_tour"),
    THREE_D_TOUR("3d_tour"),
    PROPERTY_WEBSITE("property_website"),
}
