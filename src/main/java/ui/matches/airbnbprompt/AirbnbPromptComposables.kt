/*
 * Renders a full-screen prompt for a filter: a navigation bar, a heading, a logo and an
 * explanation, with a pair of buttons at the bottom. The screen holds no state of its own. Both
 * actions leave through callbacks: onFilterApply is wired to the primary button, and onClose
 * receives a label naming which control dismissed the screen.
 */
package ui.matches.airbnbprompt

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.symevia.R
import app.ui.common.ALSpacing
import app.ui.common.AppColors
import app.ui.common.AppTypography
import app.ui.common.ArrowButton
import app.ui.common.NavigationBar
import app.ui.common.PrimaryButton

@Composable
fun AirbnbPrompt(
		onFilterApply: () -> Unit,
		onClose: (label: String) -> Unit,
		modifier: Modifier = Modifier
) {
	Column(
			modifier = modifier
					.padding(
							vertical = ALSpacing.large,
					),
			horizontalAlignment = Alignment.CenterHorizontally,
			verticalArrangement = Arrangement.spacedBy(ALSpacing.large),
	) {
		// The bar's dismiss passes an empty label, while the bottom button passes "Close", so the
		// caller can tell the two exits apart.
		NavigationBar(null, { onClose("") })
		Text(
				text = "Airbnb-friendly properties are now available on Rentwise",
				modifier = Modifier.padding(horizontal = ALSpacing.large),
				lineHeight = 26.sp,
				style = AppTypography.headingStyle(),
		)
		Image(
				painter = painterResource(id = R.drawable.ic_airbnb),
				contentDescription = "Airbnb logo",
				modifier = Modifier.padding(horizontal = ALSpacing.large),
		)
		Text(
				text = "Properties allow residents to earn extra money from hosting on Airbnb part-time. Hosting is subject to rules, restrictions and limitations. Ask property management for details.",
				modifier = Modifier.padding(horizontal = ALSpacing.large),
				lineHeight = 22.sp,
				style = AppTypography.bodyStyle,
		)
		// The weighted spacer takes all leftover height in the Column and pushes the buttons to
		// the bottom. It can only expand when the caller's modifier gives the Column a bounded
		// height.
		Spacer(modifier = Modifier.weight(1f))
		AirbnbCtas(
				onFilterApply = onFilterApply,
				onClose = onClose,
		)
	}
}

/**
 * Emits a divider and two buttons straight into the caller's Column, so they share its spacing and
 * centering instead of forming their own group.
 */
@Composable
private fun AirbnbCtas(
		onFilterApply: () -> Unit,
		onClose: (label: String) -> Unit,
) {
	HorizontalDivider()
	PrimaryButton(
			modifier = Modifier
					.padding(horizontal = ALSpacing.large)
					.fillMaxWidth(),
			buttonColor = AppColors.PURPLE_PRIMARY,
			textColor = AppColors.WHITE,
			trailingIconPadding = 0.dp,
			onClick = onFilterApply,
			text = "Apply Airbnb-friendly filter",
	)
	ArrowButton(
			onClick = { onClose("Close") },
			modifier = Modifier
					.padding(horizontal = ALSpacing.large)
					.fillMaxWidth(),
			purple = false,
			title = "Close",
	)
}
