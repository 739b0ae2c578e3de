package com.symevia.ui.reactivationprompt

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.symevia.R
import com.symevia.ui.common.DescriptionStyle
import com.symevia.ui.common.LegalText
import com.symevia.ui.common.RentalMatchmakerOrb
import analytics.ButtonLabel
import app.ui.common.AppColors
import app.ui.common.AppTypography
import app.ui.common.ExitNavigationBar
import androidx.compose.runtime.rxjava2.subscribeAsState
import app.ui.reactivationprompt.ReactivationPromptViewModel as ReactivationPromptState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

@Composable
private fun PreferenceBoxView(text: String?, icon: Int, onClick: () -> Unit) {

    // Returns before emitting anything, so a null or empty preference takes no space at all, its
    // top padding included.
    if (text.isNullOrEmpty()) return

    Row(
        Modifier
            .fillMaxWidth()
            .height(76.dp)
            .padding(start = 22.dp, top = 10.dp, end = 22.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.surfaceBackground)
            .border(1.dp, AppColors.surfaceBackground, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
    ) {
        // The icon matches the 76dp row height; the text doubles as its content description.
        Image(painter = painterResource(icon), contentDescription = text, modifier = Modifier.size(76.dp))
        // Fixed 76dp height plus wrapContentHeight centres the text vertically within the row.
        Text(text = text,
            modifier = Modifier
                .height(76.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(end = 8.dp),
            color = AppColors.palette32,
            textAlign = TextAlign.Left
        )
    }


}

@Composable
fun ReactivationPromptLayout(model: Observable<ReactivationPromptState>,
                             intents: PublishSubject<PromptIntent>,
                             initialState: ReactivationPromptState = ReactivationPromptState())
{
    val state by model.subscribeAsState(initialState)
    val onIntent: (PromptIntent) -> Unit = { intent -> intents.onNext(intent) }

    // Background is applied before the inset padding, so the colour fills behind the system bars
    // while the content stays clear of them.
    Column(Modifier
        .background(AppColors.background)
        .fillMaxSize()
        .windowInsetsPadding(WindowInsets.systemBars),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally)
    {

        // Both this exit and "Keep preferences" send Close; only the ButtonLabel tells which one
        // was used.
        ExitNavigationBar(null, { onIntent(PromptIntent.Close(ButtonLabel.EXIT)) })

        RentalMatchmakerOrb()
        // With no first name the greeting line is left out entirely; the dollar is escaped so %1$s
        // reaches format() instead of a Kotlin template.
        state.firstName?.let { firstName ->
            Text("Welcome back, %1\$s \uD83D\uDC4B\uFE0F".format(firstName),
                modifier = Modifier.padding(horizontal = 22.dp),
                color = AppColors.palette32,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
                )
        }

        Text("We saved your preferences from the last time you were here. Has your search changed?",
            modifier = Modifier.padding(start = 22.dp, top = 10.dp, end = 22.dp, bottom = 30.dp),
            color = AppColors.palette32,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
            )

        // Each box and the main button send the same TapOnLetsGo intent, told apart by
        // ButtonLabel.
        PreferenceBoxView(text = state.locations, icon = R.drawable.location_icon,
            onClick = {
                onIntent(PromptIntent.TapOnLetsGo(ButtonLabel.LOCATION_PREFERENCES))
            })

        PreferenceBoxView(text = state.listingPref, icon = R.drawable.home_icon,
            onClick = {
                onIntent(PromptIntent.TapOnLetsGo(ButtonLabel.LISTING_PREFERENCES))
            })

        PreferenceBoxView(text = state.moveInDate, icon = R.drawable.calendarday_icon,
            onClick = {
                onIntent(PromptIntent.TapOnLetsGo(ButtonLabel.MOVE_IN_DATE))
            })

        // Weighted spacer takes whatever height the boxes leave, pushing the terms text and both
        // buttons to the bottom.
        Spacer(Modifier.weight(1f))

        // The legal document chosen in the terms text is forwarded as OpenLegalDocument.
        LegalText(
            { onIntent(PromptIntent.LegalTermsClicked(it)) },
            DescriptionStyle.Reactivation,
            Modifier.padding(horizontal = 22.dp),
            AppTypography.infoText)

        Button(
            onClick = {
                onIntent(PromptIntent.TapOnLetsGo(ButtonLabel.UPDATE_PREFERENCES))
            },
            modifier = Modifier
                .padding(start = 22.dp, top = 30.dp, end = 22.dp)
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.PURPLE_PRIMARY)
        ) {
            Text("Update preferences")
        }

        TextButton(
            onClick = {
                onIntent(PromptIntent.Close(ButtonLabel.KEEP_PREFERENCES))
            },
            modifier = Modifier.padding(8.dp),
            colors = ButtonDefaults.textButtonColors(backgroundColor = Color.Transparent)
        ) {
            Text(
                "Keep preferences",
                fontWeight = FontWeight.Bold
                )
        }

    }

}
