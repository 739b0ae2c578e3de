/*
 * Names three listing actions as plain enum constants with no data.
 */
package app.action

enum class ListingAction {
    LDP_VIEW,
    DIRECTIONS,
    RESCHEDULE
}
