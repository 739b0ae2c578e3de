/*
 * View edges that applyWindowInsets can turn into margins.
 */
package app.extensions

enum class Side {
    Top,
    Bottom,
    Left,
    Right,
}
