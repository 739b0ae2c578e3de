/*
 * Declares the app's Compose colors as 32-bit ARGB literals: the top byte is alpha, so 0xFF is
 * opaque and smaller leading bytes give the translucent overlay shades below.
 */
package com.symevia.ui.compose

import androidx.compose.ui.graphics.Color

val ApricotLight = Color(0xFFFEE7DD)
val BlueLighter = Color(0xFFE4F6FE)
/**
 * The leading 0x19 is 25 of 255, roughly 10% alpha, so this is a faint black tint rather than an
 * opaque grey.
 */
val SmokeLighter = Color(0x19000000)
val SmokeDark = Color(0xFFF2F2F2) // like Neutral2 but bit lighter
/**
 * Holds the same value as Neutral2, but they are separate constants, so changing one does not
 * change the other.
 */
val SmokeDarkest = Color(0xFFCCCCCC)
val Burple = Color(0XFF8434D6)
val BurpleDisabled = Color(0XFFF2EAFA)
val Burple10op = Color(0X1A8434D5) //10% opacity
val BurpleLight = Color(0xFFAF79E9)
val BurpleDark = Color(0xFF6105C4)
val BurpleDarker = Color(0xFF5702AF)
val ShamrockLighter = Color(0xFFD0F5EA)
val ShamrockDarker = Color(0xFF0DA076)
val CoralLighter = Color(0xFFFAD1DA)
val Coral = Color(0xFFFF788E)
val CoralDark = Color(0xFFFC5D77)
val CoralDarker = Color(0xFFF0193D)
val BlueNew = Color(0xFF55C1ED)
val BackgroundDarker = Color(0xFFE6E6E6)
val CyanDark = Color(0xFF009688)
val CyanLight = Color(0x1A008573) //10% opacity
val CyanLighter = Color(0XFF00857B)
/**
 * 0x80 is 128 of 255, which rounds to the stated 50%.
 */
val CyanLighter50 = Color(0x8000857B) //50% opacity
val AlertRed = Color(0xFFD0021B)
val AlertGreen = Color(0xFF00C87B)
/**
 * Holds the same ARGB value as Gold.
 */
val AlertGold = Color(0xFFFFBD25)
val Red = Color(0xFFF42652)
val Neutral1 = Color(0xFFF7F7F7)
val Neutral130op = Color(0xFFF9FBFC)
val Neutral12 = Color(0xFFEEF3F5)
val Neutral2 = Color(0xFFCCCCCC)
val Neutral3 = Color(0xFF999999)
val Slate = Color(0xFF333333)
val SlateLight = Color(0XFF666666)
val Gold = Color(0xFFFFBD25)
val Green = Color(0xFF65C3A6)
val Blue = Color(0xFF40C7FF)
val Fuchsia = Color(0xFFB5487A)
val MidnightBlue = Color(0xFF354593)
val Category1 = Color(0xFF00B1A6)
val Category2 = Color(0xFF008AC2)
val Category3 = Color(0xFF8434D6) // Burple
val Category4 = Color(0xFFB5487A) // Fuchsia
val LightGrey = Color(0xFFD3D3D3)
val Grey = Color(0xFF808080)
val DarkGrey = Color(0xFF505050)
val Black = Color(0xFF000000)
val White = Color(0xFFFFFFFF)
val White40op = Color(0x66FFFFFF) //40% opacity
val White60op = Color(0x99FFFFFF) //60% opacity
val White80op = Color(0xCCFFFFFF) //80% opacity
val Black10op = Color(0x1a000000) //10% opacity
val Black20op = Color(0x33000000) //20% opacity
/**
 * Alpha bytes in this run follow percent times 255. For example, 30% gives 76.5, stored as 0x4d
 * (77).
 */
val Black30op = Color(0x4d000000) //30% opacity
val Black40op = Color(0x66000000) //40% opacity
val Black50op = Color(0x80000000) //50% opacity
val Black60op = Color(0x99000000) //60% opacity
val Black70op = Color(0xb3000000) //70% opacity
val Black80op = Color(0xcc000000) //80% opacity
val Grey70op = Color(0xb34A4A4A) //70% opacity

/**
 * Zero alpha makes the white RGB invisible, so this draws nothing whatever the color channels
 * hold.
 */
val Transparent = Color(0x00FFFFFF)
