/*
 * Names the two sections that make up the how-it-matches area.
 */
package app.cycling.howitmatches

enum class HowItMatchesSection {
    HOW_IT_MATCHES,
    CONTACT_BOX,
}
