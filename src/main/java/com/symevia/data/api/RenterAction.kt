package com.symevia.data.api

import Wc.c_2

/**
 * Each value repeats the string in its constant's annotation, so the two stay identical. When
 * adding an action, keep both strings the same.
 */
enum class RenterAction(
    val value: String
) {
    @c_2("call") CALL("call"),
    @c_2("go_visit") GO_VISIT("go_visit"),
    @c_2("positive_interest") POSITIVE_INTEREST("positive_interest"),
    @c_2("upgrade_interest") UPGRADE_INTEREST("upgrade_interest"),
    @c_2("message") MESSAGE("message"),
    @c_2("tour") TOUR("tour"),
    @c_2("external_tour") EXTERNAL_TOUR("external_tour"),
    @c_2("property_website_click") PROPERTY_WEBSITE_CLICK("property_website_click"),
    @c_2("positive_interest_no_thanks") POSITIVE_INTEREST_NO_THANKS("positive_interest_no_thanks");
}
