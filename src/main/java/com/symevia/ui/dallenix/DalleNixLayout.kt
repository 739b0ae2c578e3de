/*
 * Renders a tour-booking screen from an RxJava stream of DalleNixViewModel and sends user actions
 * back as DalleNixIntent values. DalleNixModal subscribes to the stream and picks one of three
 * states: a loading view, the confirmation, or a scrolling booking form with a pinned button.
 * Child composables never change the model directly; they call onIntent, which goes through
 * handleIntent into the PublishSubject. A tap therefore shows up as a new selection only after the
 * stream emits an updated model. Apart from scroll positions, the only local UI state is the
 * office-hours toggle in ListingDetails.
 */
package com.symevia.ui.dallenix

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dallenix.Notification
import app.dallenix.DalleNixConfirmation
import app.dallenix.DalleNixViewModel
import coil.compose.AsyncImage
import com.symevia.R
import com.symevia.data.model.DayHours
import com.symevia.data.model.Listing
import com.symevia.data.model.OfficeHours
import com.symevia.data.model.TourType
import com.symevia.ui.common.BouncingBalls
import com.symevia.ui.common.DalleNixBannerText
import io.reactivex.subjects.PublishSubject
import app.format.CdnUrlBuilder
import app.format.PhotoSize
import io.reactivex.Observable
import app.ui.common.AppColors.palette3 as accentColor
import app.ui.common.AppTextStyles.caption as captionTextStyle
import app.ui.common.AppColors.surfaceBackground as cardBackgroundColor
import app.ui.common.ALSpacing
import app.ui.common.AppColors.palette26 as disabledTextColor
import app.ui.common.AppColors.palette10 as errorBackgroundColor
import app.ui.common.AppColors.palette14 as errorColor
import app.ui.common.AppTypography.emphasis as highlightTextStyle
import app.ui.common.AppColors.palette9 as infoBackgroundColor
import app.ui.common.AppColors.palette29 as infoColor
import app.ui.common.AppTypography.link as linkTextStyle
import app.ui.common.AppColors.palette39 as outlineColor
import app.ui.common.AppColors.palette31 as secondaryTextColor
import app.ui.common.AppColors.palette4 as selectedBackgroundColor
import app.ui.common.AppColors.palette55 as surfaceColor
import app.ui.common.AppTextStyles.title as titleTextStyle
import app.ui.common.AppTypography.title as toolbarTextStyle
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

private val sampleListing = Listing(
    phoneNumber = "555-010-0199",
    displayName = "Example Residences",
    officeHours = OfficeHours(
        listOf(
            DayHours(
                "monday",
                "2019-08-03T10:50:17.717Z",
                "2019-08-03T17:50:17.717Z"
            )
        )
    )
)

/**
 * Stateless date tile that draws as selected only when the parent passes selected = true. A tap
 * only emits TourDateSelected, so the highlight moves once the view model comes back with that
 * date as selectedDate.
 */
@Composable
fun DateBubble(day: LocalDate, selected: Boolean, onIntent: (DalleNixIntent) -> Unit) {
    val shape = RoundedCornerShape(6.dp)
    // Both the border and the fill switch together, so a selected bubble stands out even when
    // elevation shadows are hard to see.
    val borderColor = if (selected) accentColor else outlineColor
    val color = if (selected) selectedBackgroundColor else surfaceColor
    // The end padding comes before clickable, so the 8dp gap between bubbles lies outside the tap
    // target.
    Surface(
        modifier = Modifier
            .padding(end = 8.dp)
            .clickable {
                onIntent(DalleNixIntent.TourDateSelected(day))
            },
        shape = shape,
        color = color,
        border = BorderStroke(1.dp, borderColor),
        elevation = 5.dp
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // "MMM" gives the locale's short month name, and "d" gives the day with no leading
            // zero, so the fifth prints as "5" rather than "05". "EEE" gives the short weekday
            // name.
            Text(
                text = day.format(DateTimeFormatter.ofPattern("MMM"))
            )
            Text(
                text = day.format(DateTimeFormatter.ofPattern("d")),
                fontSize = 20.sp
            )
            Text(
                text = day.format(DateTimeFormatter.ofPattern("EEE"))
            )
        }
    }
}

/**
 * Adds one bubble per date in the set's own iteration order, so the caller decides any
 * chronological order. An empty set shows only the heading, which is why DalleNixModal checks for
 * empty keys before calling this.
 */
@Composable
fun DateChooser(
    days: Set<LocalDate>,
    selectedDate: LocalDate?,
    onIntent: (DalleNixIntent) -> Unit
) {
    Column(
        modifier = Modifier.padding(vertical = 12.dp)
    ) {
        Text(
            "Choose a date",
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            style = titleTextStyle
        )
        // The start padding sits after horizontalScroll, so the 16dp inset belongs to the scrolled
        // content and scrolls away with it.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(start = 16.dp)
        ) {
            days.forEach {
                DateBubble(
                    day = it,
                    selected = it == selectedDate,
                    onIntent = onIntent
                )
            }
        }
    }
}

