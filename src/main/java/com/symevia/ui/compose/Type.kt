/*
 * Defines the Material Typography passed to the theme and standalone TextStyle constants for
 * individual screens. Styles that omit a color or font family leave them unspecified, so those are
 * resolved from whatever style or content color they are merged with when used.
 */
package com.symevia.ui.compose

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Only body1, button and caption are set; every other Typography slot keeps its Material default.
 */
val typography =
    Typography(
        body1 =
            TextStyle(
                fontFamily = FontFamily.Default,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp),
        button =
            TextStyle(
                fontFamily = FontFamily.Default, fontWeight = FontWeight.Medium, fontSize = 14.sp),
        caption =
            TextStyle(
                fontFamily = FontFamily.Default,
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
            ))

val mainTitle =
    TextStyle(
        textAlign = TextAlign.Center,
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Light,
        fontSize = 48.sp)

val appBarSearch =
    TextStyle(
        color = Neutral3,
        fontWeight = FontWeight.Normal,
        fontSize = 20.sp,
    )

val appBarTitle =
    TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
    )

val quizHeader =
    TextStyle(
        color = Slate,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
    )

/**
 * Has the same attributes as quizHeader but is a distinct object, so either can be edited alone.
 */
val emphasizedText =
    TextStyle(
        color = Slate,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
    )

val standardText =
    TextStyle(
        color = Slate,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
    )

val matchesHeader =
    TextStyle(
        color = Slate,
        fontWeight = FontWeight.Medium,
        fontSize = 24.sp,
    )

/**
 * Matches appBarTitle's weight and size but fixes the color to Slate.
 */
val exactMatchTitle =
    TextStyle(
        color = Slate,
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
    )

val exactMatchSubTitle =
    TextStyle(
        color = Slate,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
    )

val flexMatchTitle =
    TextStyle(
        color = Slate,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
    )

val flexMatchSubTitle =
    TextStyle(
        color = Slate,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
    )

/**
 * The first positional parameter of copy is color, so this re-applies Slate and otherwise repeats
 * standardText, picking up any later change to that definition.
 */
val dropdownText = standardText.copy(Slate)
