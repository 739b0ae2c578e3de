package app.ui.common

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text styles of the app's text buttons and text links: call-to-action and link texts, and
 * the title, body and secondary lines of tappable rows.
 */
object ButtonDefaults {
    fun ctaTextStyle() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, color = White)
    fun linkTextStyle() = TextStyle(fontSize = 14.sp, color = Purple)
    fun textStyle() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, color = Purple)
    fun titleStyle() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, color = Gray20)
    fun bodyStyle() = TextStyle(fontSize = 14.sp, color = Gray20)
    fun nameStyle() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, color = Gray20)
    fun secondaryStyle() = TextStyle(fontSize = 12.sp, color = Gray40)
    fun enrollmentStyle() = TextStyle(fontSize = 12.sp, color = Gray60)
}
