/*
 * Packs a float width and height into one Long through their raw bits, unpacks it to halve each
 * side, and builds a Rect2 at the origin with rect.
 */
package app.geometry

fun packSize(width: Float, height: Float): RectSize {
    val widthBits = width.toRawBits().toLong()
    // width in the high 32 bits, height in the low 32 bits
    return RectSize((height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32))
}

fun RectSize.centerOf(): LongPoint {
    val halfWidth = Float.fromBits((packedValue shr 32).toInt()) / 2.0f
    // Masking keeps only the low 32 bits, so toInt recovers the height's exact bit pattern.
    val halfHeight = Float.fromBits((packedValue and 0xffffffffL).toInt()) / 2.0f
    val halfWidthBits = halfWidth.toRawBits().toLong()
    return LongPoint((halfHeight.toRawBits().toLong() and 0xffffffffL) or (halfWidthBits shl 32))
}

fun RectSize.toRect(): Rect2 = rect(LongPoint.zero, this)
