/*
 * Builds a full-screen tour page. WebViewComposable subscribes to a stream of VirtualTourState,
 * draws nothing until a content URL is present, and otherwise stacks a navigation bar, a WebView
 * and optional bottom buttons. Every control pushes its VeltaVoAction into the same
 * PublishSubject. The loading and title states are created here and passed to TourWebViewClient,
 * which updates them when pages finish. Until the first page finishes, a bouncing-balls overlay
 * covers the page, and after that the bar shows the page title.
 */
package com.symevia.ui.veltavo

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import com.symevia.R
import com.symevia.ui.common.BouncingBalls
import app.ui.common.AppColors
import app.ui.common.NavigationBar
import androidx.compose.runtime.rxjava2.subscribeAsState
import veltavo.VeltaVoViewModel as VirtualTourState
import veltavo.ComposableSingletons

/**
 * Draws two equal-width buttons below a divider: the outlined one shows the call-to-action text
 * and sends Close, and the filled one sends Dismiss.
 */
@Composable
fun BottomButtons(
    tourCTAText: String,
    onIntent: (VeltaVoAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Divider(color = Color.Gray, thickness = 1.dp)
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
            ) {
            OutlinedButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.White,
                ),
                onClick = { onIntent(VeltaVoAction.Close) }
            ) {
                Icon(
                    modifier = Modifier
                        .size(24.dp),
                    painter = painterResource(id = R.drawable.ic_directions), contentDescription = "Go Visit",
                    tint = Color.Black,
                )
                Text(
                    modifier = Modifier.padding(8.dp),
                    text = tourCTAText,
                    color = Color.Black,
                    fontSize = 16.sp
                )
            }
            Button(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 16.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.palette3,
                ),
                onClick = {
                    onIntent(VeltaVoAction.Dismiss)
                }
            ) {
                // The filled button's content comes from ComposableSingletons.callButtonContent,
                // which receives this button's RowScope.
                ComposableSingletons.callButtonContent(this)
            }
        }
    }
}

@Composable
fun WebViewComposable(model: Observable<VirtualTourState>, intents: PublishSubject<VeltaVoAction>, initialState: VirtualTourState = VirtualTourState()) {

    // initialState is used until the observable emits, and each later emission recomposes with the
    // new state.
    val state by model.subscribeAsState(initialState)
    // Keyed on intents, so the lambda keeps the same reference across recompositions and is
    // rebuilt only when a different subject is passed in.
    val onIntent: (VeltaVoAction) -> Unit = remember(intents) {
        { intent: VeltaVoAction ->
            intents.onNext(intent)
        }
    }
    val url = state.contentUrl
    // A null or empty contentUrl draws nothing, including the overlay.
    if (url.isNullOrEmpty()) return
    val loading = remember { mutableStateOf(true) }
    val title = remember { mutableStateOf("") }
    if (loading.value) {
        // zIndex 1 keeps the overlay above the sibling Column until the client sets loading to
        // false.
        BouncingBalls(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(1f)
                .background(AppColors.palette55),
        )
    }

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
    ) {
        // Refresh is sent into the same intents subject as the bottom buttons' actions.
        NavigationBar(title.value, { onIntent(VeltaVoAction.Refresh) })
        // The factory runs when the view is first created and has no update block, so the URL is
        // loaded from the state at that moment, and later contentUrl emissions do not reload this
        // view.
        AndroidView(
            modifier = Modifier
                .background(Color.White)
                .padding(bottom = 8.dp)
                .weight(1f),
            factory = { context ->
                WebView(context).also { view ->
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Set up the WebViewClient to intercept url loads within the web view
                    view.webViewClient = TourWebViewClient(context, title, loading)

                    // JavaScript is on for tour content, and wide viewport together with overview
                    // mode scale the page to fit the screen width.
                    view.settings.javaScriptEnabled = true
                    view.settings.useWideViewPort = true
                    view.settings.loadWithOverviewMode = true

                    state.contentUrl?.let { url ->
                        if (state.addHref) {
                            val uri = Uri.parse(url).buildUpon()
                                .appendQueryParameter("href", "https://www.homefinder.example/")
                                .build()
                            view.loadUrl(uri.toString())
                        } else {
                            view.loadUrl(url)
                        }
                    }
                }
            }
        )

        // The bottom buttons appear only when the state asks for them, and they take the space
        // left below the weighted WebView.
        if (state.showBottomButtons)
            BottomButtons(state.tourCTAText, onIntent)

    }
}
