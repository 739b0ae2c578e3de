/*
 * Holds user-facing English text as compile-time constants. Most use positional %n$s placeholders
 * for String.format-style formatting, where \$ escapes Kotlin's template sign so the string
 * contains a literal dollar. Only bedrooms uses MessageFormat choice syntax instead.
 */
package com.symevia.ui.compose

/**
 * A choice pattern on argument 0: exactly 0 gives "Studio", 1 gives "1 Bed", and anything above 1
 * prints the number, so 3 becomes "3 Beds". Values below 0 fall to the first branch, "Studio".
 */
const val bedrooms: String = "{0,choice,0#Studio|1#1 Bed|1<{0} Beds}"

// Search
const val location: String = "Location"
const val yourLocations: String = "Your locations"

// Quiz
const val quizTopCities : String = "Top cities our renters love"
const val quizNearbyCities : String = "Nearby cities our renters love"

// Welcome Header
const val welcomeHeaderAfternoon: String = "Good afternoon, %1\$s \u2600\ufe0f"
const val welcomeHeaderMorning: String = "Good morning, %1\$s \u2615"
const val welcomeHeaderEvening: String = "Good evening, %1\$s \u2728"
const val welcomeHeaderGeneric: String = "Welcome back, %1\$s"

// Category subtitles
const val categorySubtitleStayInBudget: String = "But flex your location & features"
const val categorySubtitleStayInLocation: String = "But flex your price & features"
const val categorySubtitleGetAllFeatures: String = "But flex your price & location"
const val categorySubtitleLowerPriced: String = "And lower priced"
const val categorySubtitleFitsBudget: String = "And best fits your budget"
const val categorySubtitleAddYourCommute: String = "Live close to the place you go most"
/**
 * Takes three arguments in order, so "12", "bike", "downtown" yields "12 minutes by bike to
 * downtown".
 */
const val categorySubtitleBestMatchesCommute: String = "%1\$s minutes by %2\$s to %3\$s"
/**
 * For example, "Austin" and 2 yield "Austin, and 2 more".
 */
const val categorySubtitleBestMatchesLocation: String = "%1\$s, and %2\$s more"
const val categorySubtitleRentSpecials: String = "Get the best deal on your top matches"
const val categorySubtitleCompleted: String = "You have viewed all of the apartments in this category"

// Category Titles
const val categoryTitleStayInBudget: String = "Stay in Your Budget"
const val categoryTitlePayMore: String = "Pay a Bit More"
const val categoryTitleStayInLocation: String = "Stay in Your Location"
const val categoryTitleCommuteFarther: String = "Commute a Little Farther"
const val categoryTitleLiveFarther: String = "Live a Little Farther"
const val categoryTitleWorkoutSomewhereElse: String = "Workout Somewhere Else"
const val categoryTitleGetAllFeatures: String = "Get All Your Features"
const val categoryTitleBestBets: String = "Best Combo of Price, Location, and Amenities"
const val categoryTitleBestMatchesCommute: String = "Exact Matches within Your Commute"
const val categoryTitleBestMatchesLocation: String = "Exact Matches in Your Location"
const val categoryTitleRentSpecials: String = "Best Matches with Rent Specials"
const val categoryTitleMatchesEverything: String = "Matches Everything"
const val categoryTitleHousesAndSmallBuildings: String = "Live in a House or Small Building"
/**
 * The argument goes in verbatim, so passing "2 Beds" gives "Get 2 Beds in Budget".
 */
const val categoryTitleGetExtraBedroom: String = "Get %1\$s in Budget"
/**
 * Formatting with categoryTitleTokenPoolOrGym yields "Give up The Pool or Gym".
 */
const val categoryTitleGiveUpToken: String = "Give up The %1\$s"
const val categoryTitleTokenPool: String = "Pool"
const val categoryTitleTokenGym: String = "Gym"
const val categoryTitleTokenPoolOrGym: String = "Pool or Gym"
/**
 * Formatting with categoryTitleGetByWithoutTokenSome yields "Get by Without Some Features".
 */
const val categoryTitleGetByWithoutTokenFeatures: String = "Get by Without %1\$s Features"
const val categoryTitleGetByWithoutTokenSome: String = "Some"
const val categoryTitleGetByWithoutTokenOther: String = "Other"

/**
 * This is separate from categoryTitleBestBets, which capitalizes its words and says Amenities
 * where this subtitle says features.
 */
const val bestBets: String = "Smart matches"
const val bestBetsSubtitle: String = "Best combo of price, location, and features"

// Not For Me
const val notForMeTitle: String = "Not for me"
const val notForMeSubtitle: String = "Give these a second chance"
