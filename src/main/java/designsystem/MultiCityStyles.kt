package designsystem

import app.ui.common.AppColors
import app.ui.common.AppTextStyles
import androidx.compose.ui.text.TextStyle

/**
 * The styles of the multi-city location step, drawn from the app's text styles and palette: section
 * headers, the subtitle under a header, the hint shown while no city is chosen, and the background
 * of the recommended-cities card.
 */
val sectionHeaderStyle: TextStyle = AppTextStyles.sectionTitle()

val subtitleStyle: TextStyle = AppTextStyles.subtitle

val hintStyle: TextStyle = AppTextStyles.caption

val surfaceColor = AppColors.surfaceBackground
