/*
 * Holds a stored row-scoped composable lambda that renders the styled "Reset fees" label by
 * handing its RowScope receiver to the nested render function.
 */
package app.pricecalculator

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.ui.common.AppColors
import app.ui.common.AppTextStyles

object PriceCalculatorSingletons {
    val resetButtonComposable: @Composable RowScope.() -> Unit = {
        PriceCalculatorSingletons.ResetFeesButtonLambda.render(this)
    }

    object ResetFeesButtonLambda {
        @Composable
        fun render(scope: RowScope) {
            // Brings RowScope into scope for the content drawn inside.
            with(scope) {
                Text("Reset fees", style = AppTextStyles.buttonText.copy(color = AppColors.palette3))
            }
        }
    }
}
