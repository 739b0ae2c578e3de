/*
 * Fixed SizeCheck: whatever flag it is built with answers both isValid and allowsHardware, for
 * every size.
 */
package app.image2

import coil.size.Size

internal class HardwareSizeCheck(
    private val allowHardware: Boolean,
) : SizeCheck {
    override val allowsHardware: Boolean
        get() = allowHardware

    override fun isValid(size: Size): Boolean = allowHardware
}
