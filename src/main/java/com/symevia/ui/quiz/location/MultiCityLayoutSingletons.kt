/*
 * Composable UI pieces for the city map screen's toolbar and search bar, held as top-level lambda
 * values so callers can pass the same instances into slot parameters.
 */
package com.symevia.ui.quiz.location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.symevia.R
import com.symevia.ui.compose.appBarSearch

/**
 * The RowScope receiver means this can only be invoked inside a row scope, such as a Row's
 * content.
 */
internal val cityMapToolbarTitle: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.quiz_next_button),
        modifier = Modifier.padding(8.dp)
    )
}

internal val cityMapSearchBarTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.quiz_location_search_hint),
        style = appBarSearch,
    )
}

internal val cityMapSearchBarIcon: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The end padding separates the icon from the hint text, and its content description lets
        // screen readers announce it.
        Icon(
            painter = painterResource(id = R.drawable.ic_search_24dp),
            contentDescription = stringResource(R.string.search),
            modifier = Modifier.padding(end = 16.dp),
        )
        // The same hint is shown here without the appBarSearch style that cityMapSearchBarTitle
        // applies.
        Text(text = stringResource(R.string.quiz_location_search_hint))
    }
}
