/*
 * Chooses between a plain message and a floor-plan message style.
 */
package app.message

enum class MessageStyle {
    MESSAGE, FLOOR_PLAN
}
