/*
 * Renders a contact sheet for a listing from a stream of view-model snapshots and turns taps into
 * intents pushed onto a subject. The observable is collected into Compose state, seeded with a
 * default snapshot. While loading, only a bouncing-balls indicator shows. Otherwise a scrollable
 * column shows a navigation bar and, when a listing exists, a property card plus three buttons
 * that each emit one intent.
 */
package com.symevia.ui.ldp.contactmodal

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.symevia.R
import com.symevia.ui.common.BouncingBalls
import com.symevia.ui.dallenix.PropertyCard
import app.ui.common.ALFlatButton
import app.ui.common.NavigationBar
import contactmodal.ContactModalViewModel
import androidx.compose.runtime.rxjava2.subscribeAsState

@Composable
fun ContactModalComposable(
    model: Observable<ContactModalViewModel>,
    intents: PublishSubject<ContactModalIntent>,
    state: ContactModalViewModel = ContactModalViewModel()
) {
    // The state parameter is only the value used before the first emission, and this local shadows
    // it. Each later emission replaces it and triggers recomposition.
    val state by model.subscribeAsState(state)
    if (state.isLoading) {
        BouncingBalls(modifier = Modifier.fillMaxSize())
    } else {
        // Every tap goes through this one lambda onto the subject, so subscribers of intents
        // receive taps in the order they happen.
        val intentWrapper : (ContactModalIntent) -> Unit = { intents.onNext(it) }
        // The system-bar inset padding keeps content clear of the status and navigation bars.
        // Vertical scroll keeps the lower buttons reachable on short screens.
        Column(
            modifier = Modifier.fillMaxHeight().windowInsetsPadding(WindowInsets.systemBars)
                .verticalScroll(rememberScrollState())
        ) {
            NavigationBar(
                "Contact the property",
                { intentWrapper(ContactModalIntent.ContactClicked) }
            )
            // When listing is null, only the navigation bar is rendered.
            state.listing?.let { listing ->
                PropertyCard(
                    listing,
                    state.propertyTimeZoneOffset,
                    { intentWrapper(ContactModalIntent.BookTourClicked) }
                )
                // Both a card tap and this button emit BookTourClicked. The label comes from
                // state.tourCTAText.
                ALFlatButton(
                    onClick = { intentWrapper(ContactModalIntent.BookTourClicked) },
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp).fillMaxWidth(),
                    enabled = true,
                    iconRes = R.drawable.ic_tour,
                    text = state.tourCTAText
                )
                // This button receives enabled = false, as does the next one.
                ALFlatButton(
                    onClick = { intentWrapper(ContactModalIntent.CallClicked) },
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp).fillMaxWidth(),
                    enabled = false,
                    iconRes = R.drawable.ic_call,
                    text = "Call"
                )
                ALFlatButton(
                    onClick = { intentWrapper(ContactModalIntent.AskQuestionClicked) },
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp).fillMaxWidth(),
                    enabled = false,
                    iconRes = R.drawable.ic_message,
                    text = "Ask a question"
                )
            }

        }
    }
}
