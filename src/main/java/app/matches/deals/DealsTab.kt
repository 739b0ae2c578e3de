/*
 * Names the three data sections, highlights, listing and specials, that must all finish loading
 * before deals are built.
 */
package app.matches.deals

enum class DealsTab {
    HIGHLIGHTS,
    LISTING,
    SPECIALS,
}
