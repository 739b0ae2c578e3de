/*
 * Shows a fixed card telling residents they may host on Airbnb. It stacks a title over a row that
 * pairs the Airbnb logo with explanatory text. It takes no parameters, so its content never
 * changes.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.common.ALSpacing
import app.ui.common.AppTextStyles
import com.symevia.R
import com.symevia.ui.common.ALCard

@Composable
fun AirbnbCard() {
    ALCard {
        // Medium padding sets the content in from the card edges, and the same medium gap
        // separates the title from the logo row.
        Column(
            modifier = Modifier.padding(ALSpacing.medium),
            verticalArrangement = Arrangement.spacedBy(ALSpacing.medium)
        ) {
            Text(
                text = "Airbnb-friendly",
                style = AppTextStyles.title
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(ALSpacing.medium)
            ) {
                // The logo comes from a drawable resource, and its content description labels it
                // for accessibility services.
                Icon(painter = painterResource(R.drawable.airbnb_logo), contentDescription = "Airbnb logo")
                Text(
                    text = "This property allows residents to earn extra money from hosting on Airbnb. Hosting is subject to rules, restrictions and limitations. Ask property management for details."
                )
            }
        }
    }
}
