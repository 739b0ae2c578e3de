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
import ui.common.AccentButton
import ui.common.AccentButtonText
import app.ui.common.NavigationBar
import app.ui.common.PrimaryButton
import ui.common.SecondaryWithArrowButton
import ui.common.spacing
import ui.common.titleLarge
import ui.common.titleMedium

/**
 * onClose gets a label so the caller can tell which control dismissed the prompt: the navigation
 * bar sends an empty string and the bottom button sends "Close".
 */
@Composable
fun AirbnbPrompt(
		onFilterApply: () -> Unit,
		onClose: (label: String) -> Unit,
		modifier: Modifier = Modifier
) {
	Column(
			modifier = modifier
					.padding(
							vertical = spacing.Spacing16,
					),
			horizontalAlignment = Alignment.CenterHorizontally,
			verticalArrangement = Arrangement.spacedBy(spacing.Spacing16),
	) {
		// The empty label marks a dismissal from the navigation bar rather than from the Close
		// button.
		NavigationBar(null, { onClose("") })
		Text(
				text = "Airbnb-friendly properties are now available on Rentwise",
				modifier = Modifier.padding(horizontal = spacing.Spacing16),
				lineHeight = 26.sp,
				style = titleLarge(),
		)
		Image(
				painter = painterResource(id = R.drawable.ic_airbnb),
				contentDescription = "Airbnb logo",
				modifier = Modifier.padding(horizontal = spacing.Spacing16),
		)
		Text(
				text = "Properties allow residents to earn extra money from hosting on Airbnb part-time. Hosting is subject to rules, restrictions and limitations. Ask property management for details.",
				modifier = Modifier.padding(horizontal = spacing.Spacing16),
				lineHeight = 22.sp,
				style = titleMedium(),
		)
		// The weighted spacer takes up the leftover height, which pins the buttons to the bottom
		// when the column has a bounded height.
		Spacer(modifier = Modifier.weight(1f))
		AirbnbCtas(
				onFilterApply = onFilterApply,
				onClose = onClose,
		)
	}
}

/**
 * These controls are emitted straight into the caller's Column, so the parent's 16-unit spacing
 * also applies between the divider and the buttons.
 */
@Composable
private fun AirbnbCtas(
		onFilterApply: () -> Unit,
		onClose: (label: String) -> Unit,
) {
	HorizontalDivider()
	PrimaryButton(
			modifier = Modifier
					.padding(horizontal = spacing.Spacing16)
					.fillMaxWidth(),
			buttonColor = AccentButton,
			textColor = AccentButtonText,
			trailingIconPadding = 0.dp,
			onClick = onFilterApply,
			text = "Apply Airbnb-friendly filter",
	)
	SecondaryWithArrowButton(
			onClick = { onClose("Close") },
			modifier = Modifier
					.padding(horizontal = spacing.Spacing16)
					.fillMaxWidth(),
			false,
			text = "Close",
	)
}
