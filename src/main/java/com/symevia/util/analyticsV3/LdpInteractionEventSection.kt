/*
 * Names the sections of the LDP that interactions are reported for.
 */
package com.symevia.util.analyticsV3

import androidx.annotation.Keep

@Keep
enum class LdpInteractionEventSection(val value: String) {
    INTEREST_CREATION("interest_creation"),
    /**
     * A Kotlin identifier cannot start with a digit, so the "3d_tour" value sits under
     * THREE_D_TOUR.
     */
    THREE_D_TOUR("3d_tour"),
    BROWSE_PLACES("browse_similar_places"),
    CALL("call"),
    CONTACT("contact"),
    REQUEST_TOUR("request_tour"),
    MESSAGE("message"),
    PHOTO_GALLERY("photo_gallery"),
    RENT_SPECIAL("rent_special"),
    FLOOR_PLAN("floor_plan"),
    LISTING_NAV("listing_navigation"),
    SHORTLIST("shortlist"),
    SHORTLIST_MATCH("short_list_match"),
    TAKE_VIRTUAL_TOUR("take_virtual_tour"),
    NEIGHBORHOOD_MAP("neighborhood_map"),
    ADD_COMMUTE("add_commute")
}
