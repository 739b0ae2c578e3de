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
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.symevia.R
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import io.reactivex.rxjava3.core.Observable
import state.PreferencesState
import channel.IntentChannel
import app.ui.common.AppColors
import design.AppTextStyles
import design.PillContent

@Composable
fun PreferencesMultiCityModal(
    model: Observable<PreferencesState>,
    intents: IntentChannel<PreferencesAction>,
    state: PreferencesState = PreferencesState()
) {
    // Shadows the parameter, which serves only as the value shown until the observable first
    // emits.
    val state by model.subscribeAsState(state)
    val onIntent: (PreferencesAction) -> Unit = { intents.send(it) }

    Column(horizontalAlignment = Alignment.Start) {
        Text(
            "Where would you like to move?",
            modifier = Modifier
                .align(Alignment.Start)
                .padding(bottom = 8.dp),
            style = AppTextStyles.heading
        )
        // A null list shows the "Add a location" text. An empty list still draws the row, holding
        // just the plus icon.
        state.cities?.let { cities ->
            val cityMap = cities.map { it.id to it.displayName }
            val onRemoved = { id: Int -> onIntent(PreferencesAction.RemoveLocation(id)) }
            CitiesFlowRow(cityMap, onRemoved, Modifier.fillMaxWidth())
        } ?: Text("Add a location", modifier = Modifier.fillMaxWidth(), style = AppTextStyles.body)
    }
}

@Composable
fun CitiesFlowRow(
    items: List<Pair<Int, String>>,
    itemRemoved: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current

    FlowRow(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .border(
                1.dp,
                AppColors.GREY_700,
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
        // The pill displays second as its label and sends first to itemRemoved.
        items.forEach { item ->
            PillContent(
                item.second,
                Modifier.clickable(onClick = { focusManager.clearFocus() }),
                { itemRemoved(item.first) },
                AppColors.WHITE,
                AppColors.GREY_400,
                AppColors.GREY_100,
                items.size > 1
            )
        }
    }
}