/**
 * Shows name, phone and, when dayIndex is non-null, an office-hours block. The block's text comes
 * entirely from the listing's getNextOpenDay and getOfficeHours for that index.
 */
@Composable
fun ListingDetails(listing: Listing, dayIndex: Int?, action: () -> Unit) {
    // Remembered only while this composable stays in composition, so it resets to true if the card
    // is removed and shown again. With true, the single-line summary is shown, not the full list.
    var expanded by remember { mutableStateOf(true) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(listing.displayName, style = titleTextStyle)
        // A null phone number becomes an empty string, but the Text still carries the click
        // handler and still calls action.
        Text(listing.phoneNumber ?: "", modifier = Modifier.clickable {
            action.invoke()
        }, style = linkTextStyle)
        if (dayIndex != null) {
            // Toggles between the next open day and the full office hours
            Row(modifier = Modifier.clickable { expanded = !expanded }, verticalAlignment = Alignment.CenterVertically) {
                if (expanded) {
                    Text(listing.getNextOpenDay(dayIndex), style = highlightTextStyle)
                    Icon(painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = "See more")
                } else {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Collapsed state: one Text line per string returned for this dayIndex. An
                        // empty list leaves an empty clickable row that can still be tapped to
                        // toggle back.
                        listing.getOfficeHours(dayIndex).forEach {
                            Text(it)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Full-size column that centres the animated balls above a fixed caption, used while the model
 * reports isLoading.
 */
@Composable
fun LoadingView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        BouncingBalls()
        Text(
            text = "Loading tour booking",
            color = secondaryTextColor,
            modifier = Modifier.padding(top = 16.dp),
            fontSize = 16.sp
        )
    }
}

/**
 * The caller's modifier comes before height, so padding or insets it adds wrap around a content
 * area that stays 56dp tall.
 */
@Composable
fun NavigationBar(onIntent: (DalleNixIntent) -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the icon is clickable; tapping it emits BackPressed, and the title text does
        // nothing.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left),
            contentDescription = stringResource(id = R.string.back),
            modifier = Modifier.clickable { onIntent(DalleNixIntent.BackPressed) }
        )
        Text(
            text = "Book Tour",
            style = toolbarTextStyle,
            modifier = Modifier.padding(start = 16.dp)
        )
    }
}

/**
 * Horizontal card with an optional photo on the left and ListingDetails beside it; dayIndex and
 * action are passed through unchanged.
 */
@Composable
fun PropertyCard(listing: Listing, dayIndex: Int?, action: () -> Unit) {
    Row(
        modifier = Modifier
            .background(cardBackgroundColor)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the first element of firstPhoto is used. If the collection is empty, no image is
        // composed and the details take the whole row.
        listing.firstPhoto.firstOrNull()?.let {
            // The URL is built at the ListingSmall size, then cropped to fill a 128dp square and
            // clipped to rounded corners.
            AsyncImage(
                model = CdnUrlBuilder.forPhoto(
                    it,
                    PhotoSize.ListingSmall
                ),
                contentDescription = null,
                modifier = Modifier.size(128.dp).clip(RoundedCornerShape(6.dp)),
                contentScale = ContentScale.Crop
            )
        }
        ListingDetails(listing, dayIndex, action)
    }
}

/**
 * One radio option that counts as selected when selectedType equals this tourType. Disabled
 * options also switch their label to the disabled colour.
 */
@Composable
fun RadioButtonGroup(
    selectedType: TourType,
    tourType: TourType,
    onIntent: ((DalleNixIntent) -> Unit)? = null,
    enabled: Boolean = true,
) {
    val selected = selectedType == tourType
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = selected,
            modifier = Modifier.padding(end = 8.dp),
            onClick = {
                onIntent?.let {
                    onIntent(DalleNixIntent.TourTypeSelected(tourType))
                }
            },
            enabled = enabled
        )
        Text(
            tourType.description,
            modifier = Modifier.padding(end = 36.dp),
            color = if (enabled) secondaryTextColor else disabledTextColor
        )
    }
}


/**
 * Heading, optional time-zone caption and a scrolling row of time pills. A null times list gives
 * the heading and caption with no pills, which is what DalleNixModal passes when no date is
 * selected.
 */
