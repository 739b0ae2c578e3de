/*
 * Reusable Compose buttons and Material button color sets built from the app's AppColors palette.
 * ALFlatButton turns an enabled flag into colors and a border width, then delegates drawing to
 * FlatButton. FlatButton draws a rounded 48dp box holding an optional icon followed by optional
 * text. ArrowButton draws a full-width title with a forward arrow, and its purple flag picks the
 * colors. The three color functions return ButtonColors for use with Material buttons.
 */
package app.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.symevia.R

// `enabled` only changes the colors and the border; the click is always forwarded.
@Composable
fun ALFlatButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int? = null,
    contentDescription: String? = null,
    text: String? = null
) {
    // With enabled true this gives a purple background, WHITE_XXH content and no border; with
    // false it gives a WHITE_XXH background, WHITE_XH content and a 1dp BORDER_XH border.
    FlatButton(
        modifier = modifier,
        backgroundColor = if (enabled) AppColors.PURPLE_PRIMARY else AppColors.WHITE_XXH,
        contentColor = if (enabled) AppColors.WHITE_XXH else AppColors.WHITE_XH,
        borderWidth = if (enabled) 0.dp else 1.dp,
        onClick = onClick,
        iconRes = iconRes,
        contentDescription = contentDescription,
        text = text
    )
}

/**
 * The height is fixed at 48dp whatever the modifier asks. The clip comes before background, border
 * and clickable, so the fill and the ripple both follow the 8dp rounded corners.
 */
@Composable
fun FlatButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    contentColor: Color,
    borderWidth: Dp = 1.dp,
    onClick: () -> Unit,
    @DrawableRes iconRes: Int? = null,
    contentDescription: String? = null,
    text: String? = null,
) {
    Box(
        modifier = modifier
            .height(48.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .border(borderWidth, AppColors.BORDER_XH, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The icon is drawn only when iconRes is non-null. If both iconRes and text are null,
            // the result is an empty but still clickable 48dp box.
            iconRes?.let {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = contentDescription,
                    tint = contentColor,
                    modifier = Modifier.padding(8.dp)
                )
            }
            // The text is limited to one line. Each icon and text gets 8dp of padding, so with
            // both present there are 16dp between them.
            text?.let {
                Text(
                    text = text,
                    modifier = Modifier.padding(8.dp),
                    color = contentColor,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Disabled buttons get WHITE_XXS behind WHITE_XS content, whichever enabled colors are set.
 */
@Composable
fun purpleButtonColors() =
    ButtonDefaults.buttonColors(
        containerColor = AppColors.PURPLE_PRIMARY,
        contentColor = AppColors.WHITE_XXH,
        disabledContainerColor = AppColors.WHITE_XXS,
        disabledContentColor = AppColors.WHITE_XS
    )

@Composable
fun whiteButtonBurpleText() =
    ButtonDefaults.buttonColors(
        containerColor = AppColors.WHITE_XXH,
        contentColor = AppColors.PURPLE_PRIMARY,
        disabledContainerColor = AppColors.WHITE_XXS,
        disabledContentColor = AppColors.WHITE_XS
    )

/**
 * No disabled colors are passed here, so disabled buttons fall back to the ButtonDefaults colors.
 */
@Composable
fun whiteButtonColors() =
    ButtonDefaults.buttonColors(
        containerColor = AppColors.WHITE_XXH,
        contentColor = AppColors.PURPLE_LIGHT
    )

/**
 * The width is always the full width, and the height comes from 16dp of padding around the title
 * row.
 */
@Composable
fun ArrowButton(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    purple: Boolean = true
) {
    // The purple flag picks the colors and the border: purple gives WHITE_XXH content with no
    // border, and white gives WHITE_XH content with a 1dp border.
    val backgroundColor = if (purple) AppColors.PURPLE_PRIMARY else AppColors.WHITE_XXH
    val contentColor = if (purple) AppColors.WHITE_XXH else AppColors.WHITE_XH
    val border = if (purple) 0.dp else 1.dp
    // Unlike ALFlatButton, a false enabled adds no clickable, so taps are ignored, while the
    // colors stay the same.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .border(BorderStroke(border, AppColors.BORDER_XH), RoundedCornerShape(6.dp))
            .background(backgroundColor)
            .then(
                if (enabled) Modifier.clickable(onClick = onClick)
                else Modifier
            )
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = title,
                color = contentColor,
                fontSize = 14.sp,
                style = AppTextStyles.BUTTON_TITLE
            )
            // The arrow is tinted with the same content color as the title, so it follows the
            // purple flag.
            Image(
                painter = painterResource(id = R.drawable.ic_forward),
                contentDescription = "Forward",
                modifier = Modifier.padding(start = 8.dp),
                colorFilter = ColorFilter.tint(contentColor)
            )
        }
    }
}
