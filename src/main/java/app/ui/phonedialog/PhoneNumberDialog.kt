/*
 * Shows a full-screen modal that lets the user call or text a phone number, or dismiss the modal.
 * PhoneNumberDialogContainer reads the view model's state and contact methods, passes them to the
 * stateless PhoneDialog, and turns each PhoneDialogAction the dialog emits into one view model
 * call. PhoneDialog only reports taps through onAction and keeps no state of its own, so what it
 * shows comes from the phoneNumber and contactMethods passed in on each recomposition.
 */
package app.ui.phonedialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.symevia.R
import app.ui.common.AppColors
import app.ui.common.AppTextStyles
import app.ui.common.whiteButtonColors

@Composable
fun PhoneNumberDialogContainer(vm: PhoneNumberViewModel) {
    // When state() returns null the composable emits nothing, so no scrim or card appears until
    // the view model supplies a state.
    val s = vm.state() ?: return

    // Action handling stays in the view model: the dialog reports only which action was tapped,
    // and this lambda picks the matching handler.
    PhoneDialog(
        phoneNumber = s.phoneNumber,
        contactMethods = vm.contactMethods(),
        onAction = { action ->

            when (action) {

                PhoneDialogAction.Call -> vm.callTapped()

                PhoneDialogAction.Sms -> vm.smsTapped()

                PhoneDialogAction.Cancel -> vm.cancelTapped()
            }
        },
    )
}

@Composable
private fun PhoneDialog(
    phoneNumber: String,
    contactMethods: Set<ContactMethod>,
    onAction: (PhoneDialogAction) -> Unit,
) {

    // The scrim fills the whole screen, and tapping anywhere outside the card sends Cancel, the
    // same action as the close icon.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.scrim)
            .clickable { onAction(PhoneDialogAction.Cancel) },
        contentAlignment = Alignment.Center,
    ) {

        // Modifier order matters here: the first padding leaves a 24 dp margin, the insets padding
        // keeps the card clear of system bars, clip and background then paint the rounded card,
        // and the last padding is the 16 dp inner spacing. The empty clickable stops taps on the
        // card from reaching the scrim's Cancel handler behind it.
        Column(
            modifier = Modifier
                .padding(24.dp)
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.palette55)
                .height(IntrinsicSize.Max)
                .clickable { /* consume clicks */ }
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Because padding comes before clickable, the 8 dp margin lies outside the tappable
            // area, so only the icon itself sends Cancel.
            Image(
                painter = painterResource(id = R.drawable.icon_close_dark),
                contentDescription = "Close Dialog",
                modifier = Modifier
                    .padding(8.dp)
                    .clickable {
                        onAction(PhoneDialogAction.Cancel)
                    }
                    .align(Alignment.End),
            )

            Image(
                painter = painterResource(id = R.drawable.head_phone_dialog),
                contentDescription = "Phone Dialog",
            )

            // The question is only shown when every contact method is offered
            if (contactMethods.containsAll(ContactMethod.entries)) {

                Text(
                    text = "How would you like to reach out?",
                    style = AppTextStyles.titleStyle,
                )

                Text(
                    text = "You can call the property directly, " +
                            "or send a text for a fast reply.",
                    style = AppTextStyles.bodyStyle,
                )
            }

            // Each button is shown only when its method is in the set, so with an empty set the
            // card holds just the close icon and header image.
            if (contactMethods.contains(ContactMethod.CALL)) {

                Button(
                    onClick = { onAction(PhoneDialogAction.Call) },
                    modifier = Modifier.fillMaxWidth(),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                    ),
                    border = BorderStroke(
                        1.dp,
                        AppColors.palette39,
                    ),
                    colors = whiteButtonColors(),
                )
                {

                    Icon(
                        painter = painterResource(id = R.drawable.ic_phone_blue),
                        contentDescription = null,
                    )

                    // The number is shown as passed in, with no formatting applied here.
                    Text(
                        text = "Call $phoneNumber",
                        modifier = Modifier.padding(start = 8.dp),
                    )
                }
            }

            if (contactMethods.contains(ContactMethod.SMS)) {

                // Built the same way as the call button, but with its own icon and label, and it
                // sends Sms.
                Button(
                    onClick = { onAction(PhoneDialogAction.Sms) },
                    modifier = Modifier.fillMaxWidth(),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                    ),
                    border = BorderStroke(
                        1.dp,
                        AppColors.palette39,
                    ),
                    colors = whiteButtonColors(),
                )
                {

                    Icon(
                        painter = painterResource(id = R.drawable.ic_sms_green_two),
                        contentDescription = null,
                    )

                    Text(
                        text = "Send text",
                        modifier = Modifier.padding(start = 8.dp),
                    )
                }
            }
        }
    }
}
