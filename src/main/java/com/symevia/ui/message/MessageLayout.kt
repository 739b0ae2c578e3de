/*
 * A RelativeLayout that serves as the view half of an MVI loop for writing and sending messages
 * about listings. Toolbar, topic, text field and send-button input becomes MessageAction values,
 * which are pushed through one PublishSubject exposed as intents. render takes a stream of view
 * states and splits it into several distinctUntilChanged sub-streams, each redrawing one part of
 * the screen. Interaction and render subscriptions share one CompositeDisposable, which is cleared
 * when the view leaves the window.
 */
package com.symevia.ui.message

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.symevia.App
import com.symevia.R
import com.symevia.data.model.Highlight
import com.symevia.data.model.Listing
import com.symevia.data.model.Message
import com.symevia.data.model.PropertyInfo
import com.symevia.ui.common.HeaderText
import com.jakewharton.rxbinding2.support.v7.widget.itemClicks
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.enabled
import com.jakewharton.rxbinding2.widget.textChanges
import com.squareup.picasso.Picasso
import app.ui.binding.MessageLayoutBinding as LayoutMessageBinding
import app.resources.getFormattedString
import app.resources.getString
import cc.femto.kommon.extensions.gone
import app.resources.hideKeyboard
import cc.femto.kommon.extensions.visible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import app.message.MessageStyle
import app.message.MessageViewModel as MessageViewState
import app.message.MessageStep as MessagingStep
import app.mvi.MviView
import base.HostActivity
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import app.extensions.applyWindowInsets
import app.extensions.smoothScrollToBottom
import app.extensions.showSnackbar
import app.extensions.joinWithAnd

