/*
 * Shows a deep-link failure as a centered card over a full-screen background, with the message and
 * an Ok button. DeepLinkErrorHandler observes the view model's errorMessage LiveData and draws the
 * card only while it holds a non-null value. The button only calls the caller's onBackToLogin
 * callback, which decides what happens next.
 */
package app.deeplink

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import app.ui.common.AppColors
import app.ui.common.AppTextStyles
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment

@Composable
fun DeepLinkError(
    message: String,
    onBackToLogin: () -> Unit
) {
    Box(
        modifier = Modifier
            .background(AppColors.palette60)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The 24dp padding lies outside the rounded card and keeps it off the screen edges; the
        // Column's 16dp padding below is inside the card.
        Surface(
            modifier = Modifier
                .padding(24.dp),
            shape = RoundedCornerShape(16.dp),
            elevation = 8.dp,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = message,
                    style = AppTextStyles.body,
                )
                Button(onClick = onBackToLogin) {
                    Text("Ok")
                }
            }
        }
    }
}

@Composable
fun DeepLinkErrorHandler(viewModel: DeeplinkViewModel, onBackToLogin: () -> Unit,) {
    // observeAsState starts from null until the LiveData delivers a value, so nothing is drawn on
    // the first frame or while the message is null.
    val errorMessage = viewModel.errorMessage.observeAsState().value
    errorMessage?.let {
        DeepLinkError(
            message = it,
            onBackToLogin = { onBackToLogin() }
        )
    }
}
