/*
 * Maps the destination names carried in push messages to enum entries, and turns an entry plus its
 * PushPayload into an http deep-link URL on the site host. The companion converts in the other
 * direction: it resolves a raw name back to an entry, or lists every accepted name.
 */
package com.symevia.data.model

import android.net.Uri

enum class PushDestination(val value: String) {
    PROFILE("profile"),
    MATCHES("matches"),
    SHORTLIST("shortlist"),
    MESSAGES("messages"),
    CONTENT("content"),
    LDP("ldp");

    /**
     * The path comes from the matching DeeplinkPath entry, with LDP using LISTING. The query
     * always starts with the campaign parameter. The rental id and content URL are each appended
     * as "&key=value" only when non-null, so a payload with both null gives just
     * path?campaign=name.
     */
    fun toDeepLink(payload: PushPayload): String {
        val path = when (this) {
            PROFILE -> DeeplinkPath.PROFILE.value
            MATCHES -> DeeplinkPath.MATCHES.value
            SHORTLIST -> DeeplinkPath.SHORTLIST.value
            MESSAGES -> DeeplinkPath.MESSAGES.value
            CONTENT -> DeeplinkPath.CONTENT.value
            LDP -> DeeplinkPath.LISTING.value
        }
        val campaignName = payload.campaignName
        var rentalId = payload.rentalId?.let { "&${DeeplinkParam.RENTAL_ID.key}=$it" }
        if (rentalId == null) rentalId = ""
        // Uri.encode percent-escapes the content URL so its own "?", "&" and "=" cannot split the
        // outer query. The rental id is inserted without encoding.
        var contentUrl = payload.contentUrl?.let { "&${DeeplinkParam.CONTENT_URL.key}=${Uri.encode(it)}" }
        if (contentUrl == null) contentUrl = ""
        return "http://www.symevia.com$path?${DeeplinkParam.CAMPAIGN.key}=$campaignName$rentalId$contentUrl"
    }

    companion object {
        /**
         * Lists the wire names in declaration order.
         */
        val values = entries.map(PushDestination::value)
        /**
         * Matching is exact and case-sensitive, so any other string returns null.
         */
        fun from(value: String): PushDestination? = when (value) {
            PROFILE.value -> PROFILE
            MATCHES.value -> MATCHES
            SHORTLIST.value -> SHORTLIST
            MESSAGES.value -> MESSAGES
            CONTENT.value -> CONTENT
            LDP.value -> LDP
            else -> null
        }
    }
}
