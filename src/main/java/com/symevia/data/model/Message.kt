/*
 * Describes one chat message as Gson reads it, with JSON names such as "read" and "created_at"
 * mapped onto Kotlin properties. sender and code stay raw strings. The nested Sender and Code
 * enums turn them into constants through fromValue, and Topic turns metadata topic keys into
 * readable text through fromKey. Each lookup returns null for an unknown string instead of
 * throwing.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class Message(
    val id: Int = 0,
    @SerializedName("read") val isRead: Boolean = false,
    @SerializedName("blocked") val isBlocked: Boolean = false,
    @SerializedName("created_at") val createdAt: String? = "",
    val body: String? = null,
    val sender: String = "",
    val code: String? = null,
    val metadata: MetaData? = null,
    @SerializedName("delivered") val isDelivered: Boolean = false
) {

    /**
     * Holds topic keys that Topic.fromKey can resolve; an unknown key resolves to null.
     */
    data class MetaData(@SerializedName("topics") val topics: List<String> = emptyList())

    enum class Sender(val value: String) {
        RENTER("renter"),
        LISTING("listing"),
        APARTMENT_LIST("apartmentlist");

        companion object {
            /**
             * The match is exact and case-sensitive, so "Renter" returns null.
             */
            fun fromValue(value: String): Sender? {
                return when (value) {
                    RENTER.value -> RENTER
                    LISTING.value -> LISTING
                    APARTMENT_LIST.value -> APARTMENT_LIST
                    else -> null
                }
            }
        }
    }

    enum class Code(val value: String) {
        FREEFORM("freeform"),
        LINKS("links"),
        STRUCTURED("structured"),
        TOUR("tour");

        companion object {
            /**
             * Only exact values match: "tour" gives TOUR, while "Tour" or an empty string gives
             * null.
             */
            fun fromValue(value: String): Code? {
                return when (value) {
                    FREEFORM.value -> FREEFORM
                    LINKS.value -> LINKS
                    STRUCTURED.value -> STRUCTURED
                    TOUR.value -> TOUR
                    else -> null
                }
            }
        }
    }

    /**
     * key is the string found in metadata topics, and text is its readable label. For example,
     * fromKey("panda") gives PRICE_AND_AVAILABILITY, whose text is "Price & availability".
     */
    enum class Topic(val key: String, val text: String) {
        PRICE_AND_AVAILABILITY("panda", "Price & availability"),
        SCHEDULE_TOUR("tour", "Scheduling a tour"),
        MOVE_IN_COST("move_in_cost", "Total cost of moving"),
        BEST_TIME_TO_APPLY("when_to_apply", "Best time to apply"),
        RENT_SPECIALS("specials", "Upcoming rent specials"),
        DINING("dining", "Nearby dining options"),
        PARKING("parking", "Street parking in the neighborhood");

        companion object {
            /**
             * Each key is listed by hand, so a new constant also needs a branch here, or fromKey
             * returns null for it.
             */
            fun fromKey(key: String): Topic? {
                return when (key) {
                    PRICE_AND_AVAILABILITY.key -> PRICE_AND_AVAILABILITY
                    SCHEDULE_TOUR.key -> SCHEDULE_TOUR
                    MOVE_IN_COST.key -> MOVE_IN_COST
                    BEST_TIME_TO_APPLY.key -> BEST_TIME_TO_APPLY
                    RENT_SPECIALS.key -> RENT_SPECIALS
                    DINING.key -> DINING
                    PARKING.key -> PARKING
                    else -> null
                }
            }
        }
    }
}
