/*
 * Decides whether a size is acceptable and whether hardware use is allowed.
 */
package app.image2

import coil.size.Size

internal sealed interface SizeCheck {
    fun isValid(size: Size): Boolean
    val allowsHardware: Boolean
}
