package com.symevia.ui.ldp.contactmodal

import C.D0_2
import C.I0_2
import C.L0_2
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.symevia.R
import com.symevia.ui.common.BouncingBalls
import com.symevia.ui.dallenix.DalleNixLayout
import components.ALFlatButton
import app.ui.common.NavigationBar
import contactmodal.ContactModalViewModel
import n0.a_2

@Composable
fun ContactModalComposable(
    model: Observable<ContactModalViewModel>,
    intents: PublishSubject<ContactModalIntent>,
    state: ContactModalViewModel = ContactModalViewModel()
) {
    // The `state` parameter is only the starting value handed in with `model`; from here on
    // `state` names the delegated value.
    val state by a_2.a(model, state)
    // While loading, only the indicator is drawn, so no intent can be sent until loading ends.
    if (state.isLoading) {
        BouncingBalls(modifier = E_2.f(Modifier, 0.0f, 1, null))
    } else {
        val intentWrapper : (ContactModalIntent) -> Unit = { intents.onNext(it) }
        Column(
            modifier = I0_2.e(E_2.d(Modifier, 0.0f, 1, null), L0_2.c(D0_2.a))
                .verticalScroll(rememberScrollState())
        ) {
            // This callback sits outside the listing block, so it still works when `listing` is
            // null.
            NavigationBar(
                "Contact the property",
                { intentWrapper(ContactModalIntent.ContactClicked) }
            )
            // With no listing, the screen shows only the navigation bar.
            state.listing?.let { listing ->
                DalleNixLayout.PropertyCard(
                    listing,
                    state.propertyTimeZoneOffset,
                    { intentWrapper(ContactModalIntent.BookTourClicked) }
                )
                // The card's callback and this button send the same intent; only this label comes
                // from state.
                ALFlatButton(
                    onClick = { intentWrapper(ContactModalIntent.BookTourClicked) },
                    modifier = E_2.h(Modifier.padding(horizontal = 24.dp, vertical = 8.dp), 0.0f, 1, null),
                    primary = true,
                    iconId = R.drawable.ic_tour,
                    text = state.tourCTAText
                )
                ALFlatButton(
                    onClick = { intentWrapper(ContactModalIntent.CallClicked) },
                    modifier = E_2.h(Modifier.padding(horizontal = 24.dp, vertical = 8.dp), 0.0f, 1, null),
                    primary = false,
                    iconId = R.drawable.ic_call,
                    text = "Call"
                )
                ALFlatButton(
                    onClick = { intentWrapper(ContactModalIntent.AskQuestionClicked) },
                    modifier = E_2.h(Modifier.padding(horizontal = 24.dp, vertical = 8.dp), 0.0f, 1, null),
                    primary = false,
                    iconId = R.drawable.ic_message,
                    text = "Ask a question"
                )
            }

        }
    }
}
