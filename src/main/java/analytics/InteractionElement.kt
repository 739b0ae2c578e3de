/*
 * Names the kind of element clicked, as button or link strings.
 */
package analytics

enum class InteractionElement(val value: String) {
    BUTTON("button"),
    LINK("link"),
}
