/*
 * Sets the welcome header's title from generateWelcomeString, passing the view model's user name,
 * or an empty string when that name is null.
 */
package com.symevia.ui.matches

import androidx.compose.runtime.State
import com.symevia.databinding.WelcomeHeaderLayoutBinding

class WelcomeHeaderBinder(
  private val vmState: State<MatchesViewModel>,
) : (WelcomeHeaderLayoutBinding) -> Unit {
  override fun invoke(binding: WelcomeHeaderLayoutBinding) {
    binding.welcomeTitle.text = generateWelcomeString(vmState.value.userName ?: "")
  }
}
