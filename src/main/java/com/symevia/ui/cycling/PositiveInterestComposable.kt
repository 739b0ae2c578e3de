/*
 * Shows a full-screen white success screen: a check icon in a ringed circle, a heading, a hint
 * about the Short List, and two buttons. The filled button sends CyclingEvent.GoToShortlist and
 * the outlined button sends CyclingEvent.Retry through the caller's onIntent callback. The
 * composable keeps no state of its own, so what happens after a tap is left to the code that
 * handles those events.
 */
package com.symevia.ui.cycling

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.symevia.R
import app.ui.common.AppColors

@Composable
fun PositiveInterestComposable(onIntent: (CyclingEvent) -> Unit) {
    // SpaceEvenly spreads the free height over the gaps between children, and the fixed Spacers
    // below add to those gaps rather than replacing them.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 90 dp circle with a 5 dp border in the same colour as the icon tint, so the check mark
        // sits inside a ring.
        Surface(
            modifier = Modifier.size(90.dp),
            shape = CircleShape,
            color = AppColors.palette0,
            border = BorderStroke(5.dp, AppColors.palette6),
        ) {
            // The content description is empty, so accessibility services get no text for the icon
            // itself.
            Icon(
                painter = painterResource(id = R.drawable.vd_foot_check),
                tint = AppColors.palette6,
                contentDescription = "",
            )
        }

        Spacer(modifier = Modifier.height(height = 20.dp))

        Text(
            text = "Success!",
            fontSize = 22.sp,
            color = AppColors.palette32,
            fontWeight = FontWeight.W900,
            modifier = Modifier
                .padding(16.dp),
        )

        Spacer(modifier = Modifier.height(height = 10.dp))

        Text(
            text = "Visit your Short List to tour properties you love",
            fontSize = 14.sp,
            color = AppColors.palette31,
            modifier = Modifier
                .padding(horizontal = 40.dp),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(height = 30.dp))
        // Only this filled button leads to the shortlist; the outlined button below sends a
        // different event.
        Button(
            onClick = {
                sendShortListIntent(onIntent)
            },
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AppColors.palette0,
            ),
        ) {
            Text(text = "See Inventory")
        }
        // Only 8 dp padding and no fillMaxWidth, so this button is as wide as its text.
        OutlinedButton(
            onClick = { sendOtherIntent(onIntent) },
            modifier = Modifier
                .padding(8.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
            ),
        ) {
            Text(text = "I'm not interested")
        }
    }
}

/**
 * Wraps the GoToShortlist event so the onClick lambda stays a single call.
 */
private fun sendShortListIntent(onIntent: (CyclingEvent) -> Unit) {
    val event = CyclingEvent.GoToShortlist
    onIntent(event)
}

private fun sendOtherIntent(onIntent: (CyclingEvent) -> Unit) {
    val event = CyclingEvent.Retry
    onIntent(event)
}