@Composable
fun TimeChooser(
    times: List<LocalTime>?,
    timeZone: String?,
    selectedTime: LocalTime?,
    onIntent: (DalleNixIntent) -> Unit
) {
    Column(
        modifier = Modifier.padding(vertical = 12.dp),
    ) {
        Text(
            "Choose a time",
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 6.dp),
            style = titleTextStyle
        )
        if (timeZone != null) {
            // Shown only when timeZone is non-null, so listings without a short zone name get no
            // caption.
            Text("Times shown are $timeZone", modifier = Modifier.padding(horizontal = 16.dp), style = captionTextStyle)
        }
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            times?.forEach {
                TimePill(
                    time = it,
                    selected = it == selectedTime,
                    onIntent = onIntent
                )
            }
        }
    }
}

/**
 * Stateless pill; like DateBubble, it only emits TourTimeSelected and relies on the parent to feed
 * back selectedTime.
 */
@Composable
fun TimePill(time: LocalTime, selected: Boolean, onIntent: (DalleNixIntent) -> Unit) {
    // RoundedCornerShape(50) means 50 percent of the height, so the corners form full semicircles
    // and make a capsule.
    val shape = RoundedCornerShape(50)
    val borderColor = if (selected) accentColor else outlineColor
    val color = if (selected) selectedBackgroundColor else surfaceColor
    // The text colour goes through contentColor, so the Text below picks it up without setting its
    // own color.
    val textColor = if (selected) accentColor else secondaryTextColor
    Surface(
        modifier = Modifier
            .padding(top = 8.dp, end = 8.dp, bottom = 8.dp)
            .clickable {
                onIntent(DalleNixIntent.TourTimeSelected(time))
            },
        shape = shape,
        color = color,
        contentColor = textColor,
        border = BorderStroke(1.dp, borderColor),
        elevation = 1.dp
    ) {
        // "hh:mm a" is a 12-hour clock with a leading zero and a marker, so 14:05 shows as "02:05
        // PM" in an English locale.
        Text(
            text = time.format(DateTimeFormatter.ofPattern("hh:mm a")),
            modifier = Modifier.padding(12.dp),
            fontWeight = FontWeight(500),
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Rounded banner made of a calendar image and DalleNixBannerText. Only the text receives onClick;
 * the image is not clickable.
 */
@Composable
fun DalleNixBanner(onClick: () -> Unit) {
    // The outer padding is applied before clip and background, so the 16dp margins stay
    // transparent and only the inner area gets the rounded background.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(cardBackgroundColor)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_calendar_vector),
            contentDescription = "Calendar Icon",
            modifier = Modifier.padding(16.dp)
        )
        DalleNixBannerText(onClick, modifier = Modifier.padding(12.dp))
    }
}

/**
 * Entry composable that maps the current view model to a screen and turns every child action into
 * an intent on the subject.
 */
@Composable
fun DalleNixModal(
    model: Observable<DalleNixViewModel>,
    intents: PublishSubject<DalleNixIntent>,
    initialModel: DalleNixViewModel = DalleNixViewModel()
) {
    val focusManager = LocalFocusManager.current
    // Until the observable emits, the screen draws from initialModel. Each later emission triggers
    // recomposition with the new value.
    val viewModel = model.subscribeAsState(initialModel)
    // All children share this callback, so every action, including back and dismiss, passes
    // through handleIntent.
    val onIntent: (DalleNixIntent) -> Unit = { handleIntent(focusManager, intents, it) }
    // isLoading is checked first, so a model that is both loading and confirmed still shows the
    // loading view.
    if (viewModel.value.isLoading) {
        Column {
            // The loading state pads only for the status bar, while the form below pads for all
            // system bars.
            NavigationBar(onIntent, Modifier.padding(horizontal = 16.dp).statusBarsPadding())
            LoadingView()
        }
    } else if (viewModel.value.isBookingConfirmed) {
        // The confirmation's single callback is turned into a Dismissed intent.
        DalleNixConfirmation(viewModel.value) {
            onIntent(DalleNixIntent.Dismissed)
        }
    } else {
        Column {
            // In a Column, the weighted child is measured after the unweighted Surface below. The
            // scrolling form therefore gets only the height left over, which keeps the button in
            // view.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
            ) {
                NavigationBar(
                    onIntent,
                    Modifier
                        .padding(horizontal = ALSpacing.large)
                        .windowInsetsPadding(WindowInsets.systemBars)
                )
                // The property card is left out entirely while the model has no listing.
                viewModel.value.listing?.let {
                    PropertyCard(
                        it,
                        viewModel.value.propertyTimeZoneOffset,
                        action = {
                            onIntent(DalleNixIntent.SubmitClicked)
                        }
                    )
                }
                // The notification box appears only when the model carries a callOut.
                viewModel.value.callOut?.let {
                    CallOut(it, Modifier.padding(horizontal = ALSpacing.large, vertical = 16.dp))
                }
                // The tour-type choice is always shown, even when there are no available dates.
                TourTypeChooser(
                    selectedType = viewModel.value.selectedType,
                    availableTypes = viewModel.value.availableTypes,
                    onIntent = onIntent,
                    modifier = Modifier.padding(horizontal = ALSpacing.large, vertical = 12.dp)
                )
                // An empty availability map replaces both the date and time choosers with a single
                // message.
                if (viewModel.value.availabilityMap.keys.isNotEmpty()) {
                    DateChooser(
                        viewModel.value.availabilityMap.keys,
                        selectedDate = viewModel.value.selectedDate,
                        onIntent = onIntent
                    )
                    // Plain let instead of ?.let passes null through: with no selectedDate, or a
                    // date missing from the map, TimeChooser receives null and shows no pills.
                    viewModel.value.availabilityMap[viewModel.value.selectedDate].let { times ->
                        TimeChooser(
                            times = times,
                            timeZone = viewModel.value.listing?.timeZoneShort,
                            selectedTime = viewModel.value.selectedTime,
                            onIntent = onIntent
                        )
                    }
                } else {
                    Text(
                        text = "Currently, there are no available tour times",
                        modifier = Modifier.padding(horizontal = ALSpacing.large)
                    )
                }
            }
            // This Surface sits outside the scrolling column, so the button stays fixed at the
            // bottom while the form scrolls.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 16.dp)
                    .windowInsetsPadding(WindowInsets.systemBars)
            ) {
                // Booking is only possible once both a date and a time are chosen
                Button(
                    onClick = {
                        onIntent(DalleNixIntent.ScreenShown)
                    },
                    modifier = Modifier.padding(8.dp),
                    enabled = viewModel.value.selectedDate != null && viewModel.value.selectedTime != null
                ) {
                    // The label is fixed; while enabled is false, the button ignores taps.
                    Text("Book Tour")
                }
            }
        }
    }
}

