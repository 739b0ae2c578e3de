/*
 * Defines the app's colors as Compose Color values written as 0xAARRGGBB literals, then exposes
 * them through AppColors under palette numbers and role names. The top-level vals hold the raw
 * colors, and some are private to this file. AppColors members and a few top-level aliases point
 * back at those vals, so a role changes by repointing it, and editing a color changes every role
 * that references that exact val.
 */
package app.ui.common

import androidx.compose.ui.graphics.Color

private val PeachLight = Color(0xFFFEE7DD)
val BlueLight = Color(0xFFE4F6FE)
val Purple = Color(0xFF8434D6)
val PurpleLight = Color(0xFFF2EAFA)
/**
 * The top byte is alpha, so 0x1A (26/255) makes this about 10% opaque; its RGB is a separate
 * literal, not Purple's value.
 */
private val PurpleTranslucent = Color(0x1A8434D5)
val Lavender = Color(0xFFAF79E9)
val Violet = Color(0xFF6105C4)
val VioletDark = Color(0xFF5702AF)
val MintLight = Color(0xFFD0F5EA)
val Green = Color(0xFF0DA076)
val PinkLight = Color(0xFFFEF3F5)
private val Pink = Color(0xFFFAD1DA)
private val Coral = Color(0xFFFF788E)
val CoralDark = Color(0xFFFC5D77)
val Red = Color(0xFFF0193D)
val SkyBlue = Color(0xFF55C1ED)
val Gray90 = Color(0xFFE6E6E6)
private val Teal = Color(0xFF009688)
private val TealTranslucent = Color(0x1A008573)
val TealDark = Color(0xFF00857B)
private val TealDarkHalf = Color(0x8000857B)
val TealLight = Color(0xFFE4F2F1)
private val Crimson = Color(0xFFD0021B)
private val GreenBright = Color(0xFF00C87B)
private val Amber = Color(0xFFFFBD25)
val Raspberry = Color(0xFFF42652)
val Gray97 = Color(0xFFF7F7F7)
private val OffWhite = Color(0xFFF9FBFC)
private val BlueGrayLight = Color(0xFFEEF3F5)
val Gray80 = Color(0xFFCCCCCC)
val Gray60 = Color(0xFF999999)
val Gray20 = Color(0xFF333333)
/**
 * Same RGB as Gray20 with alpha 0x80 (128/255, about 50%).
 */
val Gray20Half = Color(0x80333333)
private val DeepPurple = Color(0xFF210D36)
val Gray40 = Color(0xFF666666)
/**
 * Top-level vals initialize in file order, so Gray60 must stay above this alias; disabledContent
 * and the loader's button colors read it.
 */
val ButtonDisabledContent = Gray60
val LightBackground = Gray97
private val Gray95 = Color(0xFFF2F2F2)
/**
 * LightGray holds the same value as Gray90 but is its own val, so divider and palette39 follow
 * LightGray only.
 */
val LightGray = Color(0xFFE6E6E6)
private val Silver = Color(0xFFCCCCCC)
private val Gold = Color(0xFFFFBD25)
val Seafoam = Color(0xFF65C3A6)
val LightBlue = Color(0xFF40C7FF)
val Blue = Color(0xFF0A9ED8)
private val Mauve = Color(0xFFB5487A)
private val Indigo = Color(0xFF354593)
private val Turquoise = Color(0xFF00B1A6)
private val Cerulean = Color(0xFF008AC2)
/**
 * Amethyst repeats Purple's value as a separate val, so PURPLE_PRIMARY does not follow edits to
 * Purple; Gold repeats Amber the same way.
 */
private val Amethyst = Color(0xFF8434D6)
private val Plum = Color(0xFFB5487A)
private val Gray83 = Color(0xFFD3D3D3)
private val Gray50 = Color(0xFF808080)
private val Gray31 = Color(0xFF505050)
val Black = Color(0xFF000000)
val White = Color(0xFFFFFFFF)
private val White40 = Color(0x66FFFFFF)
private val White60 = Color(0x99FFFFFF)
val White80 = Color(0xCCFFFFFF)
private val Black10 = Color(0x1A000000)
val Black20 = Color(0x33000000)
private val Black30 = Color(0x4D000000)
private val Black40 = Color(0x66000000)
val Black50 = Color(0x80000000)
private val Black60 = Color(0x99000000)
val Black70 = Color(0xB3000000)
private val Black80 = Color(0xCC000000)
private val Charcoal70 = Color(0xB34A4A4A)
val TransparentWhite = Color(0x00FFFFFF)

/**
 * The app's named colors, as the screens use them: the numbered palette entries and the roles
 * (background, divider, scrim, ...).
 */
object AppColors {
    // palette0, palette24 and palette55 all alias White; the numbering has gaps, and palette_39 is
    // distinct from palette39.
    val palette0 = White
    val palette2 = MintLight
    val palette3 = Purple
    val palette4 = PurpleLight
    val palette6 = Green
    val palette7 = Violet
    val palette8 = LightBackground
    val palette9 = BlueLight
    val palette10 = PinkLight
    val palette14 = Lavender
    val palette15 = Amber
    val palette24 = White
    val palette25 = GreenBright
    val palette26 = Gray60
    val palette27 = VioletDark
    val palette29 = Cerulean
    val palette31 = Gray40
    val palette32 = Gray20
    val palette36 = TealLight
    val palette37 = Teal
    val palette39 = LightGray
    val palette42 = TealDark
    val palette43 = Gold
    val palette55 = White
    val palette60 = OffWhite
    val palette68 = PurpleTranslucent
    val palette_39 = Gray83
    val PURPLE_PRIMARY = Amethyst
    val PURPLE_LIGHT = Lavender
    val WHITE = White
    val WHITE_XXH = White
    // Despite the names, WHITE_XH, WHITE_XS and WHITE_XXS resolve to grays; only WHITE and
    // WHITE_XXH here are White.
    val WHITE_XH = Gray40
    val WHITE_XS = Gray60
    val WHITE_XXS = Gray95
    val BORDER_XH = Silver
    val GREY_100 = BlueGrayLight
    val GREY_400 = Gray50
    val GREY_700 = Gray31
    val background = White
    val backgroundTransparent = TransparentWhite
    val surfaceBackground = Gray97
    val divider = LightGray
    val outline = Gray80
    // Black60 is black at alpha 0x99 (153/255, 60%).
    val scrim = Black60
    val checkboxChecked = Purple
    val disabledContent = ButtonDisabledContent

    // These return fixed constants rather than theme-aware values, so every call yields the same
    // color.
    fun defaultPalette() = Purple
    fun content() = Gray20
    fun surface() = White
    fun cardBackground() = White
}
