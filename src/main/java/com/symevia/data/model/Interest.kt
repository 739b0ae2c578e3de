/*
 * Models a user's interest in a rental as a Gson-mapped record whose State enum is read from
 * snake_case strings. Top-level extensions split lists by whether state is NO_INTEREST. They also
 * map each State to a white-tinted icon, a string label, a resource color and a Compose palette
 * color. fromValue parses strings on its own, apart from Gson's annotation mapping.
 */
package com.symevia.data.model

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color
import app.resources.getColor
import app.resources.getString
import app.resources.getTintedDrawable
import app.ui.common.AppColors
import com.google.gson.annotations.SerializedName
import com.symevia.R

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
        @SerializedName("visit_interest")
        VISITING("visit_interest"),
        UNAVAILABLE("unavailable");

        /**
         * UNAVAILABLE also counts as positive, since only NO_INTEREST is excluded.
         */
        val isPositive: Boolean
            get() = this != NO_INTEREST

        companion object {
            /**
             * Any unmatched string, including "no_interest" and "unavailable", falls to
             * NO_INTEREST; for example fromValue("visit_interest") gives VISITING.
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

/**
 * A null state passes this filter because null != NO_INTEREST, so the result can hold interests
 * with no state.
 */
fun List<Interest>.positiveInterests(): List<Interest> =
    this.filter { it.state != Interest.State.NO_INTEREST }

/**
 * Null states fail this equality check, so together with positiveInterests every element lands in
 * exactly one of the two results.
 */
fun List<Interest>.ralnoLin(): List<Interest> =
    this.filter { it.state == Interest.State.NO_INTEREST }

/**
 * Every branch tints with white; these when expressions have no else, so adding a State fails
 * compilation until each mapping covers it.
 */
val Interest.State.icon: Drawable?
    get() = when (this) {
        Interest.State.NO_INTEREST -> getTintedDrawable(R.drawable.ic_not_for_me, R.color.white)
        Interest.State.MILD_INTEREST -> getTintedDrawable(R.drawable.ic_maybe, R.color.white)
        Interest.State.STRONG_INTEREST -> getTintedDrawable(R.drawable.ic_love_it, R.color.white)
        Interest.State.VISITING -> getTintedDrawable(R.drawable.ic_go_visit, R.color.white)
        Interest.State.UNAVAILABLE -> getTintedDrawable(R.drawable.ic_unavailable, R.color.white)
    }

val Interest.State.displayName: String
    get() = when (this) {
        Interest.State.NO_INTEREST -> getString(R.string.interest_label_not_for_me)
        Interest.State.MILD_INTEREST -> getString(R.string.interest_label_maybe)
        Interest.State.STRONG_INTEREST -> getString(R.string.interest_label_love_it)
        Interest.State.VISITING -> getString(R.string.interest_label_visiting)
        Interest.State.UNAVAILABLE -> getString(R.string.interest_label_unavailable)
    }

/**
 * Returns a resolved color Int; UNAVAILABLE reuses the interest_none color of NO_INTEREST.
 */
val Interest.State.color: Int
    get() = when (this) {
        Interest.State.NO_INTEREST -> getColor(R.color.interest_none)
        Interest.State.MILD_INTEREST -> getColor(R.color.interest_mild)
        Interest.State.STRONG_INTEREST -> getColor(R.color.interest_strong)
        Interest.State.VISITING -> getColor(R.color.interest_visiting)
        Interest.State.UNAVAILABLE -> getColor(R.color.interest_none)
    }

/**
 * Returns a palette Color from AppColors rather than a color resolved from resources, unlike
 * color.
 */
val Interest.State.composeColor: Color
    get() = when (this) {
        Interest.State.NO_INTEREST -> AppColors.palette26
        Interest.State.MILD_INTEREST -> AppColors.palette43
        Interest.State.STRONG_INTEREST -> AppColors.palette3
        Interest.State.VISITING -> AppColors.palette42
        // Shares palette26 with NO_INTEREST, just as color does.
        Interest.State.UNAVAILABLE -> AppColors.palette26
    }
