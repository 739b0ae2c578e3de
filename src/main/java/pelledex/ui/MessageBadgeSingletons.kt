/*
 * Holds a shared composable lambda that draws nothing when invoked.
 */
package pelledex.ui

import androidx.compose.runtime.Composable

internal object MessageBadgeSingletons {
  val content: @Composable () -> Unit = @Composable {
  }
}
