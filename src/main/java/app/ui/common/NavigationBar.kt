/*
 * Draws a top bar with a clickable leading icon and an optional one-line title. ExitNavigationBar
 * only delegates to NavigationBar, swapping the default back arrow for a close icon and using
 * exitAction as the icon's click handler.
 */
package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.symevia.R

@Composable
fun ExitNavigationBar(
  title: String?,
  exitAction: () -> Unit,
  modifier: Modifier = Modifier
) {
  NavigationBar(
    title = title,
    backAction = exitAction,
    modifier = modifier,
    icon = IconData(R.drawable.ic_close, stringResource(R.string.exit))
  )
}

/**
 * The default icon calls stringResource, so it is resolved during composition.
 */
@Composable
fun NavigationBar(
  title: String?,
  backAction: () -> Unit,
  modifier: Modifier = Modifier,
  icon: IconData = IconData(R.drawable.ic_arrow_left, stringResource(R.string.go_back))
) {
  // Padding is applied before the status-bar insets, so the top gap is 16dp plus the status bar
  // height.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(16.dp)
      .windowInsetsPadding(WindowInsets.statusBars),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Icon(
      painter = painterResource(icon.iconRes),
      contentDescription = icon.contentDescription,
      modifier = Modifier.clickable(onClick = backAction)
    )
    if (title != null) {
      // maxLines = 1 cuts long titles to a single line.
      Text(
        text = title,
        modifier = Modifier.padding(start = 16.dp),
        maxLines = 1,
        style = AppTypography.navigationTitle()
      )
    }
  }
}
