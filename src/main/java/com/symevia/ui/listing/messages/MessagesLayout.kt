/*
 * Shows a listing's conversation as an MVI view: user actions become MessagesIntent values pushed
 * through a PublishSubject, and each emitted MessagesViewModel is drawn by showing, hiding and
 * filling child views. onFinishInflate wires the intent sources once the children exist, while
 * attach subscribes the render streams. Both sets of subscriptions go into one CompositeDisposable
 * that is cleared when the view leaves the window. Each render stream reads one part of the view
 * model, and most use distinctUntilChanged so their views change only when that part changes.
 */
package com.symevia.ui.listing.messages

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import cc.femto.kommon.extensions.activity
import cc.femto.kommon.extensions.gone
import cc.femto.kommon.extensions.hideKeyboard
import cc.femto.kommon.extensions.string
import cc.femto.kommon.extensions.visible
import cc.femto.kommon.mvi.View
import com.symevia.App
import com.symevia.R
import com.symevia.databinding.ListingMessagesLayoutBinding
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.symevia.util.extensions.snackError
import com.gojuno.koptional.rxjava2.filterSome
import com.gojuno.koptional.toOptional as toKOptional
import com.jakewharton.rxbinding2.view.attaches
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.enabled
import com.jakewharton.rxbinding2.widget.editorActions
import com.jakewharton.rxbinding2.widget.textChanges
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
* Conversation view of a listing.
*/
class MessagesLayout(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs), View<MessagesIntent, MessagesViewModel> {
    /**
     * Set by App.component.inject in init, so it stays uninitialized in the layout editor preview.
     */
    @Inject lateinit var picasso: Picasso

    /**
     * Holds the merged intent subscription and every render subscription. It is cleared rather
     * than disposed, so the container can still take new subscriptions afterwards.
     */
    private val disposables = CompositeDisposable()
    /**
     * Relays merged UI events to subscribers of intents(). Being a PublishSubject, it drops events
     * sent before anyone subscribes and does not replay them.
     */
    private val intents: PublishSubject<com.symevia.ui.listing.messages.MessagesIntent> = PublishSubject.create()
    /**
     * bind(this) looks up child views, so the first access must come after inflation;
     * onFinishInflate provides that ordering.
     */
    private val binding: ListingMessagesLayoutBinding by lazy {
        ListingMessagesLayoutBinding.bind(this)
    }

