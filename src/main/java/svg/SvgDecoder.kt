/*
 * Decodes an SVG stream into a bitmap drawable with AndroidSVG. The factory accepts a source when
 * its MIME type is SVG or its opening bytes look like SVG, and builds a decoder that carries the
 * request options. Decoding parses the document and takes an intrinsic size from the viewBox or
 * the declared size. It then scales that size to the request, makes the document fill the bitmap,
 * and renders it with optional CSS from the request parameters.
 */
package svg

import android.graphics.Canvas
import androidx.annotation.Px
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toDrawable
import app.image2.ImageLoader
import app.image2.Options
import app.image2.Scale
import app.image2.SourceResult
import app.image2.cssFrom
import app.image2.isOriginal
import app.image2.toBitmapConfig
import app.image2.toPx
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import kotlinx.coroutines.runInterruptible
import kotlin.math.roundToInt

/**
 * A [Decoder] that uses AndroidSVG to decode SVG files.
 *
 * @param source The source to decode.
 * @param options The options to use when decoding.
 */
class SvgDecoder(
    private val source: ImageSource,
    private val options: Options,
    val useViewBoundsAsIntrinsicSize: Boolean,
) : Decoder {

    /**
     * runInterruptible runs the blocking parse and render so that cancelling the coroutine
     * interrupts the thread. The source is closed by use as soon as parsing ends, before any
     * sizing or drawing.
     */
    override suspend fun decode(): DecodeResult = runInterruptible {

        val svg = source.source().use { source ->
            SVG.getFromInputStream(source.inputStream())
        }

        // If there is no viewBox, use the intrinsic width & height as the default size.
        // Also update the viewBox so that it scales correctly.
        val viewBox = svg.documentViewBox
        val intrinsicWidth: Float
        val intrinsicHeight: Float
        // With the flag off, or with no viewBox, the declared document size is used; the code
        // below treats zero or negative values as unknown.
        if (useViewBoundsAsIntrinsicSize && viewBox != null) {
            intrinsicWidth = viewBox.width()
            intrinsicHeight = viewBox.height()
        } else {
            intrinsicWidth = svg.documentWidth
            intrinsicHeight = svg.documentHeight
        }

        // Calculate the draw size.
        val srcWidth: Int
        val srcHeight: Int
        val (dstWidth, dstHeight) = computeSize(intrinsicWidth, intrinsicHeight, options.scale)
        // Only a known positive size is scaled, and one factor is used for both sides, so the
        // aspect ratio holds. For example, a factor of 2.5 on a 24×30 image gives 60×75, with
        // toInt dropping fractions. Otherwise the target size is rounded and used as it is.
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            val scale = DecodeUtils.computeScale(
                srcWidth = intrinsicWidth,
                srcHeight = intrinsicHeight,
                dstWidth = dstWidth,
                dstHeight = dstHeight,
                scale = options.scale
            )
            srcWidth = (scale * intrinsicWidth).toInt()
            srcHeight = (scale * intrinsicHeight).toInt()
        } else {
            // For example, an original-size request for an SVG with no usable size yields a
            // 512×512 bitmap from computeSize's fallback.
            srcWidth = dstWidth.roundToInt()
            srcHeight = dstHeight.roundToInt()
        }

        // Set the SVG's view bounds if it's not set.
        if (viewBox == null && intrinsicWidth > 0 && intrinsicHeight > 0) {
            svg.setDocumentViewBox(0f, 0f, intrinsicWidth, intrinsicHeight)
        }

        // Set the SVG's bounds to fill its container.
        svg.setDocumentWidth("100%")
        // Percent sizes make the document take the size of the canvas, and together with the
        // viewBox above, the drawing scales across the whole bitmap.
        svg.setDocumentHeight("100%")

        val bitmap = createBitmap(
            width = srcWidth,
            height = srcHeight,
            config = options.config.toBitmapConfig()
        )

        // Draw the SVG into the bitmap.
        svg.renderToCanvas(
            Canvas(bitmap),
            options.parameters.cssFrom()?.let { RenderOptions().css(it) }
        )
        DecodeResult(bitmap.toDrawable(options.context.resources), true)
    }

    private fun computeSize(@Px srcWidth: Float, @Px srcHeight: Float, scale: Scale): Pair<Float, Float> {
        // For an original-size request, each side falls back to 512 px on its own when unknown, so
        // a 100×0 image gives 100×512. Otherwise the requested width and height are converted to
        // pixels with the scale, and the image's own size is ignored.
        if (options.size.isOriginal) {
            return (if (srcWidth > 0) srcWidth else 512f) to
                    (if (srcHeight > 0) srcHeight else 512f)
        } else {
            val widthPx = options.size.width.toPx(scale)
            val heightPx = options.size.height.toPx(scale)
            return widthPx to heightPx
        }
    }

    class Factory(
        private val useViewBoundsAsIntrinsicSize: Boolean = true
    ) : Decoder.Factory {

        override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? {
            // Returns null for any source that is neither declared as SVG nor sniffed as SVG.
            if (!handles(result)) return null
            return SvgDecoder(
                source = result.source,
                options = options,
                useViewBoundsAsIntrinsicSize = useViewBoundsAsIntrinsicSize
            )
        }

        private fun handles(result: SourceResult): Boolean {
            // The MIME check runs first, so the content is sniffed only when the declared type is
            // not SVG.
            return result.mimeType == MIME_TYPE_SVG || DecodeUtils.isSvg(result.source.source())
        }

        /**
         * Factories compare equal by their flag alone, so two instances built with the same
         * setting are interchangeable.
         */
        override fun equals(other: Any?): Boolean {
            return this === other ||
                    other is Factory &&
                    useViewBoundsAsIntrinsicSize == other.useViewBoundsAsIntrinsicSize
        }

        override fun hashCode(): Int {
            return useViewBoundsAsIntrinsicSize.hashCode()
        }
    }

    companion object {
        private const val MIME_TYPE_SVG = "image/svg+xml"
    }
}