// Selection intents clear the focus before being forwarded
private fun handleIntent(
    focusManager: FocusManager,
    intents: PublishSubject<DalleNixIntent>,
    intent: DalleNixIntent
) {
    // Each intent is passed to onNext exactly once. A PublishSubject delivers to its current
    // observers synchronously and replays nothing, so intents sent before anyone subscribes are
    // lost. For the three selection intents, focus is cleared before the intent reaches observers.
    when (intent) {
        is DalleNixIntent.TourTypeSelected, is DalleNixIntent.TourTimeSelected, is DalleNixIntent.TourDateSelected -> {
            focusManager.clearFocus()
            intents.onNext(intent)
        }
        else -> intents.onNext(intent)
    }
}

/**
 * Always draws exactly two options, IN_PERSON and LIVE_VIDEO, whatever availableTypes holds. Each
 * option is enabled only if that type is in availableTypes, so other types in the list never
 * appear.
 */
@Composable
fun TourTypeChooser(
    selectedType: TourType,
    availableTypes: List<TourType>,
    onIntent: (DalleNixIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Text("Choose tour type", style = titleTextStyle)
        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The arguments are positional: the fourth one is RadioButtonGroup's enabled flag.
            RadioButtonGroup(
                selectedType,
                TourType.IN_PERSON,
                onIntent,
                availableTypes.contains(TourType.IN_PERSON)
            )
            RadioButtonGroup(
                selectedType,
                TourType.LIVE_VIDEO,
                onIntent,
                availableTypes.contains(TourType.LIVE_VIDEO)
            )
        }
    }
}

/**
 * Bordered notice box whose colours depend only on notification.isError: the error palette when
 * true, the info palette otherwise.
 */
@Composable
fun CallOut(notification: Notification, modifier: Modifier = Modifier) {
    val color = if (notification.isError) errorBackgroundColor else infoBackgroundColor
    val borderColor = if (notification.isError) errorColor else infoColor
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        color = color,
        border = BorderStroke(1.dp, borderColor)
    ) {
        // IntrinsicSize.Min sets the row's height from its children's minimum intrinsic heights.
        // This lets the fillMaxHeight bar stretch exactly to the height of the title and
        // description column.
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            // Colored bar along the leading edge
            Surface(
                modifier = Modifier.width(12.dp).fillMaxHeight(),
                color = if (notification.isError) errorColor else infoColor
            ) {
            }
            Column(modifier = Modifier.padding(12.dp)) {
                // The title uses the shared title style; the description below uses
                // secondaryTextColor and its default style.
                Text(notification.title, modifier = Modifier.padding(bottom = 4.dp), style = titleTextStyle)
                Text(notification.description, color = secondaryTextColor)
            }
        }
        Surface(
            shape = RoundedCornerShape(4.dp),
            color = if (notification.isError) errorBackgroundColor else infoBackgroundColor,
            border = BorderStroke(1.dp, if (notification.isError) errorColor else infoColor)
        ) {
        }
    }
}