class MessageLayout(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs),
    MviView<MessageAction, MessageViewState>,
    HostActivity.ApartmentPreferencesView {

    @Inject
    lateinit var picasso: Picasso

    /**
     * Holds the interaction subscriptions made in onFinishInflate and those added by every render
     * call, so one clear on detach disposes all of them.
     */
    private val disposables = CompositeDisposable()
    /**
     * This is the single outlet for actions: bindInteractions and onBackPressed feed it, and it is
     * also passed into BulkMessagingContainer so the bulk list can emit into the same stream.
     */
    private val eventSubject: PublishSubject<MessageAction> = PublishSubject.create()
    /**
     * Built on first access, which happens from onFinishInflate or later, after inflation has
     * added the child views.
     */
    private val binding by lazy { LayoutMessageBinding.bind(this) }

    /**
     * Back is always consumed: it emits Reset and returns true, so the host does no default back
     * handling.
     */
    override fun onBackPressed(): Boolean {
        eventSubject.onNext(MessageAction.Reset)
        return true
    }

    init {
        // Skips injection in the layout editor preview, where the app component is not set up.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override val intents: Observable<MessageAction>
        get() = eventSubject

    /**
     * Each call adds another set of subscriptions, and they stay active until the view is
     * detached.
     */
    override fun render(viewModel: Observable<MessageViewState>) {
        disposables += createBinding(viewModel)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyWindowInsets()
    }

    override fun onDetachedFromWindow() {
        // The container stays usable after clear, so render must be called again after a reattach
        // for state to be drawn.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return

        bindInteractions()
        // The 1500 ms delay gives the list time to lay out before it scrolls to the end.
        postDelayed({
            binding.messageList.smoothScrollToBottom()
        }, 1500)
    }

    private fun bindInteractions() = with(binding) {
        // A second navigation tap within one second is dropped on the main thread, and each tap
        // that passes maps to Reset.
        val navigateEvents = toolbar.navigationClicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { MessageAction.Reset }

        val topicSelectEvents = messageTopics.root.topicClicks()
            .map { MessageAction.SelectTopic(it) }

        // skipInitialValue stops the current text from being sent on subscribe. setText in
        // renderDraft does fire this stream again, though.
        val composeMessageEvents = messageInput.textChanges()
            .skipInitialValue()
            .map { MessageAction.MessageEntry(it.toString()) }

        // The text is read at click time rather than taken from the last MessageEntry. Clicks
        // within two seconds of the previous one are ignored.
        val sendMessageEvents = sendButton.clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .map { MessageAction.SendMessage(messageInput.text.toString()) }

        // Taps on the content area only hide the keyboard and are not forwarded as actions.
        contentLayout.clicks()
            .subscribe {
                this@MessageLayout.hideKeyboard()
            }.let {
                disposables += it
            }

        // publish shares one itemClicks subscription among its branches. Only the bulk messaging
        // item is handled, mapped to Reset, and clicks on other items are dropped.
        val menuItemSelectedEvents = toolbar.itemClicks()
            .publish { itemClicks ->
                Observable.mergeArray(
                    itemClicks
                        .filter { it.itemId == R.id.menu_item_bulk_messaging }
                        .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .map { MessageAction.Reset }
                )
            }

        Observable.mergeArray<MessageAction>(
            navigateEvents,
            topicSelectEvents,
            composeMessageEvents,
            sendMessageEvents,
            menuItemSelectedEvents
        )
            .subscribe(
                eventSubject::onNext
            ).let {
                disposables += it
            }
    }

    /**
     * Every entry subscribes to viewModel separately, so a cold source is subscribed once per
     * entry. The caller owns the returned disposable through disposables.
     */
    private fun createBinding(viewModel: Observable<MessageViewState>): CompositeDisposable {
        return CompositeDisposable(
            viewModel.subscribe { viewState ->
                handleViewState(viewState)
            },

            viewModel.map { it.messageStep }
                .distinctUntilChanged()
                .subscribe(::updateToolbar),

            // Got listings?
            viewModel.map { viewState -> viewState.listings?.map { it.displayName }.toOptional() }
                .filterSome()
                .distinctUntilChanged()
                .subscribe(::renderHeader),

            viewModel.map { viewState -> Pair(viewState.bulkMessageListings, viewState.bulkMessageHighlights) }
                .distinctUntilChanged()
                .filter { (listingList, highlights) ->
                    !listingList.isNullOrEmpty() && !highlights.isNullOrEmpty()
                }
                .subscribe(::renderPropertyList),

            viewModel.map { it.selectedTopics }
                .distinctUntilChanged()
                .subscribe(::renderTopics),

            // Draft populated?
            viewModel.map { it.messageBody.toOptional() }
                .filterSome()
                .distinctUntilChanged()
                .subscribe(::renderDraft),

            viewModel.map { it.isSendButtonEnabled }
                .distinctUntilChanged()
                .subscribe(binding.sendButton.enabled()),

            viewModel.map { it.style to it.unitName }.distinctUntilChanged()
                .subscribe { (style, floorPlanName) ->
                    if (style == MessageStyle.FLOOR_PLAN) {
                        // The prompt is applied only for FLOOR_PLAN. A change in either style or
                        // unit name re-runs it.
                        updateFloorPlanHint(floorPlanName)
                    }
                }
        )
    }

    /**
     * Side effects are chosen in order, so loading wins: a state that is both loading and error
     * hides the keyboard and shows no snackbar.
     */
    private fun handleViewState(viewState: MessageViewState) {
        if (viewState.isLoading) {
            hideKeyboard()
        } else if (viewState.isError) {
            showSnackbar(
                getString(R.string.shared_internal_error)
            )
        } else if (viewState.messageStep == MessagingStep.MESSAGE_SENT || viewState.messageStep == MessagingStep.BULK_MESSAGE_SENT) {
            hideKeyboard()
            // The 500 ms delay starts the check-mark animation after the animator switches to the
            // sent layout below.
            postDelayed({ binding.includeLayout.checkMark.playAnimation() }, 500)
        }

        // CLOSE_ACTIVITY leaves the displayed child as it is.
        if (viewState.messageStep != MessagingStep.CLOSE_ACTIVITY) {
            (binding.contentAnimator).run {
                // Loading is checked before the step, so a loading state at MESSAGE_SENT still
                // shows the loading layout. COMPOSITION and any unlisted step both show the
                // content layout.
                val next = when {
                    viewState.isLoading -> binding.loadingLayout.root.id
                    viewState.messageStep == MessagingStep.MESSAGE_SENT -> binding.includeLayout.root.id
                    viewState.messageStep == MessagingStep.BULK_MESSAGE_SENT -> binding.includeLayout.root.id
                    viewState.messageStep == MessagingStep.BULK_MESSAGING -> binding.behaviorsView.id
                    viewState.messageStep == MessagingStep.COMPOSITION -> binding.contentLayout.id
                    else -> binding.contentLayout.id
                }

                Timber.d("message step is ${viewState.messageStep}")

                displayedChildId = next
            }
        }
    }

    /**
     * A null step falls through to the else branch and leaves the toolbar unchanged.
     */
    private fun updateToolbar(messagingStep: MessagingStep?) {
        when (messagingStep) {
            MessagingStep.COMPOSITION -> binding.toolbar.visible()
            MessagingStep.MESSAGE_SENT -> binding.toolbar.gone()
            MessagingStep.BULK_MESSAGE_SENT -> binding.toolbar.gone()
            MessagingStep.BULK_MESSAGE_COMPOSITION -> {
                binding.toolbar.visible()
                // inflateMenu adds items each time the step newly becomes
                // BULK_MESSAGE_COMPOSITION. distinctUntilChanged only stops consecutive repeats of
                // the same step.
                binding.toolbar.inflateMenu(R.menu.menu_edit_message)
            }

            MessagingStep.BULK_MESSAGING -> {
                binding.toolbar.gone()
                // Removing the item also silences its branch in menuItemSelectedEvents.
                binding.toolbar.menu.removeItem(R.id.menu_item_bulk_messaging)
            }

            else -> Unit
        }
    }

    private fun renderHeader(listingNames: List<String>) {
        binding.attachmentView.setContent {
            // The heading and the confirmation subtitle below are built from the same joined
            // listing names.
            val propertyName = "Let's add a message for ${listingNames.joinWithAnd(2, "the selected properties")}"
            val twoPartCaption = "Send a standard message or edit it below"
            HeaderText(
                heading = propertyName,
                subHeading = twoPartCaption
            )
        }
        binding.includeLayout.sentSubtitle.text = getFormattedString(
            R.string.message_confirmation_caption,
            listingNames.joinWithAnd(2, "the selected properties")
        )

        // The toolbar title shows a name only for a single listing, and stays blank for two or
        // more.
        binding.toolbar.title = if (listingNames.size > 1) "" else listingNames.first()
    }

    private fun renderPropertyList(listingAndHighlights: Pair<List<Listing>?, List<Highlight>?>) {
        val (listings, highlights) = listingAndHighlights
        // The !! operators rely on the filter in createBinding, which passes only pairs where both
        // lists are non-null and non-empty. Each listing is paired with the first highlight that
        // has the same rentalId, or with null if there is none. For example, a listing with
        // rentalId 7 and highlights for 3 and 7 gets the highlight for 7.
        val scrollableListData = listings!!.map { listing ->
            val highlight = highlights!!.firstOrNull { highlight ->
                highlight.rentalId == listing.rentalId
            }
            PropertyInfo(listing, highlight)
        }
        binding.behaviorsView.setContent {
            BulkMessagingContainer(
                scrollableListData,
                eventSubject
            )
        }
    }

    private fun renderTopics(messageTopics: List<Message.Topic>) {
        binding.messageTopics.root.setTopics(messageTopics)
    }

    private fun renderDraft(draft: String) {
        // The send button is enabled only when the draft has a non-whitespace character, so a
        // draft of "  " disables it.
        binding.sendButton.isEnabled = draft.isBlank().not()
        binding.messageInput.let { msgInput ->
            msgInput.setText(draft)
            // Places the cursor at the end: for "abc" that is index 3. The coercion keeps
            // an empty draft at 0.
            msgInput.setSelection(
                msgInput.length().coerceAtLeast(0)
            )
        }
    }

    /**
     * Switches the screen into the floor plan layout. The topics are hidden, send is forced on,
     * and the input is pinned to the top of the parent.
     */
    private fun updateFloorPlanHint(floorPlanName: String?) {
        binding.run {
            messageTopics.root.gone()
            sendButton.isEnabled = true
            messageInput.apply {
                layoutParams =
                    (layoutParams as RelativeLayout.LayoutParams).apply {
                        // Passing 0 as the subject removes the bottom and ABOVE rules, so they no
                        // longer conflict with the top alignment.
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        addRule(RelativeLayout.ABOVE, 0)
                    }
            }
            // A null floor plan name is formatted into the prompt as an empty string.
            messageInput.setText(
                this@MessageLayout.getFormattedString(
                    R.string.message_draft_floor_plan_prompt,
                    floorPlanName.orEmpty()
                )
            )
        }
    }

}
