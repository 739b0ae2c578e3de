/*
 * Defines the text styles as TextStyle values, mostly in Gray20, Gray40 or White, and exposes them
 * both as properties and as functions. Several are derived with copy from body, infoText, link or
 * subtitleStyle, so editing one of those bases in this file changes every style built from it. A
 * function that returns a property gives back the same instance each time. typography,
 * headingStyle, navigationTitle, linkStyle, originalPriceText, dealText, spotlightTitle and
 * spotlightSubtitle instead build a new value on each call.
 */
package app.ui.common

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * The Compose screens' type scale: the Material Typography of the theme and the named styles of
 * cards, deals, links and prices.
 */
object AppTypography {
    val title = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Gray20)
    val titleStyle = title
    val subtitleStyle = TextStyle(fontSize = 14.sp, color = Gray40)
    val body = TextStyle(fontSize = 14.sp, color = Gray20)
    val bodyStyle = body
    val labelStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, color = Gray40)
    /**
     * copy keeps body's 14.sp size and Gray20 color and overrides only the weight; link does the
     * same, keeping size and weight and swapping in Purple.
     */
    val emphasis = body.copy(fontWeight = FontWeight.Bold)
    val link = body.copy(color = Purple)
    val infoText = TextStyle(fontSize = 12.sp, color = Gray40)
    val badgeText = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, color = White)
    val toggleText = body
    val propertyName = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, color = Gray20)
    val propertyPrice = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, color = Gray20)
    val propertyAddress = infoText

    /**
     * Typography() with no arguments gives the Material default type scale; none of the styles in
     * this object are passed into it.
     */
    fun typography() = Typography()
    fun titleStyle() = title
    fun subtitleStyle() = subtitleStyle
    fun headingStyle() = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, color = Gray20)
    fun navigationTitle() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Gray20)
    fun textStyle() = body
    fun labelStyle() = labelStyle
    fun valueStyle() = body
    fun captionStyle() = infoText
    /**
     * Adds an underline on top of link, giving 14.sp Purple underlined text.
     */
    fun linkStyle() = link.copy(textDecoration = TextDecoration.Underline)
    fun priceStyle() = propertyPrice
    fun priceText() = propertyPrice
    /**
     * Adds a strike-through to infoText, giving 12.sp Gray40 crossed-out text.
     */
    fun originalPriceText() = infoText.copy(textDecoration = TextDecoration.LineThrough)
    fun dealText() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, color = TealDark)
    fun dealSecondaryText() = infoText
    fun interestText() = body
    /**
     * Delegates to headingStyle, so each call builds a fresh 20.sp bold Gray20 style.
     */
    fun spotlightTitle() = headingStyle()
    fun spotlightSubtitle() = subtitleStyle.copy(color = Gray20)
}
