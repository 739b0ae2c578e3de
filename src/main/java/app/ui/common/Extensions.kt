/*
 * Adds three helpers: one scrolls a lazy list to centre an item, one is a click modifier that
 * drops rapid repeat clicks, and one applies a click handler only when a handler is given.
 */
package app.ui.common

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role

/**
 * Centres the target using the first visible item's size. A viewport of 1080 and an item of 200
 * give center 440, so the target starts 440 in. With no visible items it returns without
 * scrolling.
 */
suspend fun LazyListState.scrollToCenter(index: Int) {
    val itemInfo = layoutInfo.visibleItemsInfo.firstOrNull() ?: return
    val center = layoutInfo.viewportSize.width / 2 - itemInfo.size / 2
    animateScrollToItem(index, -center)
}

// Clickable that ignores further clicks within skipDurationSeconds of the last one.
internal fun Modifier.clickableThrottled(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    skipDurationSeconds: Long = 1L,
    onClick: () -> Unit,
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {
    // Remembered so the same throttler, and its timing window, survive recomposition.
    val throttler = remember { Throttler.newThrottler() }
    val interactionSource = remember { MutableInteractionSource() }
    val indication = LocalIndication.current
    // Rebuilt only when the throttler, duration or callback changes, so a new onClick is never
    // dropped.
    val throttledOnClick = remember(throttler, skipDurationSeconds, onClick) {
        { throttler.throttle(skipDurationSeconds) { onClick() } }
    }

    this.then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = throttledOnClick,
        )
    )
}

/**
 * A null handler returns the modifier unchanged, with no click semantics added.
 */
internal fun Modifier.clickable(onClick: (() -> Unit)?): Modifier =
    if (onClick != null) this.clickable(onClick = onClick) else this
