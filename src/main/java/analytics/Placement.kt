/*
 * Positions where an element is shown, stored as lowercase strings.
 */
package analytics

enum class Placement(val value: String) {
    FULLPAGE("fullpage"),
    STICKY_BOTTOM("sticky_bottom"),
    CARD("card"),
    PANDA("panda"),
}
