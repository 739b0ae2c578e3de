/*
 * Renders the multi-city section of the preferences screen in Compose. It reads PreferencesState
 * from an RxJava Observable and pushes user actions into a PublishSubject. The chosen locations
 * become id and name pairs, which are drawn as pills in a bordered flow row. Removing a pill emits
 * RemoveLocation with that pill's id. When the state has no location list, a prompt text appears
 * instead.
 */
package com.symevia.ui.preferences

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import com.symevia.ui.quiz.location.PillContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.symevia.R
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import state.PreferencesState
import app.ui.common.Gray80

@Composable
fun PreferencesMultiCityModal(
    model: Observable<PreferencesState>,
    intents: PublishSubject<PreferencesAction>,
    state: PreferencesState = PreferencesState()
) {
    // The state parameter is only the initial value shown until the Observable emits. From here
    // on, this delegate shadows that parameter.
    val state by model.subscribeAsState(state)
    val onIntent: (PreferencesAction) -> Unit = { intents.onNext(it) }

    Column(horizontalAlignment = Alignment.Start) {
        Text(
            "Where would you like to move?",
            modifier = Modifier
                .align(Alignment.Start)
                .padding(bottom = 8.dp),
            style = MaterialTheme.typography.titleLarge
        )
        // Only a null list shows the prompt. An empty list still draws the row, holding just the
        // plus icon.
        state.locations?.let { cities ->
            val cityMap = cities.map { it.id to it.displayName }
            // Each removal is wrapped as a RemoveLocation action and emitted through intents, so
            // the view model sees it like any other action.
            val onRemoved = { id: Int -> onIntent(PreferencesAction.RemoveLocation(id)) }
            CitiesFlowRow(cityMap, onRemoved, Modifier.fillMaxWidth())
        } ?: Text("Add a location", modifier = Modifier.fillMaxWidth(), style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun CitiesFlowRow(
    items: List<Pair<Int, String>>,
    itemRemoved: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current

    // Clip is applied before border and padding, so the border follows the 8dp rounded shape and
    // the 16dp padding sits inside it.
    FlowRow(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .border(
                1.dp,
                Gray80,
                RoundedCornerShape(8.dp)
            )
            .padding(16.dp),
        mainAxisSpacing = 16.dp,
        crossAxisAlignment = FlowCrossAxisAlignment.Center,
        crossAxisSpacing = 8.dp
    ) {
        Image(
            painter = painterResource(R.drawable.ic_plus),
            contentDescription = "Add a location",
            modifier = Modifier.size(28.dp)
        )
        // items.size > 1 is computed once and passed to every pill. With one city it is false;
        // with two cities it is true for both pills.
        items.forEach { item ->
            PillContent(
                item.second,
                items.size > 1,
                { itemRemoved(item.first) }
            )
        }
    }
}
