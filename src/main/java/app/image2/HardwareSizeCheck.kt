package app.image2

import sizing.DimensionSize

internal class HardwareSizeCheck(
    private val allowHardware: Boolean,
) : SizeCheck {
    override val allowsHardware: Boolean
        get() = allowHardware

    /**
     * The size is ignored; the result depends only on the constructor flag.
     */
    override fun isValid(size: DimensionSize): Boolean = allowHardware
}
