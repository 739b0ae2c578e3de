/*
 * Kinds of interacted object. Implementing ValueProvider lets these be passed directly as
 * InteractionEntity's interactionObject.
 */
package analytics

enum class ObjectType(override val value: String) : ValueProvider {
    PHOTO("photo"),
    BUTTON("button"),
    LINK("link"),
    BANNER("banner"),
    ICON("icon"),
    CARD("card"),
    DROP_DOWN("drop_down"),
    NOTIFICATION("notification"),

    MODAL("Modal"),
}
