/*
 * Hosts an inflated view-binding welcome header inside a lazy list item, padded 16dp, with an
 * update callback built from the view-model state.
 */
package com.symevia.ui.matches

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding

import com.symevia.databinding.WelcomeHeaderLayoutBinding

/**
 * The welcome header view on the Matches screen
 * @param vm state holding the [MatchesViewModel]
 */
@Composable
internal fun LazyItemScope.WelcomeHeaderItem(vm: State<MatchesViewModel>) {
    // Because remember is keyed on vm, one binder is reused across recompositions until the state
    // object changes.
    AndroidViewBinding(
        factory = WelcomeHeaderLayoutBinding::inflate,
        modifier = Modifier.padding(16.dp),
        update = remember(vm) { WelcomeHeaderBinder(vm) }
    )
}
