/*
 * Draws a Jetpack Compose screen for choosing several locations. It subscribes to an RxJava stream
 * of MultiCityViewModel and shows either a loading indicator or a scrolling column. That column
 * holds a navigation bar, autocomplete suggestions, selected-location pills, a search card,
 * recommended cities and a Continue button. Every user action becomes a LocationSearchIntent
 * pushed into a PublishSubject, so the composables never change the model themselves and new state
 * arrives only through the stream. The companion object turns clicks, focus and text changes into
 * intents, and a change in the selected cities scrolls the column to where the Continue button was
 * last placed.
 */
package com.symevia.ui.quiz.location

import android.content.Context

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.symevia.R
import com.symevia.data.model.Location
import com.symevia.ui.common.BouncingBallsLoadingIndicator

import io.reactivex.subjects.PublishSubject

import app.ui.common.PillsContainer
import app.ui.common.AppTextStyles.bodyStyle
import designsystem.hintStyle
import designsystem.sectionHeaderStyle
import designsystem.subtitleStyle
import designsystem.surfaceColor
import app.ui.common.AppTextStyles.titleStyle

import io.reactivex.Observable

import kotlinx.coroutines.launch

import kotlin.math.roundToInt

import app.search.MultiCityViewModel

/**
 * The composables are member functions, so callers need an instance, while the stateless helpers
 * that build and send intents live in the companion.
 */
class MultiCityLayout {

  companion object {
    /**
     * The back arrow sends Reset whether or not search is active.
     */
    private fun onBackClicked(onIntent: (LocationSearchIntent) -> Unit) {
      onIntent.invoke(LocationSearchIntent.Reset)
    }

    private fun setSearchQuery(query: MutableState<String>, value: String) {
      query.value = value
    }

    /**
     * Only losing focus does anything: it empties the local text and also dispatches an empty
     * search, so the field starts blank when search mode is entered again. Gaining focus sends
     * nothing.
     */
    private fun onSearchFocusChanged(
        onIntent: (LocationSearchIntent) -> Unit,
        query: MutableState<String>,
        focusState: FocusState,
    ) {
      if (!focusState.isFocused) {
        setSearchQuery(query, "")
        onIntent.invoke(LocationSearchIntent.SearchByQuery(""))
      }
    }

    /**
     * The local text is set before dispatching, so the field shows each keystroke without waiting
     * for the model. Every change sends the whole text, so typing "Par" sends three searches: "P",
     * "Pa" and "Par".
     */
    private fun onSearchQueryChanged(
        onIntent: (LocationSearchIntent) -> Unit,
        query: MutableState<String>,
        value: String,
    ) {
      setSearchQuery(query, value)
      onIntent.invoke(LocationSearchIntent.SearchByQuery(value))
    }

    private fun readScrollOffset(value: MutableFloatState): Float {
      return value.floatValue
    }

    private fun setScrollOffset(
        value: MutableFloatState,
        offset: Float,
    ) {
      value.floatValue = offset
    }

    private fun onButtonPositioned(
        value: MutableFloatState,
        coordinates: LayoutCoordinates,
    ) {
      // positionInParent is measured within the scrolled column's content, so it does not change
      // as the column scrolls.
      setScrollOffset(value, coordinates.positionInParent().y)
    }

    private fun readState(state: State<MultiCityViewModel>): MultiCityViewModel = state.value

    /**
     * PublishSubject delivers only to observers subscribed at the moment of onNext, so intents
     * sent before anything subscribes are dropped.
     */
    private fun dispatchIntent(
        intents: PublishSubject<LocationSearchIntent>,
        intent: LocationSearchIntent,
    ) {
      intents.onNext(intent)
    }

    /**
     * The button that calls this is disabled while nothing is selected, so Load is sent only with
     * at least one selection.
     */
    private fun onContinueClicked(onIntent: (LocationSearchIntent) -> Unit) {
      onIntent.invoke(LocationSearchIntent.Load)
    }

    private fun onSearchCardClicked(onIntent: (LocationSearchIntent) -> Unit) {
      onIntent.invoke(LocationSearchIntent.Close)
    }

    /**
     * Clearing focus also makes the search field lose focus, so its handler resets the query and
     * dispatches an empty search alongside the selection.
     */
    private fun onCitySelected(
        focusManager: FocusManager,
        onIntent: (LocationSearchIntent) -> Unit,
        city: Location,
    ) {
      focusManager.clearFocus()
      onIntent.invoke(LocationSearchIntent.SelectLocation(city))
    }

    /**
     * AndroidView calls its factory when the view is first created, so a new indicator is built
     * each time LoadingView enters composition.
     */
    private fun createLoadingIndicator(context: Context) = BouncingBallsLoadingIndicator(context)
  }

