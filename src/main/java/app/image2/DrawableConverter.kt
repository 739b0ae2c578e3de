/*
 * Turns any Drawable into a Bitmap with the requested config and size. A BitmapDrawable's own
 * bitmap is returned unchanged when its config matches and it needs no rescaling. Otherwise the
 * drawable is drawn onto a new bitmap whose dimensions come from DecodeUtils.computeScale applied
 * to the drawable's intrinsic size. The two private checks decide only whether that reuse shortcut
 * applies.
 */
package app.image2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import sizing.DimensionSize
import sizing.Scale
import sizing.ScaleUtils
import svg.DecodeUtils
import kotlin.math.roundToInt

internal object DrawableConverter {

    /**
     * Compares against the platform config from BitmapConfigMapper, so the bitmap's reported
     * config must map to the same value.
     */
    private fun isConfigMatching(
        bitmap: Bitmap,
        config: Bitmap.Config,
    ): Boolean = bitmap.getConfig() == BitmapConfigMapper.toPlatformConfig(config)

    /**
     * Returns true only when computeScale gives exactly 1.0, meaning the existing bitmap already
     * has the size that the target and scale ask for. If allowInexactSize is set, any size is
     * accepted.
     */
    private fun isSizeSatisfied(
        allowInexactSize: Boolean,
        bitmap: Bitmap,
        size: DimensionSize,
        scale: Scale,
    ): Boolean {
        if (allowInexactSize) {
            return true
        }
        // An original size targets the bitmap's own dimensions, which makes the computed scale
        // 1.0.
        val targetWidth = if (ScaleUtils.isOriginal(size)) {
            bitmap.getWidth()
        } else {
            ImageUtils.resolveDimension(size.width, scale)
        }
        val targetHeight = if (ScaleUtils.isOriginal(size)) {
            bitmap.getHeight()
        } else {
            ImageUtils.resolveDimension(size.height, scale)
        }
        return DecodeUtils.computeScale(
            srcWidth = bitmap.getWidth(),
            srcHeight = bitmap.getHeight(),
            dstWidth = targetWidth,
            dstHeight = targetHeight,
            scale = scale,
        ) == 1.0
    }

    fun convertToBitmap(
        drawable: Drawable,
        config: Bitmap.Config,
        size: DimensionSize,
        scale: Scale,
        allowInexactSize: Boolean,
    ): Bitmap {
        // Reusing the bitmap skips allocation, but the caller then shares the drawable's bitmap
        // instead of getting a copy.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.getBitmap()
            if (isConfigMatching(bitmap, config) && isSizeSatisfied(allowInexactSize, bitmap, size, scale)) {
                return bitmap
            }
        }

        // Drawing uses the mutate() result, so any bounds changes apply to that drawable.
        val workingDrawable = drawable.mutate()
        // Drawables without an intrinsic size are rendered at 512 px.
        var intrinsicWidth = ImageUtils.intrinsicWidth(workingDrawable)
        if (intrinsicWidth <= 0) {
            intrinsicWidth = 512
        }
        var intrinsicHeight = ImageUtils.intrinsicHeight(workingDrawable)
        if (intrinsicHeight <= 0) {
            intrinsicHeight = 512
        }
        val targetWidth = if (ScaleUtils.isOriginal(size)) {
            intrinsicWidth
        } else {
            ImageUtils.resolveDimension(size.width, scale)
        }
        val targetHeight = if (ScaleUtils.isOriginal(size)) {
            intrinsicHeight
        } else {
            ImageUtils.resolveDimension(size.height, scale)
        }
        // Example: an intrinsic size of 0 by 0 becomes 512 by 512. If computeScale returns 0.5,
        // the new bitmap is 256 by 256, after rounding.
        val computedScale = DecodeUtils.computeScale(
            srcWidth = intrinsicWidth,
            srcHeight = intrinsicHeight,
            dstWidth = targetWidth,
            dstHeight = targetHeight,
            scale = scale,
        )
        val scaledWidth = (computedScale * intrinsicWidth).roundToInt()
        val scaledHeight = (computedScale * intrinsicHeight).roundToInt()
        val convertedBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, BitmapConfigMapper.toPlatformConfig(config))
        // The bounds are saved as plain ints before setBounds, so the original layout can be put
        // back after drawing.
        val oldBounds = workingDrawable.getBounds()
        val oldLeft = oldBounds.left
        val oldTop = oldBounds.top
        val oldRight = oldBounds.right
        val oldBottom = oldBounds.bottom
        // Setting the bounds to the full bitmap makes the drawable fill the canvas at the scaled
        // size.
        workingDrawable.setBounds(0, 0, scaledWidth, scaledHeight)
        workingDrawable.draw(Canvas(convertedBitmap))
        // Restoring the bounds means a caller that keeps showing the drawable sees no change in
        // position.
        workingDrawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
        return convertedBitmap
    }
}
