/*
 * Lists the actions a renter can take, each with its wire string. Gson reads and writes the
 * @SerializedName string, while value exposes the same text to code, so the two strings must stay
 * identical when adding or renaming a constant.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

enum class RenterAction(
    val value: String
) {
    @SerializedName("call") CALL("call"),
    @SerializedName("go_visit") GO_VISIT("go_visit"),
    @SerializedName("positive_interest") POSITIVE_INTEREST("positive_interest"),
    @SerializedName("upgrade_interest") UPGRADE_INTEREST("upgrade_interest"),
    @SerializedName("message") MESSAGE("message"),
    @SerializedName("tour") TOUR("tour"),
    @SerializedName("external_tour") EXTERNAL_TOUR("external_tour"),
    @SerializedName("property_website_click") PROPERTY_WEBSITE_CLICK("property_website_click"),
    @SerializedName("positive_interest_no_thanks") POSITIVE_INTEREST_NO_THANKS("positive_interest_no_thanks");
}