  @Composable
  fun MultiCity(
      model: Observable<MultiCityViewModel>,
      intents: PublishSubject<LocationSearchIntent>,
      vm: MultiCityViewModel = MultiCityViewModel(),
  ) {
    // The default vm is shown until the stream first emits; the subscription lasts only while this
    // composable is in composition.
    val watchedVm = model.subscribeAsState(vm)
    val onIntent: (LocationSearchIntent) -> Unit = { dispatchIntent(intents, it) }
    // The scroll state and the stored offset are remembered above the loading branch, so both
    // survive while the loading indicator replaces the column.
    val scrollState = rememberScrollState()
    // Holds the Continue button's y position in the column, in pixels, refreshed on every layout
    // pass. It starts at 0, so a scroll requested before the button is first placed targets the
    // top.
    val scrollOffset = remember { mutableFloatStateOf(0f) }
    val coroutineScope = rememberCoroutineScope()

    if (readState(watchedVm).isLoading) {
      Box(
          modifier = Modifier.fillMaxSize(),
      ) {
        LoadingView(modifier = Modifier.align(Alignment.Center))
      }
    } else {
      Column(
          modifier = Modifier
              .fillMaxSize()
              .verticalScroll(scrollState),
          verticalArrangement = Arrangement.SpaceBetween,
      ) {
        // Scroll to the continue button whenever the selected locations change
        LaunchedEffect(readState(watchedVm).selectedCities) {
          coroutineScope.launch {
            scrollState.animateScrollTo(readScrollOffset(scrollOffset).roundToInt())
          }
        }

        MainContent(
            vm = readState(watchedVm),
            onIntent = onIntent,
        )

        // A null map and an empty map both disable Continue.
        val hasSelection = !readState(watchedVm).selectedCities.isNullOrEmpty()

        Button(
            onClick = { onContinueClicked(onIntent) },
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .onGloballyPositioned { onButtonPositioned(scrollOffset, it) },
            enabled = hasSelection,
        ) {
          Text(text = "Continue")
        }
      }
    }
  }

  @Composable
  fun MainContent(
      vm: MultiCityViewModel,
      modifier: Modifier = Modifier,
      onIntent: (LocationSearchIntent) -> Unit,
  ) {
    // Sections are stacked in a fixed order: bar, divider, suggestions, selections or hint, search
    // card, then recommendations.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxHeight(),
    ) {
      NavigationBar(
          searching = vm.isSearchActive,
          focusSearch = vm.isKeyboardShown,
          onIntent = onIntent,
      )

      Divider()

      AutoCompleteSuggestions(
          cities = vm.autoCompleteSuggestions,
          onIntent = onIntent,
      )

      // Pills follow the iteration order of the selectedCities map's values.
      if (!vm.selectedCities.isNullOrEmpty()) {
        Text(
            text = "Your locations",
            modifier = Modifier.padding(vertical = 16.dp),
            style = sectionHeaderStyle,
        )

        PillsContainer(
            vm.selectedCities.values.toList(),
            true,
            Modifier.padding(vertical = 16.dp),
            onIntent,
        )
      } else if (!vm.isSearchActive) {
        Text(
            text = stringResource(R.string.quiz_location_no_selection),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 16.dp),
            style = hintStyle,
        )
      }

      // The search card is the entry into search mode, so it is shown only while search is
      // inactive.
      SearchCard(
          visible = !vm.isSearchActive,
          onIntent = onIntent,
      )

