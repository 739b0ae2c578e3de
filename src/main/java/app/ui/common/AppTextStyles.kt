/*
 * Builds the text styles through one private helper that sets size, color and weight, and exposes
 * them as properties and as functions. The properties are built once with the object. heading,
 * caption and captionStyle return one of those same instances, and each other function builds a
 * new TextStyle on every call.
 */
package app.ui.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The defaults give Gray20 text at normal weight, so style(14) is the body look; the Int size
 * becomes sp, so 12 becomes 12.sp.
 */
private fun style(size: Int, color: Color = Gray20, weight: FontWeight = FontWeight.Normal) =
    TextStyle(fontSize = size.sp, color = color, fontWeight = weight)

/**
 * The text styles of the view-era screens ported to Compose: headings, body, captions, and the
 * colored name/price/availability texts of listing cards.
 */
object AppTextStyles {
    val BUTTON_TITLE = style(16, weight = FontWeight.Bold)
    val title = style(18, weight = FontWeight.Bold)
    // titleStyle, bodyStyle, HEADER and ITEM are extra names for title, body, heading and body,
    // pointing at the same objects rather than copies.
    val titleStyle = title
    val subtitle = style(14, Gray40)
    val heading = style(20, weight = FontWeight.Bold)
    val body = style(14)
    val bodyStyle = body
    val caption = style(12, Gray60)
    val buttonLabel = style(14, weight = FontWeight.Bold)
    val buttonText = style(14, Purple, FontWeight.Bold)
    val HEADER = heading
    val LINK = style(14, Purple)
    val ITEM = body

    fun heading() = heading
    fun caption() = caption
    fun captionStyle() = caption
    fun labelStyle() = style(14, weight = FontWeight.Bold)
    fun subtitleStyle() = style(16, weight = FontWeight.Bold)
    fun sectionTitle() = style(18, weight = FontWeight.Bold)
    fun nameTextColor() = style(16, weight = FontWeight.Bold)
    fun priceTextColor() = style(14, Gray40)
    fun availableTextColor() = style(12, TealDark, FontWeight.Bold)
    fun primaryTextColor() = style(14, White, FontWeight.Bold)
    fun secondaryTextColor() = style(14, Gray40)
    fun tertiaryTextColor() = style(12, Gray60)
    fun textColor() = style(14, White)
}
