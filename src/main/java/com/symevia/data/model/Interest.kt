package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class Interest(
    val id: Long = 0,
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("rental_id")
    val rentalId: String = "",
    val state: State? = State.NO_INTEREST,
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = "",
) {

    enum class State(val value: String) {
        @SerializedName("no_interest")
        NO_INTEREST("no_interest"),
        @SerializedName("mild_interest")
        MILD_INTEREST("mild_interest"),
        @SerializedName("strong_interest")
        STRONG_INTEREST("strong_interest"),
        /**
         * The wire name differs from the constant name VISITING.
         */
        @SerializedName("visit_interest")
        VISITING("visit_interest"),
        /**
         * With no SerializedName here, Gson matches the constant name UNAVAILABLE, not its value.
         */
        UNAVAILABLE("unavailable");

        /**
         * UNAVAILABLE also counts as positive; only NO_INTEREST is excluded.
         */
        val isPositive: Boolean
            get() = this != NO_INTEREST

        companion object {
            /**
             * Unknown strings and "unavailable" both map to NO_INTEREST; UNAVAILABLE is never
             * returned.
             */
            fun fromValue(state: String) = when (state) {
                MILD_INTEREST.value -> MILD_INTEREST
                STRONG_INTEREST.value -> STRONG_INTEREST
                VISITING.value -> VISITING
                else -> NO_INTEREST
            }
        }
    }

    enum class NotificationType {
        @SerializedName("call")
        CALL,
        @SerializedName("message")
        MESSAGE,
        @SerializedName("visit")
        VISIT,
        @SerializedName("super_duper")
        SUPER_DUPER
    }

    enum class NotificationBehavior {
        @SerializedName("default")
        DEFAULT,
        @SerializedName("high_intent")
        HIGH_INTENT,
        @SerializedName("prompt_decline")
        PROMPT_DECLINE
    }
}

fun List<Interest>.positiveInterests(): List<Interest> =
    this.filter { it.state != Interest.State.NO_INTEREST }

fun List<Interest>.ralnoLin(): List<Interest> =
    this.filter { it.state == Interest.State.NO_INTEREST }
