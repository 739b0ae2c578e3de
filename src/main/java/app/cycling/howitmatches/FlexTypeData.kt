/*
 * Plain value holder pairing highlight text, description and an icon resource with a preferences
 * flag.
 */
package app.cycling.howitmatches

data class FlexTypeData(
    val highlightText: String,
    val description: String,
    val iconResource: Int,
    val shouldShowPreferences: Boolean = true,
)
