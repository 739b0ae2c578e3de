/*
 * Builds the matches screen in Compose from a stream of view models. Each emitted model is turned
 * into one lazy list: an optional preferences header, a greeting, a featured best-bet entry, exact
 * and flexible category cards, spacers, and a not-for-me entry when that list is non-empty. User
 * taps become MatchesIntent values pushed into the caller's subject. The card composables load
 * remote photos through Coil's composition-local image loader and show counts with the shared
 * NumberOfMatchesBubble. Helper functions build the preferences summary line and a greeting that
 * depends on the time of day.
 */
package com.symevia.ui.matches

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.femto.kommon.extensions.string
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.symevia.R
import com.symevia.data.model.UserPrefs
import com.symevia.ui.compose.Burple
import com.symevia.ui.compose.emphasizedText
import com.symevia.ui.compose.exactMatchSubTitle
import com.symevia.ui.compose.exactMatchTitle
import com.symevia.ui.compose.flexMatchSubTitle
import com.symevia.ui.compose.flexMatchTitle
import com.symevia.ui.compose.matchesHeader
import com.symevia.ui.compose.Neutral1
import com.symevia.ui.compose.Slate
import com.symevia.ui.compose.White
import com.symevia.util.DisplayCategory
import com.symevia.util.DisplayCategory.CategoryType
import com.symevia.util.Formats
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.time.LocalTime

/**
 * Recomposes the whole list on every model emission; previewModel is the initial value, so the
 * list renders before the first emission and in previews.
 */
@Composable
fun MatchesView(
  model: Observable<MatchesViewModel>,
  intents: PublishSubject<MatchesIntent>,
  previewModel: MatchesViewModel = MatchesViewModel()
) {
  // The State object itself is kept, not just its value, because WelcomeHeaderItem and
  // NotForMeItem receive it and read the latest model on their own.
  val vmState = model.subscribeAsState(initial = previewModel)
  val vm by vmState
  // Every item reports taps through this function, so the subject receives intents in the order
  // the taps happen.
  val onIntent = fun(intent: MatchesIntent) {
    intents.onNext(intent)
  }
  // The map is remembered across recompositions and shared by all category items. Because it is
  // snapshot-backed, writing to it recomposes whichever items read it.
  val photoUrlMap: SnapshotStateMap<String, String> = remember {
    mutableStateMapOf()
  }
  LazyColumn {
    // The title is null only when userPrefs is null, and a null title hides both header variants.
    val title = makePreferencesTitle(vm.userPrefs, vm.userLocation)
    // At most one header is shown; if both flags are set, the update header wins because its
    // branch is checked first.
    when {
      vm.isPreferencesUpdateVisible && title != null -> item {
        PreferencesUpdateHeaderItem(title, onIntent)(this)
      }
      vm.isPreferencesHeaderVisible && title != null -> item {
        PreferencesHeaderItem(title, onIntent)(this)
      }
    }
    item { WelcomeHeaderItem(vmState) }
    // Only the first BEST_BET category is used, and only if its totalCount is above zero; any
    // later best-bet categories are ignored.
    val bestBet = vm.displayCategories.firstOrNull { displayCategory ->
      displayCategory.type == CategoryType.BEST_BET && displayCategory.category.totalCount > 0
    }
    if (bestBet != null) item {
      BestBetsCategoryItem(category = bestBet, photoUrlMap = photoUrlMap, onIntent = onIntent)
    }
    // Exact categories with a zero totalCount are dropped, and each card gets its index into this
    // filtered list rather than into displayCategories.
    val exact =
      vm.displayCategories.filter { category -> category.type == CategoryType.EXACT && category.category.totalCount > 0 }
    items(count = exact.size, itemContent = { index -> BlueCategoryItem(exact, index, photoUrlMap, onIntent) })
    // These spacer and header items are always emitted, even when there are no exact or flexible
    // categories.
    item { MatchesViewSingletons.exactMatchesSpacer(this) }
    item { MatchesViewSingletons.otherMatchesHeader(this) }
    val flex = vm.displayCategories.filter { category ->
      category.type == CategoryType.FLEX && category.category.totalCount > 0
    }
    items(count = flex.size, itemContent = { index -> BurpleCategoryItem(flex, index, photoUrlMap, onIntent) })
    item { MatchesViewSingletons.flexMatchesSpacer(this) }
    if (vm.notForMeRentalIds.isNotEmpty()) {
      item { NotForMeItem(photoUrlMap, onIntent, vmState)(this) }
    }
  }
}

