package com.symevia.ui.cycling

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.ui.composables.CyclingViewModel

// Waits briefly before asking to move on to the next listing.
internal suspend fun CoroutineScope.invoke(
    onEvent: (CyclingEvent) -> Unit,
    cyclingState: State<CyclingViewModel>
) {
    // The state is read after the delay, so a super match shown during the wait still blocks the
    // increment.
    delay(50L)
    // Only move on while no super match is being shown.
    if (!cyclingState.value.showSuperMatch) {
        onEvent(CyclingEvent.IncrementIndex)
    }
}