      // A null or empty recommendation list removes the whole section, including its header.
      if (!vm.recommendedCities.isNullOrEmpty()) {
        RecommendedCities(
            showTopCities = vm.isShowingTopCities,
            cities = vm.recommendedCities,
            onIntent = onIntent,
            modifier = Modifier.padding(vertical = 16.dp),
        )
      }
    }
  }

  @Composable
  fun NavigationBar(
      searching: Boolean,
      focusSearch: Boolean,
      onIntent: (LocationSearchIntent) -> Unit,
  ) {
    Row(
        modifier = Modifier.height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      Icon(
          painter = painterResource(R.drawable.icon_back_arrow),
          contentDescription = stringResource(R.string.back_icon_description),
          modifier = Modifier
              .padding(8.dp)
              .clickable { onBackClicked(onIntent) },
      )

      // The FocusRequester and the query are remembered inside this branch. Leaving search mode
      // discards them, and entering it again starts with empty text.
      if (searching) {
        val focusRequester = remember { FocusRequester() }

        // Focus is requested when focusSearch is true on entering the branch or later becomes
        // true; turning it false does not clear focus.
        LaunchedEffect(focusSearch) {
          if (focusSearch) {
            focusRequester.requestFocus()
          }
        }

        val query = remember { mutableStateOf("") }

        TextField(
            value = query.value,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { onSearchFocusChanged(onIntent, query, it) },
            onValueChange = { onSearchQueryChanged(onIntent, query, it) },
            placeholder = {
              Text(text = "Search")
            },
            singleLine = true,
        )
      } else {
        Text(
            text = "Location",
            modifier = Modifier.padding(start = 16.dp),
            style = titleStyle,
        )
      }
    }
  }

  @Composable
  fun RecommendedCities(
      showTopCities: Boolean,
      cities: List<Location>,
      onIntent: (LocationSearchIntent) -> Unit,
      modifier: Modifier = Modifier,
  ) {
    Surface(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = surfaceColor,
    ) {
      Column(
          modifier = Modifier.padding(16.dp),
      ) {
        Text(
            text = stringResource(R.string.common_recommended_cities),
            style = sectionHeaderStyle,
        )

        Text(
            text = if (showTopCities) "Top cities our renters love" else "Nearby cities our renters love",
            style = subtitleStyle,
        )

        // This passes false as the second argument, where the selected-locations pills pass true.
        PillsContainer(
            cities,
            false,
            Modifier.padding(vertical = 16.dp),
            onIntent,
        )
      }
    }
  }

  @Composable
  fun SearchCard(
      visible: Boolean,
      onIntent: (LocationSearchIntent) -> Unit,
  ) {
    // Showing and hiding the card animates, unlike the hint and recommendations, which appear and
    // disappear at once.
    AnimatedVisibility(
        visible = visible,
    ) {
      Card(
          modifier = Modifier
              .fillMaxWidth()
              .padding(vertical = 16.dp)
              .clickable { onSearchCardClicked(onIntent) },
          elevation = 10.dp,
      ) {
        Text(
            text = "Search for a city",
            modifier = Modifier.padding(16.dp),
        )
      }
    }
  }

  @Composable
  fun AutoCompleteSuggestions(
      cities: List<Location>,
      onIntent: (LocationSearchIntent) -> Unit,
  ) {
    // The focus manager is read once per composition and shared by every suggestion's click
    // handler.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier.padding(vertical = 8.dp),
    ) {
      // Each location gets one clickable full-width row. An empty list still leaves the column's 8
      // dp vertical padding.
      for (city in cities) {
        Text(
            text = city.displayName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .clickable { onCitySelected(focusManager, onIntent, city) },
            style = bodyStyle,
        )
      }
    }
  }

  @Composable
  fun LoadingView(
      modifier: Modifier = Modifier,
  ) {
    // wrapContentSize lets the indicator view keep its own measured size inside whatever the
    // caller's modifier gives it.
    AndroidView(
        factory = { context -> createLoadingIndicator(context) },
        modifier = modifier.wrapContentSize(),
    )
  }
}
