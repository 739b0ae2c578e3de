/*
 * Lists the known push campaigns, each with its campaign_type string; the lookup returns null when
 * no string matches.
 */
package com.symevia.fcm

enum class CampaignType(val campaignType: String) {
    DalleNixReminder("tour_booking_reminder"),
    SweepStakes("year_of_free_rent_sweepstakes"),
    Generic("generic");

    companion object {
        fun findByCampaignType(type: String) = entries.find { it.campaignType == type }
    }
}
