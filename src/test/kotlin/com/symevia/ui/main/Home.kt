package com.symevia.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.symevia.StandIn
import com.symevia.ui.landing.DeepLinkActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A link that signs in the stand-in server's seeded user (jane) on the way to [path]. */
fun janeLink(path: String = "/"): String =
    "https://www.homefinder.example$path${if ('?' in path) '&' else '?'}login_token=magic-jane-1"

/** Starts the app with [link] and follows the screens it opens until one opens nothing more (or [stop] says so). */
fun StandIn.start(link: String, stop: (Activity) -> Boolean = { false }): Activity {
    var intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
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

/** Clicks the view or Compose node showing [label]; false when there is none. */
fun Activity.click(label: String): Boolean {
    val target = nodes().firstOrNull { it.first == label }?.second ?: return false
    if (target is View) return target.performClick()
    var n: SemanticsNode? = target as SemanticsNode
    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
    return n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
}
