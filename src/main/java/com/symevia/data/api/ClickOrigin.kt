/*
 * Lists the screens and actions a click can come from, each with a fixed string. Gson converts
 * each constant to and from that string, and fromValue maps a plain string back to its constant.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

/**
 * The value of each constant matches its SerializedName. This keeps fromValue and Gson in
 * agreement on the same string.
 */
enum class ClickOrigin(val value: String) {
    @SerializedName("logged_in_cycling_HowItMatches")
    CYCLING_HOW_IT_MATCHES("logged_in_cycling_HowItMatches"),

    @SerializedName("logged_in_cycling_FloorplanModal")
    CYCLING_FLOORPLAN_MODAL("logged_in_cycling_FloorplanModal"),

    @SerializedName("logged_in_cycling_ListingContactBox")
    CYCLING_LISTING_CONTACT_BOX("logged_in_cycling_ListingContactBox"),

    @SerializedName("logged_in_cycling_LeftPhotoCarousel")
    CYCLING_PHOTO_CAROUSEL("logged_in_cycling_LeftPhotoCarousel"),

    @SerializedName("logged_in_cycling_PriceAndAvailability")
    CYCLING_PANDA("logged_in_cycling_PriceAndAvailability"),

    @SerializedName("logged_in_cycling_notifySuperMatch")
    CYCLING_SUPER_MATCH("logged_in_cycling_notifySuperMatch"),

    @SerializedName("logged_in_cycling_PelleDexSms")
    CYCLING_LEA_LITE_SMS("logged_in_cycling_PelleDexSms"),

    @SerializedName("logged_in_deeplink_message")
    DEEPLINK_MESSAGE("logged_in_deeplink_message"),

    @SerializedName("logged_in_shortlist_ContactLandingModal")
    SHORTLIST_CONTACT_LANDING_MODAL("logged_in_shortlist_ContactLandingModal"),

    @SerializedName("logged_in_ShortlistLDP_AllFloorplanModal")
    SHORTLIST_LDP_ALL_FLOORPLAN_MODAL("logged_in_ShortlistLDP_AllFloorplanModal"),

    @SerializedName("logged_in_ShortlistLDPFooter")
    SHORTLIST_LDP_FOOTER_PROPERTY_CTA_BUTTONS("logged_in_ShortlistLDPFooter"),

    @SerializedName("logged_in_shortlistLDPHeader")
    SHORTLIST_LDP_HEADER_PROPERTY_CTA_BUTTONS("logged_in_shortlistLDPHeader"),

    @SerializedName("logged_in_shortlistLDP_ListingContactBox")
    SHORTLIST_LDP_LISTING_CONTACT_BOX("logged_in_shortlistLDP_ListingContactBox"),

    @SerializedName("logged_in_shortlistLDP_LeftPhotoCarousel")
    SHORTLIST_LDP_PHOTO_CAROUSEL("logged_in_shortlistLDP_LeftPhotoCarousel"),

    @SerializedName("logged_in_shortlistLDP_HowItMatches")
    SHORTLIST_LDP_HOW_IT_MATCHES("logged_in_shortlistLDP_HowItMatches"),

    @SerializedName("logged_in_shortlist_InterestList")
    SHORTLIST_INTEREST_LIST("logged_in_shortlist_InterestList"),

    @SerializedName("logged_in_shortlist_SideList")
    SHORTLIST_SIDELIST("logged_in_shortlist_SideList"),

    @SerializedName("logged_in_shortlist_PelleDexSms")
    SHORTLIST_LEA_LITE_SMS("logged_in_shortlist_PelleDexSms"),

    @SerializedName("logged_in_cycling_notifyPINurture")
    CYCLING_NO_THANKS("logged_in_cycling_notifyPINurture"),

    /**
     * UNKNOWN is an ordinary constant here; fromValue does not fall back to it.
     */
    @SerializedName("unknown")
    UNKNOWN("unknown"),

    /**
     * The semicolon closes the constant list so the companion object can follow.
     */
    ;

    companion object {
        /**
         * Looks for an exact, case-sensitive match on value and returns null if none is found. For
         * example, "logged_in_deeplink_message" gives DEEPLINK_MESSAGE, while
         * "Logged_in_deeplink_message" gives null.
         */
        fun fromValue(value: String): ClickOrigin? = enumValues<ClickOrigin>().find { it.value == value }
    }
}
