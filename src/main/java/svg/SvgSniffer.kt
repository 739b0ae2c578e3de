package svg

import app.image2.DecodeHelper
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8

/**
 * Upper bound for the svg tag search, so a document whose svg tag begins later is reported as not
 * SVG.
 */
private const val SVG_MAX_TAG_SEARCH = 1024L
private val svgTag = "<svg".encodeUtf8()
/**
 * The first byte must be this character, so a leading byte-order mark or whitespace makes isSvg
 * return false.
 */
private val openAngle = "<".encodeUtf8()

/**
 * Check whether or not [source] represents a SVG image.
 *
 * If this returns true, the source starts with a tag and contains an svg tag near its start.
 * If this returns false, the backing source may still be an SVG.
 */
internal fun DecodeUtils.isSvg(source: BufferedSource): Boolean {
    // Read the beginning of the document for either the xml tag or the svg tag.
    return source.rangeEquals(0, openAngle) && DecodeHelper.indexOf(
        source,
        svgTag,
        0,
        SVG_MAX_TAG_SEARCH
    ) != -1L
}
