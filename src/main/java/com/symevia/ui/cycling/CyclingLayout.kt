/*
 * Shows a swipeable stack of rental cards inside a drawer layout and acts as the view side of an
 * MVI loop. User actions become CyclingIntent values pushed into one subject, which intents()
 * exposes, while the state stream given to attach() is split into per-field subscriptions that
 * update the cards, toolbar progress, shortlist badge, drawer and notification modal. Setup runs
 * once in onFinishInflate, layout first and intent wiring second, and every subscription goes into
 * one CompositeDisposable that is cleared on detach. Button presses and detail-card actions
 * animate the top card away through swipe(), and the card listener turns completed swipes into
 * SwipeLeft, SwipeRight or SwipeUp intents. The latest top rental id is remembered so that
 * onSaveInstanceState can rewrite the activity's "rental_ids" extra with only the cards still to
 * show.
 */
package com.symevia.ui.cycling

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import cc.femto.kommon.extensions.AnimationConstants
import cc.femto.kommon.extensions.activity
import cc.femto.kommon.extensions.color
import cc.femto.kommon.extensions.invisible
import cc.femto.kommon.extensions.shake
import cc.femto.kommon.extensions.string
import cc.femto.kommon.extensions.translate
import cc.femto.kommon.extensions.visible
import cc.femto.kommon.mvi.View as MviView
import cc.femto.kommon.ui.Scrims
import cc.femto.kommon.ui.activity.ViewContainerActivity

import com.symevia.App
import com.symevia.R
import com.symevia.data.model.Interest
import com.symevia.databinding.CyclingLayoutBinding
import com.symevia.ui.common.SwipeClickCardContainerView
import com.symevia.ui.cycling.CyclingIntent.ApproveNotification
import com.symevia.ui.cycling.CyclingIntent.CloseShortlistDrawer
import com.symevia.ui.cycling.CyclingIntent.DenyNotification
import com.symevia.ui.cycling.CyclingIntent.GoBackToMatches
import com.symevia.ui.cycling.CyclingIntent.OpenShortlistDrawer
import com.symevia.ui.cycling.CyclingIntent.SwipeLeft
import com.symevia.ui.cycling.CyclingIntent.SwipeRight
import com.symevia.ui.cycling.CyclingIntent.SwipeUp
import com.symevia.ui.cycling.CyclingIntent.ViewMoreMatches
import com.symevia.ui.cycling.CyclingIntent.ViewShortlist
import com.symevia.ui.cycling.detail.CyclingDetailCardActivity
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.clicks
import com.yuyakaido.android.cardstackview.SwipeDirection

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * Created by XML inflation with attributes, and also registered as a back-press listener so the
 * back key becomes an intent instead of finishing directly.
 */
class CyclingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    DrawerLayout(context, attrs), MviView<CyclingIntent, CyclingViewModel>,
    ViewContainerActivity.OnBackPressedListener {

    /**
     * Holds the subscriptions from attach, setupLayout and setupIntents; clear() in
     * onDetachedFromWindow disposes them but leaves the container usable.
     */
    private val disposables = CompositeDisposable()
    /**
     * Single sink for every user action; as a PublishSubject it drops values emitted before
     * intents() has a subscriber.
     */
    private val intents: PublishSubject<CyclingIntent> = PublishSubject.create()
    /**
     * Receives each distinct, non-null top rental id pushed from attach.
     */
    private val topRentalId: PublishSubject<String> = PublishSubject.create()
    /**
     * Latest non-null top id seen in the state stream, read by onSaveInstanceState; stays null
     * until a state with a top id arrives.
     */
    private var lastTopRentalId: String? = null
    /**
     * Lazy, so the binding is looked up on first use, which must come after inflation has added
     * the child views.
     */
    private val binding by lazy { CyclingLayoutBinding.bind(this) }
    private val adapter = CyclingCardAdapter(context)
    /**
     * Read once from the hosting activity's intent; falls back to an empty list when there is no
     * intent, no extras or no "rental_ids" array.
     */
    private val rentalIds: List<String> by lazy {
        activity.intent?.extras
            ?.getStringArray("rental_ids")
            ?.toList()
            ?: listOf()
    }

    /**
     * Opaque white gradient drawable, built once and set as the background behind the buttons in
     * setupLayout.
     */
    private val buttonScrim: Drawable by lazy {
        Scrims.makeCubicGradientScrimDrawable(Color.argb(255, 255, 255, 255), 9, 80)
    }

    init {
        // Injection is skipped in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override fun attach(viewModel: Observable<CyclingViewModel>) {
        // render returns one CompositeDisposable that holds six subscriptions, so the whole render
        // side is stored and cleared as a single entry.
        disposables += render(viewModel)

        // filterSome drops states without a top id and distinctUntilChanged passes a repeated id
        // only once, so lastTopRentalId and the subject change only when the top card changes.
        disposables += viewModel
            .map { it.topRentalId.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .subscribe {
                lastTopRentalId = it
                topRentalId.onNext(it)
            }
    }

    override fun intents(): Observable<CyclingIntent> {
        return intents
    }

    /**
     * setupLayout must run before setupIntents, and both need the children that inflation has just
     * added.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        if (isInEditMode) {
            return
        }

        setupLayout()
        setupIntents()

        // Defer the entry animations to the next frame.
        post {
            // showToolbar starts from minus the toolbar height, which is 0 until the toolbar has
            // been laid out, so this second call runs after the first pass in setupLayout.
            showToolbar()
            binding.interestButtons.root.show()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
    }

    override fun onDetachedFromWindow() {
        // Subscriptions are cleared before the adapter is disposed, so no render callback can
        // reach the adapter after it is torn down.
        disposables.clear()
        adapter.dispose()
        super.onDetachedFromWindow()
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Keep track of the remaining rental IDs so when the Activity is re-created we can
        // continue where we left off.
        val topRentalId = lastTopRentalId
        // With no top id yet, index is -1 and every ID is kept.
        val index = topRentalId?.let { rentalIds.indexOf(it) } ?: -1
        // indexOf returns -1 when the top ID is not in the list, so the slice starts at 0 and
        // keeps every ID. With IDs [a, b, c] and top b, index is 1 and [b, c] are kept, so the top
        // card is shown again.
        val remainingRentalIds = rentalIds.slice(maxOf(index, 0) until rentalIds.size).toTypedArray()
        // putExtra replaces the activity's extra, but this instance keeps its lazily read
        // rentalIds, so repeated saves slice the original list.
        activity.intent.putExtra("rental_ids", remainingRentalIds)
        return super.onSaveInstanceState()
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as handled here; what happens next is left to
        // whatever consumes GoBackToMatches.
        intents.onNext(GoBackToMatches)
        return true
    }

    /**
     * throttleFirst lets the first click through and drops the rest inside the window: with a 1
     * second window, taps at 0 s, 0.5 s and 1.2 s give two intents. Windows are timed on the
     * main-thread scheduler.
     */
    private fun setupIntents() {
        // Throttle repeated taps.
        val debouncedGoBackToMatch = binding.toolbar.navigationClicks()
            .throttleFirst(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map<CyclingIntent> { GoBackToMatches }

        val debouncedViewMoreMatches = binding.matchesButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map<CyclingIntent> { ViewMoreMatches }

        val debouncedViewShortlist = binding.shortlistButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map<CyclingIntent> { ViewShortlist }

        // The two sources are merged before throttling, so the toolbar action and the badge share
        // one 1 second window.
        val debouncedOpenShortlistDrawer = binding.shortlistAction.clicks()
            .mergeWith(binding.shortlistBadge.clicks())
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map<CyclingIntent> { OpenShortlistDrawer }

        val debouncedNotificationApprove = binding.interestNotificationModal.root.approveClicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map<CyclingIntent> { ApproveNotification }

        val debouncedNotificationDeny = binding.interestNotificationModal.root.denyClicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map<CyclingIntent> { DenyNotification }

        // Dismissing the modal sends the same DenyNotification as the deny button, but through its
        // own throttle window.
        val debouncedNotificationDismissModal = binding.interestNotificationModal.root.dismissModalClicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map<CyclingIntent> { DenyNotification }

        // Photo and detail clicks from the adapter are forwarded without throttling.
        val photoClicks = adapter.photoClicks()
            .map<CyclingIntent> { CyclingIntent.ViewPhotos(it) }

        val detailsClicks = adapter.detailClicks()
            .map<CyclingIntent> { CyclingIntent.ViewDetails(it) }

        // Every source is merged into one subscription that forwards into the intents subject.
        disposables += Observable
            .mergeArray(
                debouncedGoBackToMatch,
                debouncedViewMoreMatches,
                debouncedViewShortlist,
                debouncedOpenShortlistDrawer,
                debouncedNotificationApprove,
                debouncedNotificationDeny,
                debouncedNotificationDismissModal,
                photoClicks,
                detailsClicks
            )
            .subscribe(intents::onNext)
    }

    private fun setupLayout() {
        // mutate() gives this toolbar its own drawable state, so the tint is not shared with other
        // users of the same icon resource.
        binding.toolbar.navigationIcon?.mutate()?.apply {
            setTint(color(R.color.slate))
            binding.toolbar.navigationIcon = this
        }

        binding.cardStackView.run {
            setAdapter(this@CyclingLayout.adapter)

            // Cards are hosted in SwipeClickCardContainerView instead of the card stack's default
            // container.
            setCardContainerViewClass(SwipeClickCardContainerView::class.java)

            setCardEventListener(object : CardEventAdapter() {
                override fun onCardSwiped(direction: SwipeDirection?) {
                    // After a swipe, the new top card is exposed to accessibility and the card
                    // beneath it is hidden along with its children.
                    binding.cardStackView.topView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    binding.cardStackView.bottomView.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    // A null or downward direction returns before any intent is emitted, although
                    // the accessibility flags above are already updated.
                    val intent = when (direction) {
                        SwipeDirection.Left -> SwipeLeft
                        SwipeDirection.Right -> SwipeRight
                        SwipeDirection.Top -> SwipeUp
                        else -> return
                    }
                    intents.onNext(intent)
                }
            })
        }

        showToolbar()

        // NO_INTEREST swipes left, LOVE_IT swipes up and MAYBE swipes right; any other state
        // throws inside the subscriber.
        disposables += binding.interestButtons.root.clicks()
            .subscribe {
                when (it) {
                    Interest.State.NO_INTEREST -> swipe(SwipeDirection.Left)
                    Interest.State.LOVE_IT -> swipe(SwipeDirection.Top)
                    Interest.State.MAYBE -> swipe(SwipeDirection.Right)
                    else -> throw IllegalArgumentException("unexpected interest state: $it")
                }
            }

        // Actions chosen on the detail card map to the same three swipes as the interest buttons.
        disposables += adapter.interestActionOnDetailCard()
            .subscribe {
                when (it) {
                    CyclingDetailCardActivity.FinishAction.SWIPE_LEFT -> swipe(SwipeDirection.Left)
                    CyclingDetailCardActivity.FinishAction.SWIPE_UP -> swipe(SwipeDirection.Top)
                    CyclingDetailCardActivity.FinishAction.SWIPE_RIGHT -> swipe(SwipeDirection.Right)
                    else ->
                        throw IllegalArgumentException("unexpected finish interest action from detail card: $it")
                }
            }

        // Assigns the gradient built once in buttonScrim.
        binding.buttonScrim.background = buttonScrim

        addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit

            override fun onDrawerOpened(drawerView: View) = Unit

            // Only closing is reported, so the view model learns when the drawer is shut by a
            // gesture; opening by a gesture emits nothing.
            override fun onDrawerClosed(drawerView: View) {
                intents.onNext(CloseShortlistDrawer)
            }

            override fun onDrawerStateChanged(newState: Int) = Unit
        })
    }

    /**
     * Each stream picks one part of the state and applies distinctUntilChanged, so a change in one
     * field does not redraw the others.
     */
    private fun render(viewModel: Observable<CyclingViewModel>) =
        CompositeDisposable(
            viewModel
                .filter { it.rentalIds != null }
                .map { Pair(it.rentalIds!!, it.categoryCode) }
                .distinctUntilChanged()
                .subscribe { (rentalIds, categoryCode) ->
                    adapter.apply {
                        // The deck is rebuilt only when the pair of IDs and category code changes,
                        // by clearing the adapter and adding one card per ID in order.
                        clear()
                        addAll(rentalIds.map {
                            CyclingCardAdapter.CyclingCard(
                                id = it,
                                loadingColor = color(R.color.burple),
                                categoryCode = categoryCode
                            )
                        })
                    }
                    // The end-of-cycling container becomes visible beneath the cards, where it
                    // shows once they have all been swiped away.
                    binding.endOfCyclingContainer.visible()
                    // prevent accessibility client from speaking bottomView initially
                    binding.cardStackView.bottomView.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                },

            viewModel
                .filter { it.rentalIds != null }
                .map { Pair(it.rentalIds!!, it.topRentalId) }
                .distinctUntilChanged()
                .subscribe { (rentalIds, topRentalId) ->
                    val index = rentalIds.indexOf(topRentalId) + 1
                    // index is the one-based position of the top card: with IDs [a, b, c] and top
                    // b it is 2, and the string gets 2 and 3; a missing or null top id gives 0 and
                    // an empty title.
                    binding.toolbarTitle.text = if (index == 0) {
                        ""
                    } else {
                        string(R.string.cycling_progress_toolbar_title, index, rentalIds.size)
                    }
                },

            viewModel
                .map { it.isEndOfCategory }
                .distinctUntilChanged()
                .subscribe { isEndOfCategory ->
                    if (isEndOfCategory) {
                        // Only the change to true is acted on: the interest buttons hide, then the
                        // end buttons slide up from twice their height below to 0.
                        binding.endOfCyclingContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        binding.interestButtons.root.hide {
                            binding.endOfCyclingButtons.translate(
                                startTranslationY = binding.endOfCyclingButtons.height * 2,
                                endTranslationY = 0
                            )
                        }
                    }
                },

            viewModel
                .map { it.positiveInterests }
                .distinctUntilChanged()
                .subscribe { count ->
                    binding.shortlistBadge.apply {
                        if (count > 0) {
                            // A count from 1 to 99 shows the number, 100 or more shows ":D", and 0
                            // or less hides the badge; every shown change also shakes it.
                            text = if (count < 100) "$count" else ":D"
                            visible()
                            shake()
                        } else {
                            invisible()
                        }
                    }
                },

            viewModel
                .map { it.isShortlistDrawerOpen }
                .distinctUntilChanged()
                .subscribe { isOpen ->
                    if (isOpen) {
                        // The drawer opens with animation and closes without it.
                        openDrawer(GravityCompat.END, true)
                    } else {
                        closeDrawer(GravityCompat.END, false)
                    }
                },

            viewModel
                .map { it.isNotificationModalVisible }
                .distinctUntilChanged()
                .subscribe { isVisible ->
                    if (isVisible) {
                        // Visibility follows the isNotificationModalVisible flag, checked only
                        // when it changes.
                        binding.interestNotificationModal.root.show()
                    } else {
                        binding.interestNotificationModal.root.hide()
                    }
                }
        )

    private fun swipe(direction: SwipeDirection) {
        // The top card is made accessible before it is animated off the stack.
        binding.cardStackView.topView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        val animations = if (direction == SwipeDirection.Top) {
            // Taken from the system display metrics, so it is the full screen height and not the
            // height of this view; moving up by twice that is enough to clear the screen.
            val screenHeightPx = Resources.getSystem().displayMetrics.heightPixels
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofPropertyValuesHolder(
                        binding.cardStackView.topView,
                        PropertyValuesHolder.ofFloat("translationY", 0f, -screenHeightPx * 2f)
                    ).apply {
                        startDelay = 100
                        duration = 400
                        interpolator = AnimationConstants.FAST_OUT_SLOW_IN
                    }
                )
            }
        } else {
            // Left and right swipes tilt the card by 10 degrees over 250 ms, then after 100 ms
            // move it 2000 px sideways and 500 px down over 400 ms, with negative values for left.
            // Every other direction, Bottom included, takes this branch and moves right.
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofPropertyValuesHolder(
                        binding.cardStackView.topView,
                        PropertyValuesHolder.ofFloat(
                            "rotation",
                            if (direction == SwipeDirection.Left) -10f else 10f
                        )
                    ).apply {
                        duration = 250
                    },
                    ObjectAnimator.ofPropertyValuesHolder(
                        binding.cardStackView.topView,
                        PropertyValuesHolder.ofFloat(
                            "translationX",
                            0f, if (direction == SwipeDirection.Left) -2000f else 2000f
                        )
                    ).apply {
                        startDelay = 100
                        duration = 400
                        interpolator = AnimationConstants.FAST_OUT_SLOW_IN
                    },
                    ObjectAnimator.ofPropertyValuesHolder(
                        binding.cardStackView.topView,
                        PropertyValuesHolder.ofFloat("translationY", 0f, 500f)
                    ).apply {
                        startDelay = 100
                        duration = 400
                        interpolator = AnimationConstants.FAST_OUT_SLOW_IN
                    }
                )
            }
        }

        // The card stack runs the animation and performs the swipe.
        binding.cardStackView.swipe(direction, animations)
    }

    private fun showToolbar(afterAnimation: () -> Unit = {}) {
        // The toolbar starts one toolbar height above its place; afterAnimation runs through
        // withEndAction when the slide ends and does nothing by default.
        binding.toolbar.translate(
            startTranslationY = -binding.toolbar.height
        ) {
            withEndAction { afterAnimation() }
        }
    }
}