/**
 * Tapping anywhere inside the rounded clip invokes click. With IntrinsicSize.Min, the box takes
 * its height from the content instead of from the background drawable.
 */
@Composable
fun BestBetsCategory(
  numberOfMatches: Int,
  imageUrl: String,
  click: () -> Unit,
  modifier: Modifier = Modifier
) {
  Box(
    modifier
      .clip(RoundedCornerShape(16.dp))
      .height(IntrinsicSize.Min)
      .clickable { click() }
  ) {
    // The background fills the box that the content has sized and is cropped to that box.
    Image(
      painterResource(R.drawable.ic_smart_matches_card_bg),
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.Crop
    )
    BestBetsContent(numberOfMatches, imageUrl)
  }
}

@Composable
fun BestBetsContent(
  numberOfMatches: Int,
  imageUrl: String
) {
  Column(
    modifier = Modifier.padding(16.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.Start
  ) {
    val context = LocalContext.current
    // The request is rebuilt on every composition, and rememberImagePainter receives it each time.
    val imageRequest = ImageRequest.Builder(context)
      .data(imageUrl)
      .build()
    Box {
      val imageLoader = LocalImageLoader.current
      val imagePainter = rememberImagePainter(imageRequest, imageLoader)
      // Setting matchHeightConstraintsFirst to false makes the width decide the size, so the photo
      // is as wide as the column and equally tall.
      Image(
        painter = imagePainter,
        contentDescription = null,
        modifier = Modifier
          .fillMaxWidth()
          .aspectRatio(1f, matchHeightConstraintsFirst = false)
          .align(Alignment.Center)
          .clip(RoundedCornerShape(16.dp)),
        contentScale = ContentScale.Crop
      )
      // The bubble is drawn over the photo's top-start corner at 75% opacity.
      NumberOfMatchesBubble(
        count = numberOfMatches,
        modifier = Modifier
          .alpha(.75f)
          .align(Alignment.TopStart)
          .padding(16.dp)
      )
    }
    Text(
      text = "Smart matches",
      modifier = Modifier.padding(vertical = 16.dp),
      style = matchesHeader
    )
    Text(
      text = "Best combo of price, location, and features",
      modifier = Modifier.padding(bottom = 16.dp),
      style = emphasizedText
    )
    Box(
      modifier = Modifier
        .padding(top = 16.dp)
        .fillMaxWidth()
        .clip(RoundedCornerShape(6.dp))
        .background(Burple)
    ) {
      Row(
        modifier = Modifier
          .padding(16.dp)
          .align(Alignment.Center),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          text = "See your best matches",
          color = Color.White,
          fontSize = 14.sp,
          style = emphasizedText
        )
        Image(
          painter = painterResource(id = R.drawable.ic_arrow_forward),
          contentDescription = "Forward",
          modifier = Modifier.padding(start = 8.dp),
          colorFilter = ColorFilter.tint(Color.White)
        )
      }
    }
  }
}

/**
 * isExact switches three things together: the card background (White or Neutral1), the photo size
 * (86×121 dp or 100×100 dp) and the title and subtitle styles.
 */
@Composable
fun MatchesCategory(
  title: String,
  subTitle: String,
  imageUrl: String,
  count: Int,
  isExact: Boolean,
  bubbleColor: Color,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  val shape = RoundedCornerShape(16.dp)
  Card(
    modifier = modifier
      .padding(horizontal = 16.dp, vertical = 8.dp)
      .clickable { onClick() },
    shape = shape,
    backgroundColor = if (isExact) White else Neutral1
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically
    ) {
      val context = LocalContext.current
      val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .build()
      val imageLoader = LocalImageLoader.current
      Image(
        painter = rememberImagePainter(imageRequest, imageLoader),
        contentDescription = null,
        modifier = Modifier
          .padding(16.dp)
          .size(
            width = if (isExact) 86.dp else 100.dp,
            height = if (isExact) 121.dp else 100.dp
          )
          .clip(RoundedCornerShape(16.dp)),
        contentScale = ContentScale.Crop
      )
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = title,
          modifier = Modifier.padding(start = 6.dp, top = 12.dp, bottom = 8.dp),
          style = if (isExact) exactMatchTitle else flexMatchTitle
        )
        Text(
          text = subTitle,
          modifier = Modifier.padding(start = 6.dp, bottom = 4.dp),
          style = if (isExact) exactMatchSubTitle else flexMatchSubTitle
        )
        // The caller's bubbleColor is used with Slate text, which reverses the bubble's default of
        // Slate background and white text.
        NumberOfMatchesBubble(
          count = count,
          modifier = Modifier.padding(
            horizontal = 6.dp,
            vertical = 16.dp
          ),
          surfaceColor = bubbleColor,
          textColor = Slate
        )
      }
    }
  }
}