    init {
        // Injection runs only outside edit mode; the preview renders without the app component.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    /**
     * Adding render's CompositeDisposable here lets onDetachedFromWindow stop all rendering at
     * once.
     */
    override fun attach(viewModel: Observable<com.symevia.ui.listing.messages.MessagesViewModel>) {
        disposables += render(viewModel)
    }

    override fun intents() = intents as Observable<MessagesIntent>

    /**
     * Child views exist only once inflation finishes, which is why wiring waits until here. In
     * edit mode it returns early and the preview shows the static layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        if (isInEditMode) return

        setupIntents()
        setupLayout()
    }

    /**
     * Subscriptions are dropped before the superclass detaches, so no stream touches the views
     * after detachment.
     */
    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private fun setupIntents() {
        // Fetch conversation when attached
        val dispFetchConversation = attaches()
            .map { MessagesIntent.FetchConversation }

        // Retry sends the same FetchConversation intent as attaching. throttleFirst on the main
        // thread keeps only the first click in any 2-second window.
        val dispRetry = binding.errorView.btnRetry.clicks()
            .throttleFirst(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { MessagesIntent.FetchConversation }

        // skipInitialValue drops the text that textChanges emits on subscribe. Text set by
        // render's setText still counts as a change and comes back here as a MessageEntry.
        val dispMessageEntry = binding.messageEntry.textChanges()
            .skipInitialValue()
            .map { com.symevia.ui.listing.messages.MessagesIntent.MessageEntry(it.toString()) }

        // The field's text is read at click time, before throttling. Within 2 seconds only the
        // first send is kept.
        val dispSendMessage = sendMessageClicks()
            .map { binding.messageEntry.text.toString() }
            .throttleFirst(2, TimeUnit.SECONDS)
            .map { com.symevia.ui.listing.messages.MessagesIntent.SendMessage(it) }

        val dispTopicClicks = binding.topicsView.root.topicClicks()
            .map { MessagesIntent.SelectTopic(it) }

        val dispSendAnotherMessage = binding.sendAnotherMessageButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { MessagesIntent.SendAnotherMessage }

        // All six sources are interleaved into one stream that feeds the subject.
        disposables += Observable.mergeArray<MessagesIntent>(
            dispFetchConversation,
            dispRetry,
            dispMessageEntry,
            dispSendMessage,
            dispTopicClicks,
            dispSendAnotherMessage
        ).subscribe(intents::onNext)
    }

    private fun setupLayout() {
        // The sent confirmation starts hidden; only the message-count stream in render shows it.
        binding.includeSentState.root.gone()
    }

    /**
     * Both the send button and the keyboard's Send action count as a send; other IME actions are
     * filtered out.
     */
    private fun sendMessageClicks(): Observable<Unit> {
        val clicks = binding.sendButton.clicks()

        val enterClicks = binding.messageEntry.editorActions()
            .filter { it == EditorInfo.IME_ACTION_SEND }
            .map { Unit }

        return Observable.merge(clicks, enterClicks)
    }

    private fun render(viewModel: Observable<com.symevia.ui.listing.messages.MessagesViewModel>) =
        CompositeDisposable(
            viewModel.subscribe { vm ->
                binding.viewAnimator.setDisplayedChildId(
                    when {
                        // The loading screen appears only while no conversation exists yet, so a
                        // reload keeps the content visible. Example: isLoading true with a
                        // conversation present and no error shows content.
                        vm.isLoading && vm.conversation == null -> binding.loadingView.root.id
                        vm.isError -> binding.errorView.root.id
                        else -> binding.contentView.id
                    }
                )

                if (vm.isError) {
                    // Falls back to the generic message when the error has no text.
                    binding.errorView.errorMessage.text =
                        vm.error?.error ?: string(R.string.error_unable_to_load_msg)
                }
            },
            viewModel
                .map { it.conversation.toOptional() }
                .filterSome()
                .distinctUntilChanged()
                .subscribe {
                    // A count of 0 shows the empty view, 1 uses the singular title, and 4 fills
                    // the plural title with 4. This branch never hides the empty view.
                    when (it.messageCount) {
                        0 -> binding.emptyView.visible()
                        1 -> binding.messageSentTitle.text =
                            string(R.string.listing_last_message_sent_singular)
                        else -> binding.messageSentTitle.text =
                            string(R.string.listing_last_message_sent_plural, it.messageCount)
                    }
                },
            viewModel
                .map { it.showMessageSentOverlay }
                .distinctUntilChanged()
                .subscribe { showSentOverlay ->
                    if (showSentOverlay) {
                        // The overlay replaces the empty view and the message entry controls;
                        // turning it off restores them.
                        binding.emptyView.gone()
                        binding.messageSentView.visible()
                        binding.messageEntry.gone()
                        binding.sendButton.gone()
                    } else {
                        binding.emptyView.visible()
                        binding.messageSentView.gone()
                        binding.messageEntry.visible()
                        binding.sendButton.visible()
                    }
                },
            viewModel
                .map { it.conversation?.messageCount.toOptional() }
                .filterSome()
                .distinctUntilChanged()
                .skip(1)
                .filter { it > 0 }
                .flatMap { _ -> viewModel.map { it.listing.toKOptional() }.filterSome().take(1) }
                .subscribe { listing ->
                    binding.includeSentState.sentSubtitle.text =
                        string(
                            R.string.message_subtitle,
                            listing.displayName
                        )
                    // Chain above: counts pass distinctUntilChanged, and skip(1) drops the first
                    // known count, so loading 2 and then reaching 3 fires only for 3. flatMap
                    // waits for the first non-null listing. Here the sent view is swapped for the
                    // animated confirmation.
                    binding.messageSentView.gone()
                    binding.includeSentState.root.visible()
                    binding.includeSentState.checkMark.playAnimation()

                    // After 5000 ms the sent view returns and the confirmation hides.
                    postDelayed({
                        binding.messageSentView.visible()
                        binding.includeSentState.root.gone()
                    }, 5000)
                },
            viewModel
                .map { it.selectedTopics }
                .distinctUntilChanged()
                .subscribe { topics ->
                    binding.topicsView.root.setTopics(topics)
                },
            viewModel
                .map { it.isSendButtonEnabled }
                .distinctUntilChanged()
                .subscribe(binding.sendButton.enabled()),
            viewModel
                .map { it.messageBody.toOptional() }
                .filterSome()
                .distinctUntilChanged()
                .subscribe {
                    // Writing the body back also triggers textChanges, which sends a MessageEntry
                    // with the same text.
                    binding.messageEntry.setText(it)
                    // The cursor goes after the last character. For "abc" (length 3) it lands at
                    // 3, and empty text stays at 0.
                    binding.messageEntry.setSelection(
                        binding.messageEntry.length()
                    )
                },
            viewModel
                .map { it.isSendingMessage }
                .distinctUntilChanged()
                .subscribe { sending ->
                    binding.messageSendingOverlay.apply { if (sending) show() else hide() }
                    // The keyboard is hidden each time isSendingMessage changes, both when sending
                    // starts and when it ends.
                    activity.hideKeyboard()
                },
            viewModel
                .map { it.isSendingMessageError }
                .distinctUntilChanged()
                .subscribe {
                    // Only a change to true shows the snackbar; going back to false shows nothing.
                    if (it) snackError(string(R.string.conversation_message_error_text))
                },
            viewModel
                .map {
                    // Only idle pairs (not sending, no error) pass, and skip(1) drops the first
                    // one. For (false,false) → (true,false) → (false,false), only the second idle
                    // pair clears the field.
                    Pair(it.isSendingMessage, it.isSendingMessageError)
                }
                .distinctUntilChanged()
                .filter { (sending, error) ->
                    !sending && !error
                }
                .skip(1)
                .subscribe {
                    binding.messageEntry.setText("")
                },
            viewModel.map { it.showCovidDisclaimer }
                .distinctUntilChanged()
                .subscribe { shouldShow ->
                    if (shouldShow) {
                        // Visibility follows showCovidDisclaimer directly.
                        binding.disclaimerView.root.visible()
                    } else {
                        binding.disclaimerView.root.gone()
                    }
                }
        )


}
