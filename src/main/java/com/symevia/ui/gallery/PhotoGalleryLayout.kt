/*
 * Shows a full-screen list of listing photos that the user can drag to dismiss, driven by a stream
 * of gallery view models and reporting user actions as gallery intents. After inflation, toolbar
 * and call-button clicks are wired into the intents subject, and the list, insets and drag
 * listener are configured. The host then calls attach, which subscribes rendering and position
 * persistence to the view model stream. On the first pre-draw the activity's postponed enter
 * transition is resumed. Every subscription goes into one CompositeDisposable, which is cleared
 * when the view leaves the window.
 */
package com.symevia.ui.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.femto.kommon.extensions.activity
import cc.femto.kommon.extensions.bool
import cc.femto.kommon.extensions.color
import cc.femto.kommon.extensions.dip
import cc.femto.kommon.extensions.gone
import cc.femto.kommon.extensions.visible
import cc.femto.kommon.mvi.View
import cc.femto.kommon.ui.recyclerview.InsetItemDecoration
import com.symevia.App
import com.symevia.R
import com.symevia.databinding.PhotoGalleryLayoutBinding
import com.symevia.ui.common.ElasticDragDismissAdapter
import com.symevia.ui.gallery.adapter.PhotoGalleryItem
import com.symevia.util.Some
import com.symevia.util.toOptional
import com.commit451.elasticdragdismisslayout.ElasticDragDismissFrameLayout
import com.commit451.elasticdragdismisslayout.ElasticDragDismissListener
import com.gojuno.koptional.rxjava2.filterSome
import com.gojuno.koptional.toOptional as toKOptional
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.clicks
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Suppress("ViewConstructor")
class PhotoGalleryLayout(
    context: Context,
    attrs: AttributeSet
) : ElasticDragDismissFrameLayout(context, attrs), View<PhotoGalleryIntent,
    PhotoGalleryViewModel> {

    /**
     * Injected in init, except in edit mode, and handed to every photo item to load its image.
     */
    @Inject lateinit var picasso: Picasso

    private val disposables = CompositeDisposable()
    /**
     * Toolbar clicks, call-button clicks and photo taps are all pushed here, and intents() exposes
     * it; being a PublishSubject, it gives subscribers only the intents emitted after they
     * subscribe.
     */
    private val intents = PublishSubject.create<PhotoGalleryIntent>()
    /**
     * Lazy because the child views exist only after inflation; it is first touched from
     * onFinishInflate.
     */
    private val binding by lazy { PhotoGalleryLayoutBinding.bind(this) }

    /**
     * Added to the adapter in setupLayout; every new URL list replaces its contents through
     * update.
     */
    private val photosSection = Section()
    private val photosAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Read once at construction, it chooses between a four-column grid and a vertical list.
     */
    private val isLandscape = bool(R.bool.is_landscape)

    init {
        // Skipped in the layout editor, so picasso stays uninitialized there.
        if (!isInEditMode) App.component.inject(this)
    }

    override fun attach(viewModel: Observable<PhotoGalleryViewModel>) {
        disposables += render(viewModel)
        disposables += persistCurrentPosition(viewModel)
    }

    override fun intents(): Observable<PhotoGalleryIntent> = intents

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (isInEditMode) return

        setupIntents()
        setupLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return

        with (viewTreeObserver) {
            addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removing the listener first makes this run for one frame only; returning
                    // true lets that frame draw.
                    this@PhotoGalleryLayout.viewTreeObserver.removeOnPreDrawListener(this)
                    activity.startPostponedEnterTransition()
                    return true
                }
            })
        }
    }

    override fun onDetachedFromWindow() {
        // clear rather than dispose, so the same container can still accept subscriptions after a
        // later attach.
        disposables.clear()

        super.onDetachedFromWindow()
    }

    private fun setupLayout() {
        // Moves the toolbar below the status bar and lifts the list above the navigation bar, then
        // consumes the insets so children do not apply them again.
        setOnApplyWindowInsetsListener { _, insets ->
            (binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = insets.systemWindowInsetTop
            (binding.photos.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = insets.systemWindowInsetBottom
            insets.consumeSystemWindowInsets()
        }

        addListener(object : ElasticDragDismissListener, ElasticDragDismissAdapter() {
            // Once a drag passes the dismiss threshold, the activity finishes with its return
            // transition.
            override fun onDragDismissed() = activity.finishAfterTransition()
        })

        photosAdapter.add(photosSection)

        val photos = binding.photos
        photos.layoutManager = if (isLandscape) {
            GridLayoutManager(photos.context, 4)
        } else {
            LinearLayoutManager(photos.context, RecyclerView.VERTICAL, false)
        }

        photos.adapter = photosAdapter
        photos.setHasFixedSize(true)

        // In landscape only, rows built from photo_gallery_row get a 4dp inset, converted to
        // pixels.
        if (isLandscape) {
            photos.addItemDecoration(
                InsetItemDecoration(
                    R.layout.photo_gallery_row,
                    photos.dip(4),
                    0
                )
            )
        }

        // mutate before tinting, so the slate tint does not change other users of the same
        // drawable.
        binding.toolbar.navigationIcon = binding.toolbar.navigationIcon
            ?.mutate()
            ?.apply { setTint(color(R.color.slate)) }
    }

    private fun setupIntents() {
        // throttleFirst passes only the first click in each one-second window, so a double tap on
        // back yields a single GoBack.
        disposables += Observable.mergeArray<PhotoGalleryIntent>(
            binding.toolbar.navigationClicks()
                .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map { PhotoGalleryIntent.GoBack },
            binding.callButton.clicks()
                .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map { PhotoGalleryIntent.TapOnPhoneNumber }
        ).subscribe { intents.onNext(it) }
    }

    /**
     * Each view-model field gets its own subscription with distinctUntilChanged, so a view is
     * touched only when its field changes; the four subscriptions are returned as one disposable.
     */
    private fun render(viewModel: Observable<PhotoGalleryViewModel>) = CompositeDisposable(
        viewModel
            .map { it.currentPhotoIndex }
            .distinctUntilChanged()
            .subscribe {
                activity.intent.putExtra("current_position", it)
                binding.photos.scrollToPosition(it)
            },
        viewModel
            .map { it.listingName.toKOptional() }
            .filterSome()
            .distinctUntilChanged()
            .subscribe { binding.toolbar.title = it },
        viewModel
            .map { it.photoUrls }
            .distinctUntilChanged()
            .subscribe {
                photosSection.update(photoGalleryItemsFrom(it))
            },
        viewModel
            .map { it.phoneNumber.toOptional() }
            .distinctUntilChanged()
            .subscribe {
                // A present phone number shows the button with the number as its text; an absent
                // one hides it.
                when (it) {
                    is Some -> binding.callButton.apply {
                        visible()
                        text = it.toNullable()
                    }
                    else -> binding.callButton.gone()
                }
            }
    )

    /**
     * Stores each distinct index in the activity's intent under "current_position".
     */
    private fun persistCurrentPosition(viewModel: Observable<PhotoGalleryViewModel>) =
        viewModel
            .map { it.currentPhotoIndex }
            .distinctUntilChanged()
            .subscribe {
                activity.intent.putExtra("current_position", it)
            }

    private fun photoGalleryItemsFrom(photoUrls: List<String>) = photoUrls
        .map {
            PhotoGalleryItem(it, picasso) {
                // indexOf returns the first match, so with duplicate URLs a tap on a later copy
                // reports the earlier index.
                intents.onNext(PhotoGalleryIntent.TapOnPhoto(photoUrls.indexOf(it))) }
        }
}
