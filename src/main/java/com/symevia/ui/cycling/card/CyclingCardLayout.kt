package com.symevia.ui.cycling.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.cycling.howitmatches.HowItMatches
import app.cycling.howitmatches.HowItMatchesAction
import app.navigation.Navigator
import app.ui.binding.CyclingCardLayoutBinding
import cc.femto.kommon.extensions.activity
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.scrollChangeEvents
import com.squareup.picasso.Picasso
import com.symevia.App
import com.symevia.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * One card of the cycling stack (view_cycling_card): the loading view until the card model has
 * loaded its rental, then the photo, how it matches and the message and tour buttons, or the error
 * view with retry. The model is bound as soon as the card is built, so the InitEvent its creator
 * dispatches right after inflation reaches it.
 */
class CyclingCardLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var model: CyclingCardViewModel

    private val binding by lazy { CyclingCardLayoutBinding.bind(this) }
    private val intents = PublishSubject.create<CyclingCardIntent>()
    private val howItMatchesActions = PublishSubject.create<HowItMatchesAction>()
    private val disposables = CompositeDisposable()
    private var onLoadingComplete: () -> Unit = {}

    init {
        if (!isInEditMode) {
            App.component.inject(this)
            model.bind(intents)
        }
    }

    /**
     * Called once, when the card's first loads have all finished.
     */
    fun setOnLoadingComplete(callback: () -> Unit) {
        onLoadingComplete = callback
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        model.setNavigator(Navigator(activity as AppCompatActivity))
        val states = model.getStates().observeOn(AndroidSchedulers.mainThread())
        val photo = findViewById<CyclingCardPhotoLayout>(R.id.cycling_card_photo)
        photo.render(states)
        binding.headerCompose.setContent {
            HowItMatches(states.map { it.howItMatchesViewModel }, howItMatchesActions)
        }

        disposables += Observable.mergeArray(
            photo.intents,
            howItMatchesActions.map { CyclingCardIntent.HowItMatchesWrapper(it) },
            binding.primaryButton.clicks().map { CyclingCardIntent.Message },
            binding.secondaryButton.clicks().map { CyclingCardIntent.BookTour },
            findViewById<View>(R.id.btn_retry).clicks().map { CyclingCardIntent.Retry },
            binding.scrollView.scrollChangeEvents().map { CyclingCardIntent.ScrollChange(it.scrollY()) }
        ).subscribe(intents::onNext)

        disposables += states.filter { it.itemsLoading.isEmpty() }
            .take(1)
            .subscribe { onLoadingComplete() }

        disposables += states.subscribe { state ->
            binding.viewAnimator.displayedChildId = when {
                state.listing != null -> R.id.scroll_view
                state.errorMessage != null -> R.id.error_view
                else -> R.id.loading_view
            }
            findViewById<TextView>(R.id.error_message).text = state.errorMessage
            state.dalleNixCTA?.let { binding.secondaryButton.text = it }
        }
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        model.setNavigator(null)
        super.onDetachedFromWindow()
    }
}
