package com.symevia.ui.cycling.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.cycling.CyclingCardViewModel as CyclingCardModel
import app.cycling.howitmatches.HowItMatches
import app.cycling.howitmatches.HowItMatchesAction
import app.format.CdnUrlBuilder
import app.format.PhotoSize
import app.navigation.Navigator
import app.resources.asActivity
import app.ui.binding.CyclingCardLayoutBinding
import app.ui.common.AppTypography
import coil.compose.AsyncImage
import com.squareup.picasso.Picasso
import com.symevia.App
import com.symevia.R
import com.symevia.data.model.Listing
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * One card of the cycling stack: the photo and name of the listing, then how it matches. Its model
 * is bound as soon as the card is built, so events dispatched before it is attached are kept.
 */
class CyclingCardLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var model: CyclingCardViewModel

    private val intents = PublishSubject.create<CyclingCardIntent>()
    private val howItMatchesIntents = PublishSubject.create<HowItMatchesAction>()
    private val disposables = CompositeDisposable()
    private var onLoadingComplete: (() -> Unit)? = null

    private val binding by lazy { CyclingCardLayoutBinding.bind(this) }

    init {
        if (!isInEditMode) {
            App.component.inject(this)
            model.bind(intents)
        }
    }

    fun setOnLoadingComplete(callback: () -> Unit) {
        onLoadingComplete = callback
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        model.setNavigator(Navigator(asActivity()))
        val states = model.getStates().observeOn(AndroidSchedulers.mainThread())
        disposables += howItMatchesIntents.subscribe { intents.onNext(CyclingCardIntent.HowItMatchesWrapper(it)) }
        // The first state with nothing left loading reports the card as loaded.
        disposables += states.filter { it.itemsLoading.isEmpty() }.take(1).subscribe { onLoadingComplete?.invoke() }
        disposables += states.subscribe { state ->
            binding.viewAnimator.displayedChildId = when {
                state.errorMessage != null -> R.id.error_view
                state.listing == null -> R.id.loading_view
                else -> R.id.content_view
            }
        }
        binding.headerCompose.setContent {
            val state by states.subscribeAsState(CyclingCardModel())
            state.listing?.let { ListingHeader(it) }
        }
        binding.infoCompose.setContent {
            HowItMatches(states.map { it.howItMatchesViewModel }, howItMatchesIntents, Modifier.padding(16.dp))
        }
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        model.setNavigator(null)
        model.dispose()
        super.onDetachedFromWindow()
    }
}

@androidx.compose.runtime.Composable
private fun ListingHeader(listing: Listing) {
    Column {
        AsyncImage(
            model = CdnUrlBuilder.forPhoto(listing.photos.firstOrNull() ?: Listing.defaultPhoto(), PhotoSize.ListingLarge),
            contentDescription = listing.displayName,
            modifier = Modifier.fillMaxWidth().height(240.dp),
            contentScale = ContentScale.Crop
        )
        Text(text = listing.displayName, modifier = Modifier.padding(16.dp), style = AppTypography.title)
    }
}