/**
 * Counts above 100 are capped in the label: 150 gives "100+ Matches", while exactly 100 gives "100
 * Matches" because the test is strictly greater. Zero and negative counts are printed as they are.
 */
@Composable
fun NumberOfMatchesBubble(
  count: Int,
  modifier: Modifier = Modifier,
  surfaceColor: Color = Slate,
  textColor: Color = Color.White
) {
  Surface(
    modifier = modifier, shape = RoundedCornerShape(8.dp), color = surfaceColor
  ) {
    val matchesLabelText = when {
      count > 100 -> "100+"
      else -> count.toString()
    } + " Matches"
    Text(
      text = matchesLabelText,
      modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
      color = textColor,
      fontSize = 14.sp,
      fontWeight = FontWeight.Medium
    )
  }
}

@Preview(showBackground = true)
@Composable
fun BestBetPreview() {
  BestBetsCategory(
    numberOfMatches = 30,
    imageUrl = "https://cdn.example/wp-content/uploads/2017/03/Unknown-23-6-1024x574.jpeg",
    click = {}
  )
}

/**
 * Rental ids are collected in the same order as category.listings. The category code and the
 * display title are passed alongside them.
 */
internal fun DisplayCategory.getViewCategoryIntent() = MatchesIntent.ViewCategory(
  rentalIds = category.listings.map { listing -> listing.rentalId },
  categoryCode = category.code,
  categoryName = title
)

/**
 * Returns null only when userPrefs is null; otherwise it fills the search-bar template with three
 * parts: location, bedrooms and budget.
 */
private fun makePreferencesTitle(userPrefs: UserPrefs?, location: String?): String? {
  return if (userPrefs == null) null else {
    // A null or empty location is replaced by the add-location prompt.
    val locationString = if (location.isNullOrEmpty()) {
      R.string.add_location_preferences.string()
    } else location
    // A null beds list is treated as empty, so minBeds and maxBeds are both null in that case.
    val bedsList = userPrefs.beds ?: emptyList()
    val minBeds = bedsList.minOrNull()
    val maxBeds = bedsList.maxOrNull()
    // Example: beds [1, 3] gives min 1 and max 3, so the range text and the plural form are used.
    // Beds [2] gives "2" with the singular form. When both values are null they compare equal, and
    // the resulting "null" text is never shown because the add-bed branch catches that case.
    val bedRoomString = if (minBeds != maxBeds) {
      R.string.preferences_max_min_bed_range.string(minBeds, maxBeds)
    } else ("$minBeds")
    R.string.matches_search_bar.string(
      locationString,
      when {
        // A maximum of 0 selects studio, and this is checked before any other bed case: beds [0]
        // shows studio, while [0, 2] falls through to the range.
        maxBeds == 0 -> R.string.preferences_studio.string()
        (minBeds == null && maxBeds == null) -> R.string.add_bed_preferences.string()
        else -> R.string.preferences_bed.string(
          bedRoomString,
          when {
            minBeds != maxBeds -> R.string.preferences_bed_rooms.string()
            else -> R.string.preferences_bed_room.string()
          }
        )
      },
      when {
        // A set priceMax is formatted as a price; a missing one shows the add-budget prompt.
        userPrefs.priceMax != null -> Formats.price(userPrefs.priceMax)
        else -> R.string.add_budget_preferences.string()
      }
    )
  }
}

/**
 * Only when SDK_INT is above 26 is the greeting chosen from the local hour: 5–11 gives morning,
 * 12–16 gives afternoon, and every other hour, 17 through 4, gives evening. For example, 16:59 has
 * hour 16 and is still afternoon. At 26 and below, the plain welcome is used.
 */
internal fun generateWelcomeString(userName: String): String {
  val greetingFormat = if (Build.VERSION.SDK_INT > 26) {
    when (LocalTime.now().hour) {
      in 5..11 -> "Good morning, %1\$s \u2615"
      in 12..16 -> "Good afternoon, %1\$s \u2600\ufe0f"
      else -> "Good evening, %1\$s \u2728"
    }
  } else {
    "Welcome back, %1\$s"
  }
  // The %1$s placeholder is replaced by userName, and the formatting uses the default locale.
  return String.format(greetingFormat, userName)
}
