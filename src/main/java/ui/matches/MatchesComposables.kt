package ui.matches

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.AppColors

/**
 * Holds reusable lazy-list item lambdas: section headers for perfect and flex matches, a coloured
 * 40 dp band, and a plain 40 dp gap. Because they are vals in an object, each list gets the same
 * lambda instances on every composition.
 */
internal object MatchesComposables {
    /**
     * Header with 8 dp top padding introducing fully matching apartments.
     */
    val perfectMatchesHeader: @Composable LazyItemScope.() -> Unit = {
        matchesSectionHeader(
            title = "Perfect Matches",
            subtitle = "Apartments that match everything on your wishlist",
            modifier = Modifier.padding(top = 8.dp),
        )
    }

    /**
     * A full-width 40 dp band filled with AppColors.palette27; it draws no content of its own.
     */
    val buttonItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .background(AppColors.palette27),
        )
    }

    /**
     * Header for matches that fit only part of the wishlist, with the same 8 dp top padding as the
     * perfect header.
     */
    val flexMatchesHeader: @Composable LazyItemScope.() -> Unit = {
        matchesSectionHeader(
            title = "Flex Matches",
            subtitle = "2 out of 3 renters found their dream apartment by expanding their search criteria",
            modifier = Modifier.padding(top = 8.dp),
        )
    }

    /**
     * The same size as buttonItem but with no background, so whatever lies behind the list shows
     * through.
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
        )
    }
}
