/*
 * Holds two shared composable lambdas that render nothing when invoked.
 */
package ui.tutorialconcierge

import androidx.compose.runtime.Composable

object TutorialConciergeSingletons {

    val lambda1: @Composable () -> Unit = {}
    val lambda2: @Composable () -> Unit = {}

}
