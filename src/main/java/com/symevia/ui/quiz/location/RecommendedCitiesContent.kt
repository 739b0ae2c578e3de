/*
 * Builds a padded column for the city recommendations. It shows a subtitle from resources and then
 * a caption whose wording depends on isShowingTopCities. Below them, the supplied MultiCityLayout
 * lays out the given cities as pills. Any intent raised by those pills reaches the caller through
 * onIntent unchanged.
 */
package com.symevia.ui.quiz.location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.symevia.R
import com.symevia.data.model.Location
import com.symevia.ui.compose.emphasizedText
import com.symevia.ui.compose.standardText

@Composable
internal fun RecommendedCitiesContent(
    isShowingTopCities: Boolean,
    layout: MultiCityLayout,
    cities: List<Location>,
    onIntent: (MultiCityIntent) -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(id = R.string.quiz_location_subtitle),
            style = emphasizedText
        )

        // The flag changes only this caption; the same cities list reaches the pill container
        // either way.
        Text(
            text = if (isShowingTopCities) "Top cities our renters love" else "Nearby cities our renters love",
            style = standardText
        )

        // CityPillsContainer is resolved through with(layout), so it belongs to MultiCityLayout.
        // This call fixes the false argument and the 16dp vertical padding.
        with(layout) {
            CityPillsContainer(cities, false, Modifier.padding(vertical = 16.dp), onIntent)
        }
    }
}
