package com.symevia

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.symevia.data.model.User
import com.symevia.data.model.UserPrefs
import com.symevia.ui.landing.DeepLinkActivity
import kotlinx.coroutines.CancellationException
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Signs in the stand-in server's seeded user, as a login does (with the seed's registration date, which the trackers parse). */
fun signInJane() {
    App.instance.appSession.signIn(User(id = 1, authToken = "token-jane-1", email = "jane@example.com", name = "Jane Doe",
        firstName = "Jane", lastName = "Doe", registeredAt = "2024-01-02T10:00:00Z", preferences = UserPrefs(beds = listOf(1, 2), priceMin = 1500, priceMax = 2600,
            locationIds = listOf(101)))).blockingAwait()
}

/** The preferences the session has stored (a save lands there after its screen closes). */
fun savedPrefs() = App.instance.appSession.lastKnownUser?.preferences

fun <A : Activity> open(screen: Class<A>, intent: Intent? = null): A =
    Robolectric.buildActivity(screen, intent).setup().get()

/** The requests the stand-in server got whose path starts with [path]. */
fun requests(path: String) = StandInServer.received().filter { it.path!!.startsWith(path) }

/** The last request the server took with this method and path, with its body read out. */
fun lastRequest(method: String, path: String): Pair<RecordedRequest, String>? =
    StandInServer.received().lastOrNull { it.method == method && it.requestUrl!!.encodedPath == path }
        ?.let { it to it.body.clone().readUtf8() }

/** A link that signs in the stand-in server's seeded user (jane) on the way to [path]. */
fun janeLink(path: String = "/"): String =
    "https://www.homefinder.example$path${if ('?' in path) '&' else '?'}login_token=magic-jane-1"

/** Starts the app with [link] and follows the screens it opens until one opens nothing more (or [stop] says so). */
fun StandIn.start(link: String, stop: (Activity) -> Boolean = { false }) = start(Intent(Intent.ACTION_VIEW, Uri.parse(link)), stop)

/** Starts the app with [first] (a link's or the launcher's intent) and follows the screens it opens, as above. */
fun StandIn.start(first: Intent, stop: (Activity) -> Boolean = { false }): Activity {
    var intent = first
    var cls: Class<out Activity> = DeepLinkActivity::class.java
    while (true) {
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        if (stop(activity)) return activity
        intent = settle { shadowOf(activity).nextStartedActivity } ?: return activity
        @Suppress("UNCHECKED_CAST")
        cls = Class.forName(intent.component?.className ?: return activity) as Class<out Activity>
    }
}

/** Compose nodes and views on the screen, as (text or content description, node or view). */
private fun Activity.nodes(): List<Pair<String, Any>> {
    val out = mutableListOf<Pair<String, Any>>()
    fun node(n: SemanticsNode) {
        (n.config.getOrNull(SemanticsProperties.Text)?.joinToString()
            ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString())?.let { out += it to n }
        n.children.forEach(::node)
    }
    fun view(v: View) {
        if (v.visibility != View.VISIBLE) return
        (v as? TextView)?.text?.toString()?.let { out += it to v }
        if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
    }
    view(window.decorView)
    return out
}

/** What the screen shows: texts of views and Compose nodes, with content descriptions. */
fun Activity.texts(): List<String> = nodes().map { it.first }

/** Clicks the view or Compose node showing [label] (or its nearest clickable parent); false when there is none. */
fun Activity.click(label: String): Boolean {
    val target = nodes().firstOrNull { it.first == label }?.second ?: return false
    if (target is View) return target.performClick()
    var n: SemanticsNode? = target as SemanticsNode
    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
    return n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
}

/** Ticks the first checkbox (or other toggle) that follows the Compose node showing [label]; false when there is none. */
fun Activity.tick(label: String): Boolean {
    val all = mutableListOf<SemanticsNode>()
    fun node(n: SemanticsNode) { all += n; n.children.forEach(::node) }
    fun view(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
    }
    view(window.decorView)
    val from = all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == label }.takeIf { it >= 0 } ?: return false
    return all.drop(from).firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        ?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
}

/** Cancels infinite Compose animations (looping loaders, orbs) in windows made from now on: they keep the main looper busy forever. */
@OptIn(InternalComposeUiApi::class)
fun noInfiniteAnimations() = WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("infinite animation")
}) }
