/*
 * Turns API categories into display categories by mapping each category code to a type and to
 * fixed or preference-derived text. buildList calls build once per category and passes the whole
 * list, so one code can react to its siblings. build picks the type and the text in two separate
 * when blocks over the same codes, so a new code needs entries in both.
 */
package com.symevia.util

import com.symevia.data.model.Amenities
import com.symevia.data.model.Category
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.UserPrefs
import java.text.MessageFormat
import timber.log.Timber

/**
 * Object responsible for generating default display category data based on API-provided [Category]
 * models.
 */
object DisplayCategoryFactory {

    fun buildList(
        categories: List<Category>,
        userPreferences: UserPrefs,
        commutePreferences: CommutePrefs?,
        locations: String?,
        userLocation: String?
    ): List<DisplayCategory> = categories.map {
        build(it, categories, userPreferences, commutePreferences, locations, userLocation)
    }

    fun build(
        category: Category,
        categories: List<Category>,
        userPreferences: UserPrefs,
        commutePreferences: CommutePrefs?,
        locations: String?,
        userLocation: String?,
    ): DisplayCategory {
        // Only R1 is BEST_BET and only E1 through E5 are EXACT; every other code, unknown ones
        // included, is FLEX.
        val type = when (category.code) {
            "R1" -> DisplayCategory.CategoryType.BEST_BET
            "E1", "E2", "E3", "E4", "E5" -> DisplayCategory.CategoryType.EXACT
            else -> DisplayCategory.CategoryType.FLEX
        }
        return when (category.code) {
            "E1" -> DisplayCategory(type, category, "Matches Everything")
            "E2" -> DisplayCategory(type, category, "Matches Everything", "And best fits your budget")
            "E3" -> DisplayCategory(type, category, "Matches Everything", "And lower priced")
            "E4" -> {
                DisplayCategory(
                    type,
                    category,
                    "Exact Matches within Your Commute",
                    "${commutePreferences?.minutes} minutes by ${commutePreferences?.mode} to ${commutePreferences?.name?.substringBefore(',')}"
                )
            }
            "E5" -> {
                // Explicit locations win over userLocation; with both null the subtitle is an
                // empty string.
                DisplayCategory(
                    type,
                    category,
                    "Exact Matches in Your Location",
                    locations ?: userLocation.orEmpty()
                )
            }
            "S1" -> {
                DisplayCategory(
                    type,
                    category,
                    "Best Matches with Rent Specials",
                    "Get the best deal on your top matches"
                )
            }
            "P2" -> DisplayCategory(type, category, "Stay in Your Budget", "But flex your location & features")
            "P1" -> DisplayCategory(type, category, "Pay a Bit More")
            "L3" -> DisplayCategory(type, category, "Stay in Your Location", "But flex your price & features")
            "L2" -> DisplayCategory(type, category, "Live a Little Farther")
            "L1" -> DisplayCategory(type, category, "Commute a Little Farther")
            "A3" -> DisplayCategory(type, category, "Get All Your Features", "But flex your price & location")
            "A2" -> {
                // With an A1 category in the same list the title reads "Other Features", otherwise
                // "Some Features".
                val otherFeatures = categories.any { it.code == "A1" }
                DisplayCategory(
                    type,
                    category,
                    "Get by Without ${if (otherFeatures) "Other" else "Some"} Features"
                )
            }
            "A1" -> {
                val amenities = userPreferences.amenities
                val hasPool = amenities?.contains(Amenities.POOL) ?: false
                val hasGym = amenities?.contains(Amenities.GYM) ?: false
                // With both pool and gym chosen the title is "Give up The Pool or Gym"; with
                // neither, or null amenities, it falls back to a generic phrase.
                val amenity = when {
                    hasPool && hasGym -> "Pool or Gym"
                    hasPool -> "Pool"
                    hasGym -> "Gym"
                    else -> "Workout Somewhere Else"
                }
                DisplayCategory(type, category, "Give up The $amenity")
            }
            "R1" -> DisplayCategory(type, category, "Best Combo of Price, Location, and Amenities")
            "B1" -> {
                // The largest chosen bed count drives the title; a null beds list or an empty one
                // counts as 0.
                val maxBeds = userPreferences.beds?.maxOrNull() ?: 0
                // The choice pattern maps 0 to "Studio", 1 to "1 Bed" and above 1 to "N Beds", so
                // maxBeds 3 gives "Get 3 Beds in Budget".
                val convertedBeds = MessageFormat.format(
                    "{0,choice,0#Studio|1#1 Bed|1<{0} Beds}",
                    maxBeds
                )
                DisplayCategory(type, category, "Get $convertedBeds in Budget")
            }
            "F1X" -> DisplayCategory(type, category, "Live in a House or Small Building")
            else -> {
                Timber.i(null as Throwable?, "Unknown listing code: ${category.code}")
                // Unknown codes still yield an entry with an empty title, so buildList returns one
                // item per input category.
                DisplayCategory(type, category, "")
            }
        }
    }
}
