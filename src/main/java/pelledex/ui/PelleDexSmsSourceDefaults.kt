/*
 * Defines fixed SMS entry points: two buttons and a banner, each pairing an analytics object type
 * with the text it displays.
 */
package pelledex.ui

import analytics.ObjectType

// --- Sources ---
val fastHelpSource = PelleDexSmsSource(
    entityObject = ObjectType.BUTTON,
    label = "Text us for fast help"
)

val startTextingSource = PelleDexSmsSource(
    entityObject = ObjectType.BUTTON,
    label = "Start Texting"
)

/**
 * Private, so it can be used only inside this file.
 */
private val bannerSource = PelleDexSmsSource(
    entityObject = ObjectType.BANNER,
    label = "We're available 24/7. Text if you have any questions or want to book a tour!"
)
