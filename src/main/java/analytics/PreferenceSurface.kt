/*
 * Identifies a surface, such as the preference bar or a category, by its string value.
 */
package analytics

enum class PreferenceSurface(val value: String) {
    CATEGORY("category"),
    NEGATIVE_CAROUSEL("negative_carousel"),
    CHANGE_PROFILE("change_profile"),
    PREFERENCE_BAR("preference_bar"),
    AIRBNB_PROMPT("airbnb_prompt"),
}
